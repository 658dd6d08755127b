/*
 * Table indexed by each ReadPhoneStatePermissionResultType ordinal, giving SUCCESS, CANCEL and
 * ERROR the case numbers 1, 2 and 3 for switching on the enum.
 */
package app.ui;

// Maps result types to switch case indices.
public class ReadPhoneStatePermissionSwitchMap {
    /**
     * Sized from values().length, so every constant has a slot; any constant not set below keeps
     * 0.
     */
    public static final int[] $SwitchMap$app$ui$PhoneStatePermissionHelper$ReadPhoneStatePermissionResultType = new int[CertiResults.ReadPhoneStatePermissionResultType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            $SwitchMap$app$ui$PhoneStatePermissionHelper$ReadPhoneStatePermissionResultType[CertiResults.ReadPhoneStatePermissionResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$PhoneStatePermissionHelper$ReadPhoneStatePermissionResultType[CertiResults.ReadPhoneStatePermissionResultType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$PhoneStatePermissionHelper$ReadPhoneStatePermissionResultType[CertiResults.ReadPhoneStatePermissionResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
