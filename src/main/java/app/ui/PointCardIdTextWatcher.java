/*
 * Text watcher for the point-card ID input screen. Only afterTextChanged acts, adjusting the
 * unique-number field's letter spacing, which Android measures in ems.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public class PointCardIdTextWatcher implements TextWatcher {
    public final PaycoPointCardInputIdCardActivity activity;

    public PointCardIdTextWatcher(PaycoPointCardInputIdCardActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The check reads the field's own length rather than the Editable argument. Any text gives
        // 0.3 em spacing, and an empty field resets it to 0.
        if (this.activity.idUniqueNumberView.length() > 0) {
            this.activity.idUniqueNumberView.setLetterSpacing(0.3f);
        } else {
            this.activity.idUniqueNumberView.setLetterSpacing(0.0f);
        }
    }
}
