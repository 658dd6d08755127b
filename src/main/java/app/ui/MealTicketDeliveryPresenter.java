/*
 * Footer callbacks for the meal-ticket point delivery screen that keep the delivery button in step
 * with the entered text. A message callback enables the button only for non-empty text. A refresh
 * requests delivery when the input is not empty. A true toggle shows the button as a confirm
 * button wired to DeliveryConfirmClickListener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;

public class MealTicketDeliveryPresenter implements FooterListener {
    public final MealTicketPointDeliveryMainActivity activity;

    public MealTicketDeliveryPresenter(MealTicketPointDeliveryMainActivity mealTicketPointDeliveryMainActivity) {
        this.activity = mealTicketPointDeliveryMainActivity;
    }

    @Override
    public void onRefresh() {
        handle(315912, new Object[0]);
    }

    @Override
    public void onMessage(String str) {
        handle(1068611, str);
    }

    @Override
    public void onToggled(boolean z) {
        handle(255915, Boolean.valueOf(z));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 532:
                // TextUtils.isEmpty treats null and the empty string alike, so no request is made
                // without input.
                if (!TextUtils.isEmpty(this.activity.editText.getInputText())) {
                    MealTicketPointDeliveryMainActivity.requestDelivery(this.activity);
                    break;
                }
                break;
            case 1171:
                this.activity.deliveryButton.setEnabled(!TextUtils.isEmpty((String) objArr[0]));
                break;
            case 1185:
                // A false toggle leaves the button unchanged; only true reconfigures it.
                if (((Boolean) objArr[0]).booleanValue()) {
                    // The enabled state is recomputed from the current input, so showing the
                    // button does not enable it for empty text.
                    this.activity.deliveryButton.setEnabled(!TextUtils.isEmpty(this.activity.editText.getInputText()));
                    this.activity.deliveryButton.setText(R.string.confirm);
                    this.activity.deliveryButton.setVisibility(0, false);
                    // A new listener is set on each true toggle, replacing any earlier one.
                    this.activity.deliveryButton.setOnClickListener(new DeliveryConfirmClickListener(this.activity));
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
