package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.parcel.destinationlist.SenderDestinationActivity;

// The keyboard action of a sender destination field: ends the typing (takes the focus off the fields)
public final class DestinationEditorActionListener implements TextView.OnEditorActionListener {
    public final SenderDestinationActivity activity;

    public DestinationEditorActionListener(SenderDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.rootLayout.requestFocus();
        return false;
    }
}
