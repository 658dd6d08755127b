/*
 * Callback that receives which title view was targeted, plus a generic dispatch entry point taking
 * a code and arguments.
 */
package app.ui;

public interface TitleTargetListener {
    void onTitleViewTarget(MenuType.TITLE_VIEW_TARGET target);

    Object dispatch(int code, Object... args);
}
