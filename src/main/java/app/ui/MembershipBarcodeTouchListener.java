/*
 * Touch listener for the membership barcode popup; its handling case returns true without reading
 * the event, so touches are consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

/**
 * 멤버십 바코드 팝업 터치 리스너. 모든 터치를 소비한다.
 */
public class MembershipBarcodeTouchListener implements View.OnTouchListener {
    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodeTouchListener(MembershipBarcodePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast unboxes the dispatch result; if the remainder is not 8517, dispatch returns
        // null and unboxing throws NullPointerException.
        return (Boolean) dispatch(942527, v, event);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517: {
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                return true;
            }
            default: return null;
        }
    }
}
