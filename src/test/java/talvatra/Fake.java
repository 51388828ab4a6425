/*
 * as() wraps one Fake in a dynamic proxy for one interface, and every call on that proxy goes to
 * invoke. There, answers are looked up by method name, and the calls list and arguments map keep
 * what the tested code passed in. The component search walks a container tree depth first.
 * pressInDialog pairs a polling daemon thread with invokeAndWait on the event thread to click the
 * buttons of a modal dialog.
 */
package talvatra;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Implements the caller's interfaces for tests: answers each method from its name (false or null
 * where none is given) and records the calls with their arguments. Also finds and presses the
 * buttons of windows.
 */
final class Fake implements InvocationHandler {
  /**
   * Keyed by method name, so overloaded methods share one answer.
   */
  private final Map answers = new HashMap();
  /**
   * Method names in the order of the calls, with repeats kept.
   */
  final List calls = new ArrayList();
  /**
   * Holds only the latest argument array for each method name, so a later call overwrites an
   * earlier one; Object methods are never recorded.
   */
  final Map arguments = new HashMap();

  static Fake answering(Object[] namesAndValues) {
    return new Fake().answer(namesAndValues);
  }

  Fake answer(Object[] namesAndValues) {
    // Reads the array as name and value pairs. An odd length throws
    // ArrayIndexOutOfBoundsException, and a repeated name keeps its last value.
    for (int i = 0; i < namesAndValues.length; i += 2) {
      answers.put(namesAndValues[i], namesAndValues[i + 1]);
    }
    return this;
  }

  static Object of(Class type, Object[] namesAndValues) {
    return answering(namesAndValues).as(type);
  }

  Object as(Class type) {
    // The proxy uses the interface's own class loader and sends every call to this handler, so
    // several proxies made from one Fake share its answers and records.
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, this);
  }

  Object argument(String method) {
    // Returns the first argument of the latest call. It throws NullPointerException if the method
    // was never called or was called with no arguments, since the proxy then passes a null array.
    return ((Object[]) arguments.get(method))[0];
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
    String name = method.getName();
    if (method.getDeclaringClass() == Object.class) {
      // equals compares proxy identity, so a proxy equals only itself; hashCode and toString run
      // on this Fake through reflection.
      return name.equals("equals") ? Boolean.valueOf(proxy == args[0]) : method.invoke(this, args);
    }
    calls.add(name);
    arguments.put(name, args);
    Object answer = answers.get(name);
    // A missing answer for a boolean method becomes FALSE, because returning null for a primitive
    // return type throws NullPointerException. Other primitive return types still need an answer.
    return answer == null && method.getReturnType() == boolean.class ? Boolean.FALSE : answer;
  }

  static AbstractButton button(Container root, String text) {
    return (AbstractButton) component(root, AbstractButton.class, text);
  }

  /**
   * The first component of the type below root, with the text where one is given.
   */
  static Component component(Container root, Class type, String text) {
    // Depth first: each child is tested, then its own subtree is searched, and only then the next
    // sibling.
    for (int i = 0; i < root.getComponentCount(); i++) {
      Component child = root.getComponent(i);
      // A null text matches any component of the type. Otherwise only buttons and labels can
      // match, because text() gives null for every other component.
      if (type.isInstance(child) && (text == null || text.equals(text(child)))) {
        return child;
      }
      Component found = child instanceof Container
          ? component((Container) child, type, text) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static String text(Component component) {
    return component instanceof AbstractButton ? ((AbstractButton) component).getText()
        : component instanceof JLabel ? ((JLabel) component).getText() : null;
  }

  /**
   * Waits, on a thread of its own, for a modal dialog and presses its buttons in order.
   */
  static void pressInDialog(final String[] texts) {
    Thread presser = new Thread() {
      public void run() {
        try {
          while (true) {
            // Polls every 50 ms and has no time limit, so the thread keeps looking until a modal
            // dialog shows.
            Thread.sleep(50);
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
              if (windows[i] instanceof JDialog && ((JDialog) windows[i]).isModal()
                  && windows[i].isShowing()) {
                // Only the first showing modal dialog it finds is pressed; after that the thread
                // ends.
                press((Container) windows[i], texts);
                return;
              }
            }
          }
        } catch (Exception e) {
          // An exception thrown here ends only this thread and does not reach the test.
          throw new RuntimeException(e);
        }
      }
    };
    // A daemon thread, so a dialog that never opens does not keep the JVM running.
    presser.setDaemon(true);
    presser.start();
  }

  private static void press(final Container dialog, final String[] texts) throws Exception {
    // invokeAndWait runs the clicks on the event dispatch thread. doClick runs each button's
    // handlers before the next click.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        for (int i = 0; i < texts.length; i++) {
          // A button that is not found gives null and then a NullPointerException. Each text is
          // looked up afresh in the dialog, which an earlier click may already have closed.
          button(dialog, texts[i]).doClick();
        }
      }
    });
  }
}
