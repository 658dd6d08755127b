/*
 * Maps each CharType ordinal to the case numbers 1 to 4 that switch statements over CharType use.
 */
package app.ui;

public class CharTypeSwitchMap {
    public static final int[] $SwitchMap$app$ui$CharType = new int[CharType.values().length];

    static {
        // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
        // and the other entries still load.
        try {
            $SwitchMap$app$ui$CharType[CharType.KOREAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$CharType[CharType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$CharType[CharType.ENGLISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$CharType[CharType.ETC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
