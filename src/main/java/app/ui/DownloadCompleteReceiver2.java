/*
 * Listens for a broadcast and compares a long extra in its intent with the host fragment's
 * lastEventTime. On a match it shows a download-complete toast and resets lastEventTime to zero.
 * onReceive passes context and intent into the call-site switch, which reads them back from the
 * argument array in that order.
 */
package app.ui;

import com.milevo.payapp.webview.content.PaycoContentWebViewFragment;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class DownloadCompleteReceiver2 extends BroadcastReceiver {
    public final PaycoContentWebViewFragment host;

    public DownloadCompleteReceiver2(PaycoContentWebViewFragment host) {
        this.host = host;
    }

    // The call site code picks the case through a runtime key
    private Object handleDownloadComplete(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 2:
                {
                    Context ctx = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    int key = MaskSource.getIntValue();
                    // The extra defaults to -1 when absent, so an intent without it matches only
                    // if lastEventTime is also -1.
                    long longExtra = intent.getLongExtra(TextDecoder.decode("",
                            (short) ((key | 0xffffb0a2) & (~key | ~-20318))), -1L);
                    if (longExtra == this.host.lastEventTime) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(ctx, R.string.download_complete, 0).show();
                        // Clearing the stored value stops a repeated broadcast with the same
                        // nonzero value from showing the toast again.
                        this.host.lastEventTime = 0L;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int callSite, Object... args) {
        return handleDownloadComplete(callSite, args);
    }

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        handleDownloadComplete(327512, ctx, intent);
    }
}
