package app.ui;

import android.content.Context;

/**
 * Presenter of the transit-card income-deduction web page: sets the view up and loads the page the screen was
 * opened with.
 */
public class DeductionPresenterImpl {
    public final Context context;
    public final DeductionView view;

    public DeductionPresenterImpl(Context context, DeductionView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    public void start() {
        view.bindViews();
        view.initView();
    }

    public void requestUrl(String url) {
        view.loadUrl(url);
    }
}
