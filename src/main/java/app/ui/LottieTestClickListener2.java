/*
 * Click listener holding the LottieTestActivity given at construction. When its dispatcher case is
 * reached, it loads the loading-credit-upgrade raw animation into that activity's animationView
 * and plays it, passing true through to LottieLoader.loadAnimationResAndPlay.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

public final class LottieTestClickListener2 implements View.OnClickListener {

    public final LottieTestActivity activity;

    public LottieTestClickListener2(LottieTestActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int opcode, Object... args) {
        // The case comes from the remainder of the opcode over a divisor recomputed from
        // MersenneRandom per call; unmatched remainders return null without loading anything.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
           case 7872: {
               View view = (View) args[0];
               LottieTestActivity activity = this.activity;
               LottieLoader.loadAnimationResAndPlay(activity, activity.animationView, R.raw.loading_credit_upgrade, true);
               return null;
           } default: {
               return null;
           }
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(699282, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
