/*
 * Editor action listener for a point input field. When the keyboard's done action fires, it tells
 * the view's pointInputListener to stop, and every action reaching the handled case is reported as
 * consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.point.gift.widget.InputPointEditView;

public class PointEditorActionListener implements TextView.OnEditorActionListener {
    public final InputPointEditView view;

    public PointEditorActionListener(InputPointEditView view) {
        this.view = view;
    }

    // Routes calls by selector; the editor callback passes a fixed selector.
    private Object handleEditorAction(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 8015: {
                TextView textView = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // Only IME_ACTION_DONE triggers onStop; other action ids pass through with no
                // effect here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.pointInputListener.onStop();
                }
                // true is returned for every action id, so the TextView does not run its own
                // default handling for any of them.
                return true;
            }
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) handleEditorAction(44405, v, actionId, event);
    }

    public Object dispatch(int selector, Object... args) {
        return handleEditorAction(selector, args);
    }
}
