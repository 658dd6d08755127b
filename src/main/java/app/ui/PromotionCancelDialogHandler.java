/*
 * Shows the confirmation dialog for cancelling a promotion code registration on the owning
 * activity. showCancelDialog passes the error message to route, whose case 9700 reads the title,
 * info text and both button labels from the activity's string resources. It then opens a full
 * alert dialog whose callback is a PromotionCancelTask holding this handler and the message.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

public class PromotionCancelDialogHandler implements PromotionCancelDialogListener {
    /**
     * Supplies both the string lookups and the dialog's context.
     */
    public final PromotionCodeRegistrationCancelActivity activity;

    public PromotionCancelDialogHandler(PromotionCodeRegistrationCancelActivity activity) {
        this.activity = activity;
    }

    private Object route(int id, Object... params) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9700: {
                String errorMessage = (String) params[0];
                PromotionCodeRegistrationCancelActivity activity = this.activity;
                String title;
                title = activity.getString(R.string.promotion_code_cancel_registration_dialog_title);
                String info;
                info = this.activity.getString(R.string.promotion_code_cancel_registration_dialog_info);
                // The no label is passed before the yes label; the true flag and the two nulls are
                // passed unchanged.
                PaycoAlertDialog.createFull(activity, title, info, true,
                        this.activity.getString(R.string.no),
                        this.activity.getString(R.string.promotion_code_cancel_registration_dialog_yes),
                        null, null, new PromotionCancelTask(this, errorMessage));
                return null;
            }
        }
        return null;
    }

    @Override
    public void showCancelDialog(String errorMessage) {
        route(0x1FFB8, errorMessage);
    }

    @Override
    public Object dispatch(int id, Object... params) {
        // dispatch from the listener interface reaches the same route by id.
        return route(id, params);
    }
}
