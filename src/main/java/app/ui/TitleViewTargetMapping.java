/*
 * Builds a static table that maps each TITLE_VIEW_TARGET constant, by ordinal, to a case number
 * from 1 to 10. This is the form a Java switch on that enum uses at run time. Slots for constants
 * not listed here stay 0, which matches no case.
 */
package app.ui;

public class TitleViewTargetMapping {
    /**
     * Sized to the enum's constant count at run time, so indexing by any ordinal stays in range.
     */
    public static final int[] $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET = new int[MenuType.TITLE_VIEW_TARGET.values().length];

    static {
        // Each entry is set inside its own try. If a constant is missing from the enum at run
        // time, the NoSuchFieldError affects only that entry and the rest of the table is still
        // filled.
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.ADD_SHORTCUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.RECEIVED_COUPON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.WALLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.BENEFIT_NOTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.NOTIFICATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.MY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.CERTIFICATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.SEARCH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.SETTING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TitleView$TITLE_VIEW_TARGET[MenuType.TITLE_VIEW_TARGET.CAMPUS_SETTINGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
