/*
 * A callback that opens a web-view sub-menu screen for a result. The screen is labelled with the
 * link info's button name and given one received string as text. All three callbacks share one
 * switch, and its three cases differ only in which argument they read.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class WebViewNavigator2 implements StringEventCallback {
    public final AutoPaymentLinkHandler context;
    public final AuthLinkInfo config;

    public WebViewNavigator2(AutoPaymentLinkHandler context, AuthLinkInfo config) {
        this.context = context;
        this.config = config;
    }

    private Object openWebView(int opcode, Object... args) {
        // The case is chosen by the remainder against a value from MersenneRandom.nextInt(); other
        // remainders do nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                {
                    String str = (String) args[0];
                    // Request code 222 lets the activity recognise this screen's result when it
                    // returns.
                    ActivityLauncher7.startForResult(this.context.activity, new ActivityLauncher11(this.context.activity).putMenuType(SubGnbType.WEBVIEW).putTextD(this.config.btnName).putTextC(str), 222);
                    return null;
                }
            case 11025:
                {
                    String str3 = (String) args[0];
                    // The first string is read but unused; only args[1] reaches the screen as
                    // text.
                    String str2 = (String) args[1];
                    ActivityLauncher7.startForResult(this.context.activity, new ActivityLauncher11(this.context.activity).putMenuType(SubGnbType.WEBVIEW).putTextD(this.config.btnName).putTextC(str2), 222);
                    return null;
                }
            case 11475:
                {
                    String str5 = (String) args[0];
                    // As in the previous case, only the second string is passed on.
                    String str4 = (String) args[1];
                    ActivityLauncher7.startForResult(this.context.activity, new ActivityLauncher11(this.context.activity).putMenuType(SubGnbType.WEBVIEW).putTextD(this.config.btnName).putTextC(str4), 222);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        openWebView(981425, str, str2);
    }

    @Override
    public void onItemSelected(String str) {
        openWebView(867372, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        openWebView(933355, str, str2);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return openWebView(opcode, args);
    }
}
