/*
 * Shows a download-complete toast when a broadcast's long extra equals the owner fragment's
 * startTime. It then sets startTime to 0, so a repeat broadcast with the same id shows no second
 * toast unless that id is 0.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * DownloadCompleteReceiver
 *
 * 수신한 인텐트의 id 가 owner 가 기다리는 값과 같으면
 * 완료 토스트 메시지를 띄우는 리시버.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final PaycoContentWebViewFragment2 owner;

    public DownloadCompleteReceiver(PaycoContentWebViewFragment2 summaryWebView) {
        this.owner = summaryWebView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                {
                    Context appContext = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    int key = MaskSeed.value();
                    // owner 가 기다리는 id 와 일치할 때만 처리한다.
                    long downloadId = intent.getLongExtra(StringDecoder.decodeKeyA("",
                            (short) (~19923 & key | ~key & 0x4dd3)), -1L);
                    if (owner.startTime == downloadId) {
                        Toast.makeText(appContext, ResourceIds6.string.download_complete, Toast.LENGTH_SHORT).show();
                        // Reset only after a match; a non-matching broadcast leaves the pending id
                        // in place.
                        owner.startTime = 0L;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context appContext, Intent intent) {
        handle(291122, appContext, intent);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
