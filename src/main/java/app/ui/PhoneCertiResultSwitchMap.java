/*
 * Table that turns each phone certification result constant into a switch label, with 1 for
 * SUCCESS, 2 for CANCEL and 3 for ERROR.
 */
package app.ui;

public class PhoneCertiResultSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum's constant count. Any constant not assigned below
     * stays 0.
     */
    public static final int[] $SwitchMap$cq$PhoneCertification$PhoneCertiResultType = new int[CertiResults.PhoneCertiResultType.values().length];

    static {
        try {
            // Each entry is guarded by NoSuchFieldError, so a missing constant leaves its entry 0
            // instead of failing class initialization.
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[CertiResults.PhoneCertiResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[CertiResults.PhoneCertiResultType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[CertiResults.PhoneCertiResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
