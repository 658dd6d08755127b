/*
 * Click listener that moves keyboard focus to the given EditText; the wrapper layout is kept in a
 * public field but onClick does not use it.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;

public class EditFocusClickListener implements View.OnClickListener {
    public final EditTextWrapRelativeLayout layout;
    public final EditText editText;

    public EditFocusClickListener(EditTextWrapRelativeLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        // Focus goes to the field whichever view was clicked.
        editText.requestFocus();
    }
}
