/*
 * A click listener for the membership barcode popup. A tap goes through the selector switch and,
 * on the matching case, passes the activity's cardInfo.url to UrlHandler.handleUrl with a null
 * second argument.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class MembershipBarcodeClickListener7 implements View.OnClickListener {
    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodeClickListener7(MembershipBarcodePopupActivity activity) {
        this.activity = activity;
    }

    // The selector picks the action modulo a runtime key.
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // cardInfo is read at click time, so a null cardInfo at that moment throws
                // NullPointerException. The clicked view is not used.
                UrlHandler.handleUrl(activity, null, activity.cardInfo.url);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(117042, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
