/*
 * Click listener that, on a click, reads the activity's pending text, initialises PagUtil, clears
 * its callback, and then passes the text's bytes to Diresu.ed.
 */
package app.ui;

import android.view.View;

import com.milevo.appguard.Diresu;
import com.milevo.payapp.menu.test.guard.AppGuardEncTestActivity;
import com.milevo.payapp.pag.PagUtil;

public final class AppGuardTestClickListener2 implements View.OnClickListener {
    public final AppGuardEncTestActivity activity;

    public AppGuardTestClickListener2(AppGuardEncTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(32132, view);
    }

    /**
     * The branch is picked by callId modulo the XOR of a constant with MersenneRandom.nextInt().
     * Only a remainder of 7872 does any work; any other remainder returns null, and a zero divisor
     * throws ArithmeticException.
     */
    private Object handleClick(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // getBytes() uses the platform default charset, and a null pendingText throws
                // NullPointerException here.
                String sensitiveData = this.activity.pendingText;
                PagUtil.init();
                PagUtil.setCallback(null);
                Diresu.ed(sensitiveData.getBytes());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int callId, Object... args) {
        return handleClick(callId, args);
    }
}
