/*
 * Click handler that passes a decoded string to UrlHandler.handleUrl for its activity and then
 * finishes that activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The fixed selector is reduced modulo a value mixed with MersenneRandom before a case is
        // chosen; only case 7872 does any work.
        dispatchFinish(262602, view); /* 262602 */
    }

    private Object dispatchFinish(int finish, Object... args) {
        switch (finish % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                Activity activity = this.activity;
                UrlHandler.handleUrl(activity, null, StringDecoderM.decodeStringA(
                        "", (short) (RandomGenerator.getSeedInt() ^ 0xfffffdf4)));
                activity.finish();
                return null;
        }
        return null;
    }

    public Object dispatch(int finish, Object... args) {
        return dispatchFinish(finish, args);
    }
}
