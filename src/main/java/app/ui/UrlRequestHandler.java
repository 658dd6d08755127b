/*
 * When a URL result arrives, appends it as a query to the presenter's parent base URL and starts
 * an async login with the combined URL, both flags false and a ProfileMessageHandler bound to this
 * handler.
 */
package app.ui;

public class UrlRequestHandler implements StringCallback2 {
    public final BannerClickListener8 presenter;

    public UrlRequestHandler(BannerClickListener8 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(String url) {
        String buildUrl = CompanyInfoUtil.buildUrlWithQuery(presenter.parent.baseUrl, url);
        LoginBridge.startLoginAsync(buildUrl, false, false, new ProfileMessageHandler(this));
    }
}
