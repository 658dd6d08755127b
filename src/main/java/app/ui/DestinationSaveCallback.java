package app.ui;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;

// Answer of saving the receiver destination: ReceiverDestinationActivity hands back the saved destination
public class DestinationSaveCallback extends DestinationSaveHandler {
    public DestinationSaveCallback(ReceiverDestinationActivity activity) {
        super(activity, activity.destinationParcel);
    }

    @Override
    protected String resultKey() {
        return ReceiverDestinationActivity.KEY_PARCEL;
    }
}
