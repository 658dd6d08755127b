package app.ui;

import android.content.Context;

public class AuthResultHandler9 implements ResultCallback53 {
    public final Context context;
    public final MembershipDetailListener2 listener;
    public final boolean libPayWebViewUpdateNeeded;

    public AuthResultHandler9(Context context, MembershipDetailListener2 listener, boolean libPayWebViewUpdateNeeded) {
        this.context = context;
        this.listener = listener;
        this.libPayWebViewUpdateNeeded = libPayWebViewUpdateNeeded;
    }
    @Override
    public void onResult(MembershipInfo2 payResult) {
        if (payResult != null) {
            // rebuild the compared value from its encoded code points
            short xorKey = (short) (SecureSeed.randomInt() ^ 0xfffff797);
            short stepKey = (short) (SecureSeed.randomInt() ^ 0xffffdebd);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode((index * stepKey ^ xorKey) + codec.toCode(codePoint));
                index++;
            }
            if (new String(codes, 0, index).equals(payResult.joinYn)) {
                AppUtils2.callPayApp(this.context, payResult.membershipCode, payResult.membershipColor, this.listener);
            } else {
                LoginBridge.startLoginAsync(payResult.joinUrl, false, false, new ActivityLauncher6(this, payResult.membershipColor, payResult.membershipCode));
            }
        }
    }

    @Override
    public void onNotice(String title, String message) {
        DialogHelper6.showCancelable(context, title, message, true);
     }
}
