/*
 * Click listener that opens the nextUrl held in its LinkInfo7 model through UrlHandler with code
 * 0, once dispatch reaches its handled case; onClick only forwards the clicked view to dispatch.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener11 implements View.OnClickListener {

    public final Activity activity;
    public final LinkInfo7 model;

    public ActivityClickListener11(Activity activity, LinkInfo7 model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        dispatch(856972, view);

    }

    private Object openNextUrl(){
        UrlHandler.handleUrlWithCode(activity, model.nextUrl, 0);
        return null;
    }

    public Object dispatch(int hashCode, Object... args) {
        // The branch is picked by the remainder of hashCode modulo a constant XORed with
        // MersenneRandom.nextInt(); only remainder 7872 opens the URL, and any other remainder
        // returns null with no effect.
        switch (hashCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View  view = (View) args[0];
                openNextUrl();
                return null;
        }
        return null;
    }

}
