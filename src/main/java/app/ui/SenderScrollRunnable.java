package app.ui;

import com.milevo.payapp.menu.parcel.destinationlist.SenderDestinationActivity;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

// Scrolls the sender destination screen to the field that took the focus
public final class SenderScrollRunnable implements Runnable {
    public final SenderDestinationActivity activity;
    public final UnderlineEditText editText;

    public SenderScrollRunnable(SenderDestinationActivity activity, UnderlineEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, editText.getTop());
    }
}
