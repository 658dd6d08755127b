/*
 * Editor action listener for the coupon search screen that boxes the text view, action id and key
 * event into dispatch, whose case passes them, with the activity, to the activity's static
 * onSearchEditorAction handler.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;

public final class CouponSearchEditorListener implements TextView.OnEditorActionListener {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchEditorListener(PaycoCouponSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Android treats a true return as the editor action being consumed, so the handler's
        // Boolean is passed straight back.
        return (Boolean) this.dispatch(262745, textView, actionId, keyEvent);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                result = PaycoCouponSearchActivity.onSearchEditorAction(
                        this.activity, (TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
                break;
        }
        return result;
    }
}
