/*
 * On click, loads the pin_jump raw animation into the held LottieTestActivity's animationView
 * through LottieLoader and plays it, passing true as the last flag; the clicked view is ignored.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

public final class LottieTestClickListener4 implements View.OnClickListener {
    public final LottieTestActivity lottieActivity;

    public LottieTestClickListener4(LottieTestActivity lottieActivity) {
        this.lottieActivity = lottieActivity;
    }

    @Override
    public final void onClick(View view) {
        playLottieAnimation(view);
    }

    private void playLottieAnimation(View v) {
        LottieLoader.loadAnimationResAndPlay(lottieActivity, lottieActivity.animationView, R.raw.pin_jump, true);
    }
}
