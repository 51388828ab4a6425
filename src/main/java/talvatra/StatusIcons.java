package talvatra;

import javax.swing.Icon;

public final class StatusIcons {
    /**
     * Large icons. Any other kind, including PLAIN and null, gets the default icon.
     */
    public static Icon icon(MessageKind i) {
        if (i == MessageKind.ERROR) {
            return LargeIcons.ERROR.get();
        } else if (i == MessageKind.WARNING) {
            return LargeIcons.WARNING.get();
        } else if (i == MessageKind.INFO) {
            return LargeIcons.INFO.get();
        } else if (i == MessageKind.QUESTION) {
            return LargeIcons.QUESTION.get();
        } else {
            return LargeIcons.DEFAULT.get();
        }
    }

    /**
     * Small state icons, where PLAIN has its own icon.
     */
    public static Icon icon(MessageKind i, boolean enabled) {
        if (i == MessageKind.PLAIN) {
            return StateIcons.PLAIN.get(enabled);
        } else if (i == MessageKind.ERROR) {
            return StateIcons.ERROR.get(enabled);
        } else if (i == MessageKind.WARNING) {
            return StateIcons.WARNING.get(enabled);
        } else if (i == MessageKind.INFO) {
            return StateIcons.INFO.get(enabled);
        } else if (i == MessageKind.QUESTION) {
            return StateIcons.QUESTION.get(enabled);
        } else {
            // Only null is accepted here, so any other unmatched kind fails this check.
            Checks.check(i == null);

            return StateIcons.DEFAULT.get(enabled);
        }
    }
}
