/*
 * Click listener that swaps the issuance date label for its input field and then shows the
 * keyboard for that input.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class PointCardIdInputClickListener implements View.OnClickListener {
    public final PaycoPointCardInputIdCardActivity activity;

    public PointCardIdInputClickListener(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaycoPointCardInputIdCardActivity activity = this.activity;
        activity.issuanceDateText.setVisibility(View.GONE);
        activity.issuanceDateInput.setVisibility(View.VISIBLE);
        // The input is made visible first because a GONE view cannot take focus for the keyboard.
        activity.showKeyboard(activity.issuanceDateInput);
    }
}
