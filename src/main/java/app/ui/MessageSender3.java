/*
 * Turns string callbacks into web view launches in the stored context. Each callback passes its
 * own fixed operation code and arguments to handleCall, and the switch on the code's remainder
 * chooses which argument, if any, goes to CouponEventRouter.launchWebView.
 */
package app.ui;

import android.content.Context;

public class MessageSender3 implements StringEventCallback {
    /**
     * Every launch uses this context, so it must stay valid as long as the callbacks can fire.
     */
    public final Context context;

    public MessageSender3(Context context) {
        this.context = context;
    }

    @Override
    public void onItemSelected(String url) {
        handleCall(843112, url);
    }

    @Override
    public void onPairUpdated(String link, String key) {
        // Both pair callbacks send the link first and the key second, in that order.
        handleCall(1187635, link, key);
    }

    @Override
    public void onPairChanged(String link, String key) {
        handleCall(969745, link, key);
    }

    public Object invoke(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    // Dispatches by operation code; the modulus is derived at runtime.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (KeyProvider2.getKey() ^ 0x586c8949)) {
            case 6142:
                String str = (String) objArr[0];
                CouponEventRouter.launchWebView(this.context, str);
                return null;
            case 11025:
                String str2 = (String) objArr[0];
                // For pair events the second argument, the key, is what gets launched; the first
                // is read but not used.
                CouponEventRouter.launchWebView(this.context, (String) objArr[1]);
                return null;
            case 11475:
                String str3 = (String) objArr[0];
                CouponEventRouter.launchWebView(this.context, (String) objArr[1]);
                return null;
            // Codes whose remainder matches no case launch nothing and return null.
            default:
                return null;
        }
    }
}
