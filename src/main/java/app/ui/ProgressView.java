package app.ui;

/**
 * Contract for a view that shows progress with a title and subtitle, reacts to cancel and to a
 * loading flag, and accepts id-based dispatch.
 */
public interface ProgressView {

    void showTitle(String titleText);
    void showSubtitle(String subtitleText);
    void hideProgress();
    void showProgress();

    void onCancel();
    Object dispatch(int eventId, Object... args);
    void setLoading(boolean flag);
}
