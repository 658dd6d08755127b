/*
 * On click, loads the stored URL into the owning activity's web view, makes the web view visible
 * and removes the empty view. The clicked view itself is not used.
 */
package app.ui;

import android.view.View;

public class WebViewLoadClickListener3 implements View.OnClickListener {
    public final EasyPaymentWebViewClient holder;
    public final String url;

    public WebViewLoadClickListener3(EasyPaymentWebViewClient easyPaymentWebViewClient, String url) {
        this.holder = easyPaymentWebViewClient;
        this.url = url;
    }

    private Object handleCall(int selector, Object... args) {
        // Only a reduced selector of 7872 acts. The divisor comes from a value mixed from
        // MersenneRandom.nextInt().
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.holder.activity.webView.loadUrl(this.url);
                this.holder.activity.webView.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so the empty view also stops taking up layout space.
                this.holder.activity.emptyView.setVisibility(View.GONE);
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleCall(565852, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
