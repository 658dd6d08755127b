package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

/**
 * Focus listener the parcel underline edit text sets on its field: clears the length message once
 * the text is within the limit, then hands the change to the screen's listener.
 */
public final class UnderlineFocusWrapper implements View.OnFocusChangeListener {
    public final UnderlineEditText text;
    public final View.OnFocusChangeListener delegate;

    public UnderlineFocusWrapper(UnderlineEditText text, View.OnFocusChangeListener delegate) {
        this.text = text;
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (text.editText.getText().length() <= text.maxLength) {
            text.messageView.setText("");
            text.messageView.setVisibility(View.GONE);
        }
        delegate.onFocusChange(v, hasFocus);
    }
}
