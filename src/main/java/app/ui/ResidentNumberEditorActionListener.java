/*
 * Moves input onward in FullResidentNumberEditView when the keyboard's next action fires.
 * onEditorAction forwards the text view, action id and key event to handleEditorAction. For that
 * action, the matching case clears the birthday focus flag and clicks secondResidentWrapLayout.
 * The case returns true, so the action is reported as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.widget.virtualkeypad.widget.FullResidentNumberEditView;

public class ResidentNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final FullResidentNumberEditView view;

    public ResidentNumberEditorActionListener(FullResidentNumberEditView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return ((Boolean) handleEditorAction(274875, textView, Integer.valueOf(actionId), event)).booleanValue();
    }

    private Object handleEditorAction(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 8015:
                TextView textView = (TextView) args[0];
                int actionId = ((Integer) args[1]).intValue();
                KeyEvent event = (KeyEvent) args[2];
                // 5 is EditorInfo.IME_ACTION_NEXT. Other actions, including done, are still
                // consumed, but the view's state is not changed.
                if (actionId == 5) {
                    this.view.setBirthdayFocused(false);
                    this.view.secondResidentWrapLayout.performClick();
                }
                return true;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleEditorAction(id, args);
    }
}
