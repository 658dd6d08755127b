package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast를 수신하면 owner를 닫는 Receiver.
 *
 * owner: 닫을 대상 ClickActionController 참조
 */
public class OwnerCloseReceiver extends BroadcastReceiver {

    public final ClickActionController owner;

    public OwnerCloseReceiver(ClickActionController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ClickActionController.dismiss(owner);
    }
}
