/*
 * On a click, records a tracking event keyed by the trimmed name, shows a progress indicator on
 * the activity, and starts a detail request with the url, image url and share text. The result
 * goes to an AllianceProductAccountCallback built from the same values. onClick and dispatch both
 * lead into runAction, which picks its branch from the action code reduced modulo a divisor mixed
 * from a constant and MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceShareClickListener implements View.OnClickListener {
    public final AllianceProductWebViewActivity activity;
    public final String name;
    public final String shareText;
    public final String url;
    public final String imageUrl;

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // name must be non-null when the click arrives, because trim() is called on it.
                EventTracker.track(ResourceFactory.fromKey(name.trim()));
                ProgressDialogs.showProgress(activity, false);
                AllianceRequester.requestDetail(activity, url, imageUrl, shareText, new RequestParams3(), new AllianceProductAccountCallback(activity, url, imageUrl, shareText));
                return null;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        this.runAction(92782, v);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public AllianceShareClickListener(AllianceProductWebViewActivity activity, String name, String url, String imageUrl, String shareText) {
        this.activity = activity;
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.shareText = shareText;
    }

}
