package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

/** Delete button of PlainEditTextView: clears the typed text. */
public class PlainEditTextDeleteClickListener implements View.OnClickListener {
    public final PlainEditTextView editTextView;

    public PlainEditTextDeleteClickListener(PlainEditTextView editTextView) {
        this.editTextView = editTextView;
    }

    @Override
    public void onClick(View view) {
        editTextView.clear();
    }
}
