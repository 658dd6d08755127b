/*
 * Passes each clicked view to LottieTestActivity.routeViewHover.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

public final class LottieTestClickListener5 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        LottieTestActivity.routeViewHover(v);
    }
}
