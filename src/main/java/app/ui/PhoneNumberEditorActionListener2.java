/*
 * Forwards the keyboard's done action from the edit field to the optional done listener of an
 * InputPhoneNumEditTextView.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.point.gift.widget.InputPhoneNumEditTextView;

/**
 * 키보드의 완료(IME_ACTION_DONE) 액션을 받아
 * InputPhoneNumEditTextView 의 완료 리스너로 전달하는 리스너
 */
public class PhoneNumberEditorActionListener2 implements TextView.OnEditorActionListener {

    public final InputPhoneNumEditTextView phoneView;

    public PhoneNumberEditorActionListener2(InputPhoneNumEditTextView phoneView) {
        this.phoneView = phoneView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 8015:
                {
                    TextView v = (TextView) args[0];
                    int actionId = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    // Any other action id, or a null listener, skips the call.
                    if (actionId == EditorInfo.IME_ACTION_DONE && phoneView.actionDoneListener != null) {
                        phoneView.actionDoneListener.onClickActionDone();
                    }
                    // True is returned for every action reaching this branch, telling the
                    // framework the action was handled, whether or not the listener ran.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) handle(456825, v, actionId, event);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
