/*
 * Maps each result-type enum constant's ordinal to a fixed switch label: 1 for SUCCESS, 2 for
 * CANCEL and 3 for ERROR. Ordinals left unset stay 0.
 */
package app.ui;

public class NeedToFdsIdCardResultMapping {
    // Switch labels for the result type, indexed by ordinal
    public static final int[] RESULT_TYPE_SWITCH_MAP =
            new int[FdsIdCardRegistration.NeedToFdsIdCardRegsitResultType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant that is absent at run time skips
        // only its own entry.
        try {
            RESULT_TYPE_SWITCH_MAP[FdsIdCardRegistration.NeedToFdsIdCardRegsitResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RESULT_TYPE_SWITCH_MAP[FdsIdCardRegistration.NeedToFdsIdCardRegsitResultType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RESULT_TYPE_SWITCH_MAP[FdsIdCardRegistration.NeedToFdsIdCardRegsitResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
