/*
 * Opens the member picker of MealTicketKickoffSendFragment when the keyboard's done key is
 * pressed. The fragment is captured at construction and passed to a static helper on that class.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final MealTicketKickoffSendFragment app;

    public DoneActionListener(MealTicketKickoffSendFragment fragment) {
        this.app = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return (Boolean) handleEditorAction(857115, view, actionId, event);
    }

    private Object handleEditorAction(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015: {
                TextView view = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                MealTicketKickoffSendFragment app = this.app;

                // actionId 6 is EditorInfo.IME_ACTION_DONE; every other action skips the picker.
                if (actionId == 6) {
                    MealTicketKickoffSendFragment.openMemberPicker(app);
                }
                // Returns true for every action that reaches this case, marking it consumed even
                // when nothing ran.
                return true;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleEditorAction(k, args);
    }
}
