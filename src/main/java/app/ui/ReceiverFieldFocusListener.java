package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

// The focus of a receiver destination field goes to the screen's onEditFocusChange
public final class ReceiverFieldFocusListener implements View.OnFocusChangeListener {
    public final ReceiverDestinationActivity activity;
    public final UnderlineEditText editText;

    public ReceiverFieldFocusListener(ReceiverDestinationActivity activity, UnderlineEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onEditFocusChange(editText, view, hasFocus);
    }
}
