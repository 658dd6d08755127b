/*
 * Web chrome client for the payment web view activity. It opens a system file chooser when the
 * page asks for a file, and it finishes the activity when the page closes its window.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;

public class PaymentChromeClient extends WebChromeClient {
    public final PaycoPaymentWebViewActivity activity;
    public final String chooserTitle;

    public PaymentChromeClient(PaycoPaymentWebViewActivity activity) {
        this.activity = activity;
        // The title is resolved once here, so every chooser launch reuses the same text.
        this.chooserTitle = activity.getResources().getString(R.string.callcenter_file_chooser);
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        // The callback is kept on the activity, which receives the chooser result under
        // FILE_CHOOSER_REQUEST_CODE through startActivityForResult.
        activity.fileChooserCallback = filePathCallback;
        Intent i = new Intent(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x0fc0)));
        i.addCategory(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x3bff)));
        i.setType(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x3f43)));
        activity.startActivityForResult(Intent.createChooser(i, chooserTitle),
                PaycoPaymentWebViewActivity.FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        activity.finish();
    }
}
