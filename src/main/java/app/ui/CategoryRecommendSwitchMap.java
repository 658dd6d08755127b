/*
 * Maps CategoryMenu.CATEGORY ordinals to switch case numbers; only RECOMMEND gets 1, and every
 * other constant keeps the default 0.
 */
package app.ui;

public class CategoryRecommendSwitchMap {
    public static final int[] $SwitchMap$app$ui$CategoryMenu$CATEGORY = new int[CategoryMenu.CATEGORY.values().length];

    static {
        try {
            $SwitchMap$app$ui$CategoryMenu$CATEGORY[CategoryMenu.CATEGORY.RECOMMEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; it stays unmapped
        }
    }
}
