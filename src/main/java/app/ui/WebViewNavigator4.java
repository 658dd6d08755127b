package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class WebViewNavigator4 implements StringEventCallback {
    public final CouponEventHandler webViewHost;

    public WebViewNavigator4(CouponEventHandler couponEventHandler) {
        this.webViewHost = couponEventHandler;
    }

    private Object dispatch(int dispatchId, Object... dispatchArgs) {
        // The case taken is derived from the dispatch id at run time.
        switch (dispatchId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String str4 = (String) dispatchArgs[0];
                // The availability check precedes every requireActivity call, so a host that is
                // unavailable launches nothing.
                if (this.webViewHost.host.isUnavailable()) {
                    return null;
                }
                FragmentActivity requireActivity3 = this.webViewHost.host.requireActivity();
                ActivityLauncher11 flagI3 = new ActivityLauncher11(this.webViewHost.host.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
                int seed = RegisterBank.computeIntHash();
                // The key is seed ^ 0x249e, because 9374 is 0x249e. The single event string
                // becomes text C.
                ActivityLauncher7.startForResult(requireActivity3, flagI3.putTextD(StringDecoderR.decodeTextAlt("", (short) (~9374 & seed | ~seed & 0x249e))).putFlagI(false).putTextC(str4), 0);
                return null;
            }
            case 11025: {
                String str5 = (String) dispatchArgs[0];
                String str6 = (String) dispatchArgs[1];
                if (this.webViewHost.host.isUnavailable()) {
                    return null;
                }
                // In this two-string case, the second string is the one passed as text C.
                ActivityLauncher7.startForResult(this.webViewHost.host.requireActivity(), new ActivityLauncher11(this.webViewHost.host.requireActivity()).putMenuType(SubGnbType.WEBVIEW).putTextD(PayloadCodec.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x42c9))).putFlagI(false).putTextC(str6), 0);
                return null;
            }
            case 11475: {
                String str7 = (String) dispatchArgs[0];
                String str8 = (String) dispatchArgs[1];
                if (this.webViewHost.host.isUnavailable()) {
                    return null;
                }
                FragmentActivity requireActivity4 = this.webViewHost.host.requireActivity();
                ActivityLauncher11 flagI4 = new ActivityLauncher11(this.webViewHost.host.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
                int firstSeed = SecureSeed.randomInt();
                int secondSeed = SecureSeed.randomInt();
                // The two keys come from separate seed calls, each XORed with its own literal
                // through (a|b)&(~a|~b) = a^b.
                ActivityLauncher7.startForResult(requireActivity4, flagI4.putTextD(Sha256Util.decodeString("", (short) ((firstSeed | 0x3ed0) & (~firstSeed | ~16080)), (short) ((secondSeed | 0x4864) & (~secondSeed | ~18532)))).putFlagI(false).putTextC(str8), 0);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String str) {
        dispatch(928022, str);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatch(83805, str, str2);
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        dispatch(654365, str, str2);
    }
}
