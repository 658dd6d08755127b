/*
 * Broadcast receiver that, for any intent it receives, has ClickActionController refresh the
 * owner's current view, and ignores the intent's contents.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ViewRefreshReceiver2 extends BroadcastReceiver {

    public final ClickActionController owner;

    public ViewRefreshReceiver2(ClickActionController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ClickActionController.refreshView(owner, owner.getView());
    }
}
