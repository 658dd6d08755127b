/*
 * A stateless click listener that forwards the clicked view to the static
 * LognCrashTestActivity.logWarnClick through a code-keyed dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.LognCrashTestActivity;

public final class CrashTestClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        dispatch(262602, v);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Only remainder 7872 of the code modulo the runtime hash reaches logWarnClick; other
     * remainders return null.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 7872: {
                View v = (View) args[0];
                LognCrashTestActivity.logWarnClick(v);
                return null;
            }
            default: return null;
        }
    }
}
