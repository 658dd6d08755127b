/*
 * Focus listener for an InputPhoneNumEditTextView that mirrors the edit text's focus state onto
 * the view's inputLayout and passes it on to an optional focusChangeListener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.InputPhoneNumEditTextView;

public class PhoneNumFocusListener implements View.OnFocusChangeListener {
    public final InputPhoneNumEditTextView editTextView;

    public PhoneNumFocusListener(InputPhoneNumEditTextView inputPhoneNumEditTextView) {
        this.editTextView = inputPhoneNumEditTextView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                // The boolean arrives boxed in objArr[1] because handle takes varargs;
                // onFocusChange passes it from a primitive, so it is never null on that path.
                boolean booleanValue = (Boolean) objArr[1];
                this.editTextView.inputLayout.setFocused(booleanValue);
                // With no listener set, only the input layout is updated.
                if (this.editTextView.focusChangeListener != null) {
                    this.editTextView.focusChangeListener.editTextFocusChanged(booleanValue);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        handle(202154, view, z);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
