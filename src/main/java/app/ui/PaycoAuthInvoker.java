/*
 * Acts as a Kotlin Function0: invoke builds a login URL from the config's auth URL and two
 * URL-encoded values, then starts an asynchronous login. The login's result goes to a
 * DialogMessageCallback that wraps the listener and the activity. The format pattern, the charset
 * name and both values are decoded at call time from seeded sources. If encoding or starting the
 * login throws, the exception is logged through Log2.e and invoke still returns null. All three
 * fields are set in the constructor and never changed.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.toast.logger.Log2;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function0;

public final class PaycoAuthInvoker implements Function0 {
    public final AuthController listener;
    public final Activity activity;
    /**
     * Only its paycoAuthUrl is read, fresh on each invoke, so later changes to it are seen by the
     * next call.
     */
    public final AuthConfig paycoInfo;

    private final Object handleAuth(int i, Object... objArr) {
        // The branch is i modulo 0x586c8949 XOR MersenneRandom.nextInt(), so whether invoke's key
        // reaches the login branch depends on that call.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                AuthController listener = this.listener;
                Activity activity = this.activity;
                String paycoAuthUrl = this.paycoInfo.paycoAuthUrl;
                short cachedInt = (short) (SeedGenerator.getCachedInt() ^ 0x65e2);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // Each code point is shifted by three times cachedInt plus its position.
                    iArr[i2] = forCode.transform(cachedInt + cachedInt + cachedInt + i2 + forCode.measure(nextChar));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // charset name for URL encoding
                String str2 = new String(iArr, 0, i2);
                // decodedValue is the first query value; it is URL-encoded with the charset named
                // by str2.
                String decodedValue = ValueDecoder.decode("", (short) (SeedHolder.value() ^ 0x202a), (short) (SeedHolder.value() ^ 0x7357));
                short computeIntHash = (short) (RegisterBank.computeIntHash() ^ 0x25ec);
                int computeIntHash2 = RegisterBank.computeIntHash();
                // s is the hash XOR 11202. Together with computeIntHash it gives the offset (i3 *
                // s) ^ computeIntHash for the second value, str4.
                short s = (short) ((computeIntHash2 | 11202) & ((~computeIntHash2) | (~11202)));
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i3 = 0;
                while (cursor2.hasNext()) {
                    int nextChar2 = cursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    iArr2[i3] = forCode2.transform(((i3 * s) ^ computeIntHash) + forCode2.measure(nextChar2));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                String str4 = new String(iArr2, 0, i3);
                int seed = SecureSeed.randomInt();
                // s2 is the seed XOR 125, and randomInt is a second seed XOR 9035. Both feed the
                // per-position offset of the pattern str6.
                short s2 = (short) ((seed | 125) & ((~seed) | (~125)));
                short randomInt = (short) (SecureSeed.randomInt() ^ 9035);
                int[] iArr3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int i4 = 0;
                while (cursor3.hasNext()) {
                    int nextChar3 = cursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                    iArr3[i4] = forCode3.transform(forCode3.measure(nextChar3) - (ShortTable.values[i4 % ShortTable.values.length] ^ (i4 * randomInt + s2)));
                    i4++;
                }
                String str6 = new String(iArr3, 0, i4);
                try {
                    // str6 is the String.format pattern. Its arguments are, in order, the auth
                    // URL, the encoded decodedValue and the encoded str4. URLEncoder.encode throws
                    // UnsupportedEncodingException if str2 names no known charset, and that lands
                    // in the catch below.
                    LoginBridge.startLoginAsync(String.format(str6, paycoAuthUrl, URLEncoder.encode(decodedValue, str2), URLEncoder.encode(str4, str2)), false, false, new DialogMessageCallback(listener, activity));
                } catch (Exception e) {
                    Log2.Level log2 = Log2.e;
                    int cachedInt2 = SeedGenerator.getCachedInt();
                    short s3 = (short) (((~11502) & cachedInt2) | ((~cachedInt2) & 11502));
                    int cachedInt3 = SeedGenerator.getCachedInt();
                    short s4 = (short) (((~29137) & cachedInt3) | ((~cachedInt3) & 29137));
                    int[] iArr4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int i5 = 0;
                    while (cursor4.hasNext()) {
                        int nextChar4 = cursor4.nextChar();
                        ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                        // The message offset cycles through ShortTable XORed with twice s3 plus
                        // the position times s4.
                        iArr4[i5] = forCode4.transform((ShortTable.values[i5 % ShortTable.values.length] ^ (s3 + s3 + i5 * s4)) + forCode4.measure(nextChar4));
                        i5++;
                    }
                    String str7 = new String(iArr4, 0, i5);
                    // The caught exception goes to printSend together with the two decoded
                    // strings, so its details reach the log.
                    log2.printSend(str7, MessageDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa2d4)), e);
                }
                // Null is returned whether or not the login started, so callers of invoke cannot
                // tell the two cases apart.
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleAuth(564642);
    }

    public Object dispatch(int iArg, Object... moreArgs) {
        return handleAuth(iArg, moreArgs);
    }

    /**
     * All three references are stored as given, and each invoke reads them again.
     */
    public PaycoAuthInvoker(AuthController listener, Activity activity, AuthConfig paycoInfo) {
        this.listener = listener;
        this.activity = activity;
        this.paycoInfo = paycoInfo;
    }
}
