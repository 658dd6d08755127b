/*
 * Routes a view click to a static helper on the crash-reporting test screen that logs a caught
 * exception for the clicked view. The branch is picked at runtime by reducing the selector modulo
 * a runtime key, and dispatch exposes it with any selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;

public final class CrashTestClickListener5 implements View.OnClickListener {

    private Object handleClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                FirebaseCrashlyticsTestActivity.triggerLogCaughtException((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(784192, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
