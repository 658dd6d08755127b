/*
 * Click listener that opens the account info screen for the refund fragment, passing the
 * fragment's current activity and accountInfo through the fragment's launcher.
 */
package app.ui;

import android.view.View;

public class OfflineClickListener implements View.OnClickListener {

    public final RefundAccountFragment2 owner;

    public OfflineClickListener(RefundAccountFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activityLauncher.openAccountInfo(owner.getActivity(), owner.accountInfo);
    }
}
