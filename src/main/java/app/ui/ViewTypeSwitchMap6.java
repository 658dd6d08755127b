/*
 * Maps each PasswordView.ViewType constant's ordinal to a fixed case number from 1 to 8, for use
 * in switch statements.
 */
package app.ui;

public class ViewTypeSwitchMap6 {
    /**
     * Sized to the enum's constant count at run time; any slot not assigned below stays 0.
     */
    public static final int[] VIEW_TYPE_SWITCH = new int[PasswordView.ViewType.values().length];

    static {
        try {
            // Each assignment is guarded on its own, so a constant missing from the enum at run
            // time throws NoSuchFieldError only for its line, and the remaining slots are still
            // filled.
            VIEW_TYPE_SWITCH[PasswordView.ViewType.OLD_PWD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.NEW_PWD1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.NEW_PWD2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.RETRY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.REGISTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            VIEW_TYPE_SWITCH[PasswordView.ViewType.COMPLETE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
