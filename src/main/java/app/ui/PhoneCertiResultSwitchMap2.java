package app.ui;

public class PhoneCertiResultSwitchMap2 {
    public static final int[] $SwitchMap$cq$PhoneCertification$PhoneCertiResultType = new int[PhoneCertification.PhoneCertiResultType.values().length];

    static {
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[PhoneCertification.PhoneCertiResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[PhoneCertification.PhoneCertiResultType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[PhoneCertification.PhoneCertiResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
