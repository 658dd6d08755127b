/*
 * Click listener that hands its stored activity and message to UrlHandler.handleUrlWithCode with
 * the code 777. onClick and call both route through handleClick, which picks a branch from the
 * remainder of the given code divided by a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityLinkClickListener2 implements View.OnClickListener {
    public final Activity activity;
    public final String message;

    public ActivityLinkClickListener2(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                UrlHandler.handleUrlWithCode(this.activity, this.message, 777);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(396032, view);
    }

    public Object call(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
