/*
 * Lazily creates one shared AuthManager and, in the same locked step, builds a fingerprint
 * verifier kept in a static field. The static initializer builds lookupKey once at class load by
 * shifting each code point of a literal by a seed-based amount.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.UserVerifyMethodType;

public class AuthManager {
    public static PaymentVerifier authenticator;
    public static volatile AuthManager instance;

    public static final String lookupKey;

    static {
        // Each code point goes through its GlyphCodec, is lowered by s plus its index, and is
        // mapped back, so the character at index 2 drops by s + 2.
        int seed = SecureSeed.randomInt();
        short s = (short) (seed ^ 10658);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.next();
            GlyphCodec codec = GlyphCodec.of(next);
            int code = codec.toCode(next);
            iArr[i] = codec.fromCode(code - (s + i));
            i++;
        }
        lookupKey = new String(iArr, 0, i);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Code selection works as in the other dispatchers: a remainder of 3 returns the shared
        // instance, and anything else returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return getInstance();
            default:
                return null;
        }
    }

    public static AuthManager getInstance() {
        // This is double-checked locking. The volatile field is read without a lock first, then
        // read again under the class lock so that two threads cannot both construct an instance.
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                    // The verifier is only created on the first construction, so every later
                    // getInstance call shares this one fingerprint verifier.
                    authenticator = UserVerifyMethodFactory.createVerifier(UserVerifyMethodType.FINGERPRINT);
                }
            }
        }
        return instance;
    }
}
