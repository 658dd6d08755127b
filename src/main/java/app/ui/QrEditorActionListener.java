/*
 * Adapts TextView's editor-action callback to the static InputViewHolder.onEditorAction. It passes
 * the stored owner and presenter together with the view, action id and key event.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class QrEditorActionListener implements TextView.OnEditorActionListener {
    public final InputViewHolder owner;
    public final InputPresenter editorAction;

    public QrEditorActionListener(InputViewHolder owner, InputPresenter editorAction) {
        this.owner = owner;
        this.editorAction = editorAction;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 8015:
                TextView textView = (TextView) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // The KeyEvent can be null when the action comes from an IME action button; it is
                // passed on as is.
                KeyEvent keyEvent = (KeyEvent) args[2];
                return InputViewHolder.onEditorAction(this.owner, this.editorAction, textView, intValue, keyEvent);
            default:
                return null;
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Object result = route(760075, textView, Integer.valueOf(i), keyEvent);
        // Unboxing needs a non-null Boolean, so a null from route would throw NullPointerException
        // here.
        return ((Boolean) result).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
