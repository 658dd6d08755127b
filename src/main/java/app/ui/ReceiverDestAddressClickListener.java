package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;

// The address field of the receiver destination screen: opens the address search
public final class ReceiverDestAddressClickListener implements View.OnClickListener {
    public final ReceiverDestinationActivity activity;

    public ReceiverDestAddressClickListener(ReceiverDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$0$com_milevo_payapp_menu_parcel_destinationlist_ReceiverDestinationActivity(view);
    }
}
