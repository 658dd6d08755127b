/*
 * Click listener that forwards any click to the edit view's listener as onLaunchRequested. The
 * listener is read at click time, so one set later still receives clicks, and a click does nothing
 * while it is null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftReceiverEditView;

public class GiftReceiverEditClickListener implements View.OnClickListener {
    public final GiftReceiverEditView editView;

    public GiftReceiverEditClickListener(GiftReceiverEditView view) {
        editView = view;
    }

    @Override
    public void onClick(View view) {
        if (editView.listener != null) {
            editView.listener.onLaunchRequested();
        }
    }
}
