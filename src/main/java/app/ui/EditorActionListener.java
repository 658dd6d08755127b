/*
 * Editor action listener for a SendMoneyEditText: in its handled branch, the action id is checked
 * and the keyboard is hidden and focus cleared on the TextView when the action is done.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.widget.SendMoneyEditText;

public class EditorActionListener implements TextView.OnEditorActionListener {
    public final SendMoneyEditText editText;

    public EditorActionListener(SendMoneyEditText sendmoneyedittext) {
        editText = sendmoneyedittext;
    }

    private Object dispatch(int i, Object... aobj) {
        int j = i % (0x586c8949 ^ DispatchKey.nextInt());
        switch(j) {
        default:
            return null;
        case 8015:
            TextView textview = (TextView)aobj[0];
            // The action id sits in slot 1 because onEditorAction packs the TextView, id and
            // KeyEvent in that order.
            int k = (Integer) aobj[1];
            // 6 is the IME "done" action
            if(k == 6) {
                SoftInputHelper.hideKeyboardForView(textview);
                textview.clearFocus();
            }
            // This branch returns true for every action id, not only done, so the listener reports
            // each action it receives here as handled.
            return true;
        }
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        return (Boolean) dispatch(590255, textview, i, keyevent);
    }

    public Object invokeOp(int i, Object... aobj) {
        return dispatch(i, aobj);
    }
}
