/*
 * Maps ContentLayoutType ordinals to switch case labels. Only TOP_IMAGE_BOTTOM_TEXT gets label 1.
 * The catch lets the class still load if that constant is missing.
 */
package app.ui;

public class LayoutTypeSwitchMap {

    public static final int[] $SwitchMap$app$ui$ContentLayoutType = new int[ContentLayoutType.values().length];

    static {
        try {
            $SwitchMap$app$ui$ContentLayoutType[ContentLayoutType.TOP_IMAGE_BOTTOM_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
