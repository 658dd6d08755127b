package app.ui;

/**
 * Sends every string event from the banner web client to one action, opening the event's value in
 * a web view on the client's activity; keys are ignored.
 */
public class SettingCacheForwarder implements StringEventCallback {

    public final BannerWebClient source;

    public SettingCacheForwarder(BannerWebClient source) {
        this.source = source;
    }

    @Override
    public void onPairUpdated(String key, String value) {
        ActivityLauncher7.openWebView(source.activity, value, true);
    }

    @Override
    public void onItemSelected(String value) {
        ActivityLauncher7.openWebView(source.activity, value, true);
    }

    @Override
    public void onPairChanged(String key, String value) {
        ActivityLauncher7.openWebView(source.activity, value, true);
    }
}
