/*
 * Maps a message kind to an icon: either a large one, or a state icon that has an enabled and a
 * disabled form.
 */
package talvatra;

import javax.swing.Icon;

public final class StatusIcons {
    public static Icon icon(MessageKind kind) {
        if (kind == MessageKind.ERROR) {
            return LargeIcons.ERROR.get();
        } else if (kind == MessageKind.WARNING) {
            return LargeIcons.WARNING.get();
        } else if (kind == MessageKind.INFO) {
            return LargeIcons.INFO.get();
        } else if (kind == MessageKind.QUESTION) {
            return LargeIcons.QUESTION.get();
        } else {
            // PLAIN has no case here, so PLAIN and null both fall through to the default large
            // icon.
            return LargeIcons.DEFAULT.get();
        }
    }

    public static Icon icon(MessageKind kind, boolean enabled) {
        if (kind == MessageKind.PLAIN) {
            return StateIcons.PLAIN.get(enabled);
        } else if (kind == MessageKind.ERROR) {
            return StateIcons.ERROR.get(enabled);
        } else if (kind == MessageKind.WARNING) {
            return StateIcons.WARNING.get(enabled);
        } else if (kind == MessageKind.INFO) {
            return StateIcons.INFO.get(enabled);
        } else if (kind == MessageKind.QUESTION) {
            return StateIcons.QUESTION.get(enabled);
        } else {
            // Asserts that only null reaches the default, so a kind outside the five listed fails
            // the check.
            Checks.check(kind == null);

            return StateIcons.DEFAULT.get(enabled);
        }
    }
}
