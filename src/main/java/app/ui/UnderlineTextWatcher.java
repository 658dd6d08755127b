package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

/**
 * Keeps the parcel underline edit text within its max length: longer input is put back to the
 * text before the change, and the message under the line tells the limit.
 */
public class UnderlineTextWatcher implements TextWatcher {
    public final UnderlineEditText editText;
    public String previousText;

    public UnderlineTextWatcher(UnderlineEditText editText) {
        this.editText = editText;
        this.previousText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        UnderlineEditText text = this.editText;
        if (text.editText.getText().length() > text.maxLength) {
            text.editText.setText(this.previousText);
            text.editText.setSelection(text.editText.getText().length());
            text.messageView.setText(text.getContext().getString(R.string.max_input_length_guidance, text.maxLength));
            text.messageView.setVisibility(View.VISIBLE);
            return;
        }
        text.messageView.setText("");
        text.messageView.setVisibility(View.GONE);
    }
}
