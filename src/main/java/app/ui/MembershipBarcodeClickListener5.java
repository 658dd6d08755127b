/*
 * Handles a click in the membership barcode popup by starting a new activity whose title is the
 * stored barcode value. The click goes through a keyed switch, and ids that match no case do
 * nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public final class MembershipBarcodeClickListener5 implements View.OnClickListener {

    public final MembershipBarcodePopupActivity activity;
    public final String barcodeValue;

    public MembershipBarcodeClickListener5 (MembershipBarcodePopupActivity activity, String barcodeValue) {
        this.activity = activity;
        this.barcodeValue = barcodeValue;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {

            case 7872: {
                View v = (View) args[0];
                MembershipBarcodePopupActivity activity = this.activity;
                String value = this.barcodeValue;

                if (0 != 0) {
                    ActivityLauncher7.openWebView(activity, value, true);
                } else {
                    // The intent carries the barcode value as title, a horizontal-scroll type,
                    // fixed boolean options and a popup transition. It is started from the same
                    // popup activity.
                    Intent intent = new ActivityIntentBuilder2(activity)
                            .putMealType(IntentType.TYPE.HORIZONTAL_SCROLLABLE)
                            .putTitle(value)
                            .putFlag(false)
                            .putEnabled(false)
                            .putChecked(false)
                            .putVisible(true)
                            .putFocusable(true)
                            .putAnimationType(ActivityTransition.AnimationType.POPUP)
                            .createIntent();
                    activity.startActivity(intent);
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // Routes the click with the fixed id 808452 through the keyed switch.
        handle(808452, view);
    }

    /**
     * Exposes the same keyed switch to outside callers with any id and arguments.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
