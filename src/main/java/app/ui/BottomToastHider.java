/*
 * Runnable that hides a TorreDexBottomToastView by setting it to GONE and then starting the view's
 * own fadeOutAnimation.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.TorreDexBottomToastView;

public class BottomToastHider implements Runnable {
    public final TorreDexBottomToastView toastView;

    public BottomToastHider(TorreDexBottomToastView toastView) {
        this.toastView = toastView;
    }

    @Override
    public void run() {
        toastView.setVisibility(View.GONE);
        // The animation starts only after visibility is already GONE.
        toastView.startAnimation(toastView.fadeOutAnimation);
    }
}
