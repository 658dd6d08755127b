package app.ui;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

// Scrolls the receiver destination screen to the field that took the focus
public final class FocusRunnable implements Runnable {
    public final ReceiverDestinationActivity activity;
    public final UnderlineEditText editText;

    public FocusRunnable(ReceiverDestinationActivity activity, UnderlineEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, editText.getTop());
    }
}
