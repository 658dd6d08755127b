package app.ui;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.transportation.zalbenix.deduction.ZalbenixDeductionActivity;

/**
 * Chrome client of the income-deduction web page: the page's alerts show as the screen's alert dialog, and the
 * screen's progress follows the page load.
 */
public class DeductionChromeClient extends WebChromeClient {
    public final ZalbenixDeductionActivity activity;

    public DeductionChromeClient(ZalbenixDeductionActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        activity.showAlertDialog(message);
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.showProgress(newProgress < 100);
    }
}
