/*
 * Media scanner callback that logs the scanned file path under
 * GiftShopTicketSaveBroadcastReceiver's TAG once a scan finishes; the returned Uri is not logged.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.milevo.payapp.menu.giftshop.broadcastreceiver.GiftShopTicketSaveBroadcastReceiver;
import com.milevo.payapp.toast.logger.Log2;

public final class TicketScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GiftShopTicketSaveBroadcastReceiver receiver;

    public TicketScanCompletedListener(GiftShopTicketSaveBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Logs the path whether or not the scan produced a Uri.
        Log2.d.print(GiftShopTicketSaveBroadcastReceiver.TAG, path);
    }
}
