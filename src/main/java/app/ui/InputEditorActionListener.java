/*
 * Routes IME editor actions from a TextView to SubOptionEditInputView.handleEditorAction for the
 * input view captured at construction. The result returns as a boxed Boolean through a private
 * switch keyed by a fixed code.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.fitloan.widget.SubOptionEditInputView;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final SubOptionEditInputView inputView;

    public InputEditorActionListener(SubOptionEditInputView subOptionEditInputView) {
        this.inputView = subOptionEditInputView;
    }

    private Object dispatch(int method, Object... a) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView v = (TextView) a[0];
                int actionId = ((Integer) a[1]).intValue();
                KeyEvent event = (KeyEvent) a[2];
                // The arguments are read in the order onEditorAction packs them: view, boxed
                // action id, then the key event, which Android may pass as null.
                return Boolean.valueOf(SubOptionEditInputView.handleEditorAction(this.inputView, v, actionId, event));
            
            default:
                return null;
            
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The cast and unboxing need dispatch to return a Boolean, and only case 8015 does.
        return ((Boolean) dispatch(493215, v, Integer.valueOf(actionId), event)).booleanValue();
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
