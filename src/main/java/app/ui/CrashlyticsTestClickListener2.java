/*
 * Click listener for a test screen. When handleClick's remainder matches 7872, it passes the
 * tapped view to FirebaseCrashlyticsTestActivity.triggerLogCaughtException. onClick and invoke
 * share this one dispatch, and every path returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;

public final class CrashlyticsTestClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.handleClick(1184482, view);
    }

    public Object invoke(int opCode, Object... args) {
        return this.handleClick(opCode, args);
    }

    private Object handleClick(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                FirebaseCrashlyticsTestActivity.triggerLogCaughtException(view);
                return null;
            }
            default:
                return null;
        }
    }
}
