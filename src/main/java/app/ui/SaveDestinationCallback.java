package app.ui;

import com.milevo.payapp.menu.parcel.destinationlist.SenderDestinationActivity;

// Answer of saving the sender destination: SenderDestinationActivity hands back the saved destination
public class SaveDestinationCallback extends DestinationSaveHandler {
    public SaveDestinationCallback(SenderDestinationActivity activity) {
        super(activity, activity.destination);
    }

    @Override
    protected String resultKey() {
        return SenderDestinationActivity.destinationExtraKey;
    }
}
