/*
 * Text watcher that switches the letter spacing of a card input field in an input activity. After
 * each edit it sets the spacing to 0.3 while the field holds any text, and back to zero when the
 * field is empty. The before-change and on-change callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public class PaycoCardIdTextWatcher implements TextWatcher {
    public final PaycoPointCardInputIdCardActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PaycoCardIdTextWatcher(PaycoPointCardInputIdCardActivity inputActivity) {
        this.activity = inputActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The length is read from the activity's view, not from the Editable passed in.
        if (this.activity.thirdDriveCardView.length() > 0) {
            this.activity.thirdDriveCardView.setLetterSpacing(0.3f);
        } else {
            this.activity.thirdDriveCardView.setLetterSpacing(0.0f);
        }
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... args) {
        // Case 1472 casts args[0] to Editable. Cases 1685 and 8512 unbox three Integer arguments,
        // which throws if any of them is null or not an Integer.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1472:
                afterTextChanged((Editable) args[0]);
                return null;
            case 1685:
                beforeTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case 8512:
                onTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            default:
                return null;
        }
    }
}
