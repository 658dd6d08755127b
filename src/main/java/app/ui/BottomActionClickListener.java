/*
 * Click handler shared by the buttons of a bottom action button view. A click on its cancelButton
 * goes to the negative callback, and a click on any other view goes to the positive one.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

public class BottomActionClickListener implements View.OnClickListener {
    public final PaycoBottomActionButtonView view;

    public BottomActionClickListener(PaycoBottomActionButtonView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched when the click happens, so one set after this handler was
        // attached is still used. With no listener set, the click is ignored.
        DialogButtonListener2 listener = view.getBottomActionListener();
        if (listener == null) {
            return;
        }
        if (v == view.cancelButton) {
            listener.onClickNegativeButton();
        } else {
            listener.onClickPositiveButton();
        }
    }
}
