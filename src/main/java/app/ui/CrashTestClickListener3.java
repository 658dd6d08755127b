/*
 * Stateless click listener. When dispatchEvent's reduced id matches the case labelled 7872, it
 * forwards the clicked view to LognCrashTestActivity.logInfoTwoClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.LognCrashTestActivity;

public final class CrashTestClickListener3 implements View.OnClickListener {
    private Object dispatchEvent(int methodId, Object ... arguments) {
        // The divisor comes from MersenneRandom.nextInt(), so the case a fixed id reaches depends
        // on that value.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)arguments[0];
                LognCrashTestActivity.logInfoTwoClick(view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatchEvent(189822, view);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchEvent(sid, args);
    }
}
