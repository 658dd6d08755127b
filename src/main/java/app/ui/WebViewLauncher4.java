package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class WebViewLauncher4 implements WebViewLinkListener {
    public final TargetCouponCallback owner;

    public WebViewLauncher4(TargetCouponCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onLinkSelected(String value) {
        if (!this.owner.fragment.isUnavailable()) {
            FragmentActivity activity = this.owner.fragment.requireActivity();
            ActivityIntentBuilder builder = new ActivityIntentBuilder(this.owner.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
            int seed = PcgRandom.seedInt();
            short key = (short) ((seed | 0xffffae2e) & (~seed | ~-20946));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy k = ShiftStrategy.forCode(ch);
                int measured = k.measure(ch);
                // doubles the key by carry-propagating addition
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                codes[i] = k.transform((doubled & key) + (doubled | key) + i + measured);
                i++;
            }
            ActivityLauncher7.startForResult(activity, builder.putTextD(new String(codes, 0, i)).putFlagI(false).putTextC(value), 0);
        }
    }

    @Override
    public void firstCoupon(String type, String value) {
        if (!this.owner.fragment.isUnavailable()) {
            FragmentActivity activity = this.owner.fragment.requireActivity();
            ActivityIntentBuilder builder = new ActivityIntentBuilder(this.owner.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
            int seed = PcgRandom.seedInt();
            int seed2 = PcgRandom.seedInt();
            ActivityLauncher7.startForResult(activity, builder.putTextD(AppUtils2.decodeWithOffset("", (short) (~-10776 & seed | ~seed & ~0x2a17), (short) (~-25998 & seed2 | ~seed2 & ~0x658d))).putFlagI(false).putTextC(value), 0);
        }
    }

    @Override
    public void onPosChosen(String type, String value) {
        if (!this.owner.fragment.isUnavailable()) {
            FragmentActivity activity = this.owner.fragment.requireActivity();
            ActivityIntentBuilder builder = new ActivityIntentBuilder(this.owner.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
            int seed = SaltSource.randomInt();
            ActivityLauncher7.startForResult(activity, builder.putTextD(ByteUtils4.decodeText("", (short) ((seed | 0xd12) & (~seed | ~3346)))).putFlagI(false).putTextC(value), 0);
        }
    }
}
