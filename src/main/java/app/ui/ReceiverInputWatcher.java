package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

// A field of the receiver destination screen: each change updates whether the destination can be saved
public class ReceiverInputWatcher implements TextWatcher {
    public final ReceiverDestinationActivity activity;
    public final UnderlineEditText editText;

    public ReceiverInputWatcher(ReceiverDestinationActivity activity, UnderlineEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ReceiverDestinationActivity.updateSubmitButton(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
