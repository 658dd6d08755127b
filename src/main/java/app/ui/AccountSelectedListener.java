package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

/**
 * Told which recent receiver account the user picked in the recent-account dialog list.
 */
public interface AccountSelectedListener {
    void onReceiverSelected(ReceiverSearchMyList receiver);
}
