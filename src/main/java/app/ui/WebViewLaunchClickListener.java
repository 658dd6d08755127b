/*
 * Click listener bound to a CashInputFragment that opens PaycoWebViewActivityV2 for a fixed URL.
 * The intent carries two extras under decoded key names: the WEBVIEW sub-GNB type and the URL
 * given at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2;

public class WebViewLaunchClickListener implements View.OnClickListener {
    public final CashInputFragment activity;
    public final String url;

    public WebViewLaunchClickListener(CashInputFragment activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The intent is built against the fragment's host activity, but the fragment itself starts
        // it.
        Intent intent = new Intent(activity.getActivity(), PaycoWebViewActivityV2.class);
        int gnbKeySeed = OffsetSeed.value();
        // Both extra keys are decoded on every click from seeds XORed with constants.
        intent.putExtra(StringShifter.shift("", (short) ((gnbKeySeed | 0xffffa6d5) & (~gnbKeySeed | ~-22827))), SubGnbType.WEBVIEW);
        int urlKeySeed = MaskSeed.value();
        intent.putExtra(StringRotator.rotate("", (short) ((urlKeySeed | 0x2718) & (~urlKeySeed | ~10008))), url);
        activity.startActivity(intent);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Remainder 7872 forwards args[0] to onClick; any other remainder returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

}
