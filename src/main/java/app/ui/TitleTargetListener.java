package app.ui;

public interface TitleTargetListener {
    void onTitleViewTarget(MenuTypes.TITLE_VIEW_TARGET target);

    Object dispatch(int code, Object... args);
}
