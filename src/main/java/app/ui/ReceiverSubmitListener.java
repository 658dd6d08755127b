package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;

// The save button of the receiver destination screen: checks the phone number and saves the destination
public final class ReceiverSubmitListener implements View.OnClickListener {
    public final ReceiverDestinationActivity activity;

    public ReceiverSubmitListener(ReceiverDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$2$com_milevo_payapp_menu_parcel_destinationlist_ReceiverDestinationActivity(view);
    }
}
