/*
 * Moves focus to the activity's passEdit field when the keyboard's done action fires, and claims
 * every editor action as handled.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;

public class CultureLandPassEditorListener implements TextView.OnEditorActionListener {
    public final CultureLandInputPassActivity activity;

    public CultureLandPassEditorListener(CultureLandInputPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE.
        if (actionId == 6) {
            activity.passEdit.requestFocus();
        }
        // Returning true for every action marks it handled, so the editor's default handling is
        // skipped even for actions other than done.
        return true;
    }

    // routes an operation code to the matching handler
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                // The boolean result comes back boxed, and the Integer argument is unboxed for
                // actionId.
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }
}
