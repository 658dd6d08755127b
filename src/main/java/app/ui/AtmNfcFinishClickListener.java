/*
 * A click listener for the ATM NFC touch screen. onClick passes the clicked view to dispatch, and
 * the matching case calls finish() on the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

/**
 * 클릭 시 activity 를 종료한다.
 */
public class AtmNfcFinishClickListener implements View.OnClickListener {

    public final AtmNfcTouchActivity activity;

    public AtmNfcFinishClickListener(
            AtmNfcTouchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch(432422, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The code is reduced modulo a value from SeedProvider3.computeIntHash(). Only remainder 7872
     * finishes the activity; other remainders return null with no effect.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 7872: {
                View view = (View) args[0];
                activity.finish();
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
