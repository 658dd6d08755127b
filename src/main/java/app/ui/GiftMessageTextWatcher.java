/*
 * Keeps gift message input within GiftMessageActivity.MAX_LENGTH and mirrors it into the
 * activity's character counter and shadow text view. Only afterTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.giftshop.giftmessage.GiftMessageActivity;

public final class GiftMessageTextWatcher implements TextWatcher {
    public final GiftMessageActivity activity;

    public GiftMessageTextWatcher(GiftMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Over-length text is cut back to the limit. The delete fires afterTextChanged again, and
        // that second pass, now within the limit, updates the counter and the shadow text.
        if (editable.length() > GiftMessageActivity.MAX_LENGTH) {
            editable.delete(GiftMessageActivity.MAX_LENGTH, editable.length());
            return;
        }
        this.activity.currentCharacterCountTextView.setText(String.valueOf(editable.length()));
        this.activity.shadowTextView.setText(editable.toString());
    }
}
