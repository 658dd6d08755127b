package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;

// The keyboard action of a receiver destination field: ends the typing (takes the focus off the fields)
public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final ReceiverDestinationActivity activity;

    public ImeActionListener(ReceiverDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.rootLayout.requestFocus();
        return false;
    }
}
