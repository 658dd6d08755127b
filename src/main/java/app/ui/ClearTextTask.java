/*
 * Wraps an edit-text widget in a Runnable. Running it sends a fixed opcode to internalDispatch,
 * whose matching branch asks SoftInputHelper to show the soft keyboard for the widget's inner
 * editText.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

public class ClearTextTask implements Runnable {
    public final PlainEditTextView editTextView;

    public ClearTextTask(PlainEditTextView plainEditTextView) {
        this.editTextView = plainEditTextView;
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object internalDispatch(int i, Object... objArr) {
        // Case 9610 runs only when the key-derived modulus leaves that remainder. For run's opcode
        // 1113440, that needs the modulus to divide 1103830.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                SoftInputHelper.showKeyboardForView(this.editTextView.editText);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        internalDispatch(1113440, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return internalDispatch(i, objArr);
    }
}
