/*
 * Opens a web view screen in response to events raised for a target-coupon presenter. The three
 * callbacks route to handle. Each launch case first checks that host.fragment is not unavailable.
 * It then builds an ActivityLauncher11 for the fragment's activity with menu type WEBVIEW, a
 * decoded text, flag false and the given URL, and starts it for result with request code 0. The
 * cases differ in argument count and in how the text is decoded.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class WebViewLauncher6 implements StringEventCallback {
    public final TargetCouponPresenter4 host;

    public WebViewLauncher6(TargetCouponPresenter4 presenter) {
        host = presenter;
    }

    @Override
    public void onItemSelected(String item) {
        handle(721812, item);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        handle(641785, key, value);
    }

    @Override
    public void onPairChanged(String key, String value) {
        handle(193425, key, value);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 6142: {
                 // This case expects a single string, which becomes the URL.
                 String mUrl = (String)  args[0];

                 // requireActivity throws IllegalStateException when the fragment has no host
                 // activity; the launch is skipped entirely when isUnavailable reports true.
                 if (!this.host.fragment.isUnavailable()) {
                     int seed = CipherSeed.value();
                     // (seed | 0xffff9ecb) & (~seed | ~-24885) equals seed XOR 0xffff9ecb, because
                     // -24885 is 0xffff9ecb as an int; the cast keeps only the low 16 bits.
                     ActivityLauncher7.startForResult(this.host.fragment.requireActivity(),
                             new ActivityLauncher11(this.host.fragment.requireActivity())
                                     .putMenuType(SubGnbType.WEBVIEW)
                                     .putTextD(TextDecoder.decode("",
                                             (short) ((seed | 0xffff9ecb) & (~seed | ~-24885))))
                                     .putFlagI(false)
                                     .putTextC(mUrl),
                             0);
                 }
                 break;
             }
             case 11475: {
                 String shopName = (String)  args[0];
                 // The second argument is the URL handed to putTextC.
                 String webUrl = (String)  args[1];

                 if (!this.host.fragment.isUnavailable()) {
                     // DualKeyDecoder takes two keys. The second reduces to seed XOR 0xffffd278,
                     // because -11656 is 0xffffd278 as an int.
                     short firstKey = (short) (RegisterBank.computeIntHash() ^ 0xffffecc6);
                     int seed = RegisterBank.computeIntHash();
                     ActivityLauncher7.startForResult(this.host.fragment.requireActivity(),
                             new ActivityLauncher11(this.host.fragment.requireActivity())
                                     .putMenuType(SubGnbType.WEBVIEW)
                                     .putTextD(DualKeyDecoder.decode("", firstKey,
                                             (short) ((seed | 0xffffd278) & (~seed | ~-11656))))
                                     .putFlagI(false)
                                     .putTextC(webUrl),
                             0);
                 }
                 break;
             }
             case 11025: {
                 String storeName = (String)  args[0];
                 String storeWebUrl = (String)  args[1];
                 if (!this.host.fragment.isUnavailable()) {
                     // Both decoder keys come from separate SaltSource.value() calls, each XORed
                     // with its own constant.
                     ActivityLauncher7.startForResult(this.host.fragment.requireActivity(),
                             new ActivityLauncher11(this.host.fragment.requireActivity())
                                     .putMenuType(SubGnbType.WEBVIEW)
                                     .putTextD(PairKeyDecoder.decode("",
                                             (short) (SaltSource.value() ^ 0xa5b),
                                             (short) (SaltSource.value() ^ 0x213c)))
                                     .putFlagI(false)
                                     .putTextC(storeWebUrl),
                             0);
                 }
                 break;
             }
             default:
                 // A code whose remainder matches no case launches nothing.
                 break;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
