package app.ui;

public class PhoneCertiResultSwitchMap {
    public static final int[] $SwitchMap$cq$PhoneCertification$PhoneCertiResultType = new int[PhoneCertification.PhoneCertiResultType.values().length];

    static {
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[PhoneCertification.PhoneCertiResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[PhoneCertification.PhoneCertiResultType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$cq$PhoneCertification$PhoneCertiResultType[PhoneCertification.PhoneCertiResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
