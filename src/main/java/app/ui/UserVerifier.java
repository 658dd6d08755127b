package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.UserVerifyMethodType;

public class UserVerifier {
    public static final String label;
    public static volatile UserVerifier instance;
    public static PaymentVerifier verifier;

    public static UserVerifier getInstance() {
        if (instance == null) {
            synchronized (UserVerifier.class) {
                if (instance == null) {
                    instance = new UserVerifier();
                    verifier = UserVerifyMethodFactory.createVerifier(UserVerifyMethodType.FINGERPRINT_SILENT);
                }
            }
        }
        return instance;
    }

    static {
        short s = (short) (SeedProvider.getSeedInt() ^ 0xffffbc40);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy k = ShiftStrategy.forCode(ch);
            int slh = k.measure(ch);
            int i2 = s + s;
            int i3 = s;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            codes[i] = k.transform(slh - (i2 + i));
            i++;
        }
        label = new String(codes, 0, i);
    }

    public void verify(Activity activity, byte[] bArr, String str, PaycoSignCallback callback) {
        verifier.verify(activity, bArr, str, callback);
    }
}
