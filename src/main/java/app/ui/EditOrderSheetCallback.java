/*
 * Bottom-sheet callback for the shortcut edit-order activity. Sliding sets the activity's
 * dimBackground alpha from the slide offset. On collapse, the sheet asks for confirmation if the
 * order changed and otherwise hides itself. Once hidden, it finishes the activity, so closing
 * always passes through the hidden state.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

public class EditOrderSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MainPaycoHomeEditOrderShortcutMenuActivity activity;

    public EditOrderSheetCallback(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 1:
                View view = (View) args[0];
                float slideOffset = (Float) args[1];
                // The offset is applied directly as alpha: 1 fully expanded, 0 at collapsed
                // height.
                this.activity.dimBackground.setAlpha(slideOffset);
                return null;
            case 2:
                View view2 = (View) args[0];
                // The nested switch reads the new sheet state; states other than 4 and 5 fall
                // through with no effect.
                switch (((Integer) args[1]).intValue()) {
                    // 4 is STATE_COLLAPSED, treated here as a request to close the editor.
                    case 4:
                        if (MainPaycoHomeEditOrderShortcutMenuActivity.hasOrderChanged(this.activity)) {
                            MainPaycoHomeEditOrderShortcutMenuActivity activity2 = this.activity;
                            // A confirmation dialog titled and worded for cancelling the edit. Its
                            // button actions are HideBottomSheetAction3 and SheetStateCallback,
                            // each bound to the activity.
                            PaycoAlertDialog.createFull(activity2, activity2.getString(R.string.home_menu_edit_order_cancel_popup_title), activity2.getString(R.string.home_menu_edit_order_cancel_popup_message), false, activity2.getString(R.string.home_menu_edit_finish), activity2.getString(R.string.false_btn), null, new HideBottomSheetAction3(activity2), new SheetStateCallback(activity2));
                            break;
                        } else {
                            // Hiding triggers a later STATE_HIDDEN callback, which reaches case 5
                            // and finishes the activity.
                            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            break;
                        }
                    // 5 is STATE_HIDDEN, at which point the screen closes.
                    case 5:
                        this.activity.finish();
                        break;
                }
                return null;
            default:
                return null;
        }
    }

    public void onSlide(View view, float slideOffset) {
        handle(994661, view, slideOffset);
    }

    public void onStateChanged(View view, int newState) {
        handle(1115962, view, newState);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
