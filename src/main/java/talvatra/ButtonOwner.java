/*
 * Receives button presses; MnemonicAction passes its stored int back through buttonPressed.
 */
package talvatra;

public interface ButtonOwner {
  void buttonPressed(int window);
}
