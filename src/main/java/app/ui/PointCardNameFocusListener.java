/*
 * Click listener that moves input focus to the activity's name input, letting a tap on another
 * view act like a tap on the field.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

public class PointCardNameFocusListener implements View.OnClickListener {
    public final PaycoPointCardInputEnglishNameActivity activity;

    public PointCardNameFocusListener(PaycoPointCardInputEnglishNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.nameInput.requestFocus();
    }
}
