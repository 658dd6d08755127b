package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.destinationlist.ReceiverDestinationActivity;

// The next button of the receiver destination screen: ends the typing (takes the focus off the fields)
public final class NextClickListener implements View.OnClickListener {
    public final ReceiverDestinationActivity activity;

    public NextClickListener(ReceiverDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$1$com_milevo_payapp_menu_parcel_destinationlist_ReceiverDestinationActivity(view);
    }
}
