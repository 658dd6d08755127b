/*
 * Maps each listed ResType constant's ordinal to a fixed switch value from 1 to 4. Unlisted
 * constants keep 0.
 */
package app.ui;

/**
 * ResType 상수 순서를 switch 값으로 옮기는 표.
 */
public class ResTypeMapping {
    /**
     * Sized by the enum's constant count, so any ordinal is a valid index.
     */
    public static final int[] RES_TYPE_INDEX = new int[ProcessResult.ResType.values().length];

    static {
        // 상수가 없는 버전에서는 해당 항목을 건너뛴다.
        try {
            // For example, if SUCCESS has ordinal 0, RES_TYPE_INDEX[0] becomes 1.
            RES_TYPE_INDEX[ProcessResult.ResType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RES_TYPE_INDEX[ProcessResult.ResType.START_FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RES_TYPE_INDEX[ProcessResult.ResType.CONFIRM_FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RES_TYPE_INDEX[ProcessResult.ResType.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
