/*
 * Ties focus on a receiver edit field to its look and keyboard: gaining focus activates the bottom
 * line and shows the soft keyboard, losing focus deactivates it and hides it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftReceiverEditView;

public class ReceiverEditFocusListener implements View.OnFocusChangeListener {
    public final GiftReceiverEditView editView;

    public ReceiverEditFocusListener(GiftReceiverEditView editView) {
        this.editView = editView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        GiftReceiverEditView.setBottomLineActive(editView, hasFocus);
        if (hasFocus) {
            SoftInputHelper.showKeyboardForView(view);
        } else {
            SoftInputHelper.hideKeyboardForView(view);
        }
    }
}
