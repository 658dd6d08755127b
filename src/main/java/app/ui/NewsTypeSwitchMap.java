/*
 * Maps constants of NewsSummary.NEW_NEWS_TYPE and NoticeMenu.MENU_TYPE to small case numbers for
 * switch statements, with each array indexed by the constant's ordinal. Each array is sized from
 * values().length, so a constant given no number maps to 0.
 */
package app.ui;

public class NewsTypeSwitchMap {
    public static final int[] $SwitchMap$app$ui$NewsSummary$NEW_NEWS_TYPE = new int[NewsSummary.NEW_NEWS_TYPE.values().length];
    public static final int[] $SwitchMap$app$ui$NoticeMenu$MENU_TYPE;

    static {
        // Each assignment is wrapped in a NoSuchFieldError catch, so a constant absent from the
        // enum at run time leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$app$ui$NewsSummary$NEW_NEWS_TYPE[NewsSummary.NEW_NEWS_TYPE.COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$NewsSummary$NEW_NEWS_TYPE[NewsSummary.NEW_NEWS_TYPE.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$NewsSummary$NEW_NEWS_TYPE[NewsSummary.NEW_NEWS_TYPE.NOTICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$NewsSummary$NEW_NEWS_TYPE[NewsSummary.NEW_NEWS_TYPE.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$NoticeMenu$MENU_TYPE = new int[NoticeMenu.MENU_TYPE.values().length];
        try {
            $SwitchMap$app$ui$NoticeMenu$MENU_TYPE[NoticeMenu.MENU_TYPE.NOTICE_SETTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$NoticeMenu$MENU_TYPE[NoticeMenu.MENU_TYPE.NOTICE_EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
