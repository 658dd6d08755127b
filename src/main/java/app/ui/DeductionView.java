package app.ui;

/**
 * View side of the transit-card income-deduction web page: the screen binds its web view, loads the page the
 * presenter hands it and shows the presenter's progress and messages.
 */
public interface DeductionView {
    void setPresenter(Object presenter);

    void bindViews();

    void initView();

    void loadUrl(String url);

    void showProgress(boolean show);

    void showErrorDialog(String errorText);

    void showAlertDialog(String errorText);
}
