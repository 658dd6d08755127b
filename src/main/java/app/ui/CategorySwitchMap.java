package app.ui;

public class CategorySwitchMap {
    public static final int[] $SwitchMap$app$ui$CategoryItem$CATEGORY = new int[CategoryItem.CATEGORY.values().length];

    static {
        try {
            $SwitchMap$app$ui$CategoryItem$CATEGORY[CategoryItem.CATEGORY.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CategoryItem$CATEGORY[CategoryItem.CATEGORY.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
