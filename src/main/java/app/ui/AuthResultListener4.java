/*
 * Adapts a result callback to a UafClientActivity host. onComplete and onFail send fixed keys into
 * resultDispatch. One case passes the response message to the host's static request handler. The
 * other logs an error made of a prefix built at runtime followed by the caller signature of the
 * host's activity, then finishes the host with result code 0 and an error intent. Both branches
 * return null. dispatch exposes the same switch to callers holding a key.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class AuthResultListener4 implements AuthResultCallback3 {
    /**
     * Both branches pass this host to static helpers on UafClientActivity rather than calling
     * methods on it directly.
     */
    public final UafClientActivity host;

    public AuthResultListener4(UafClientActivity host) {
        this.host = host;
    }

    private Object resultDispatch(int key, Object... args) {
        // The call key is reduced by a runtime-derived modulus to select the case
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7894:
                {
                    String responseMessage = (String) args[0];
                    // args[0] must be a String. Calling without an argument throws
                    // ArrayIndexOutOfBoundsException.
                    UafClientActivity.handleUafRequest(this.host, responseMessage);
                    break;
                }
            case 8054:
                {
                    String packageTag = UafClientActivity.getPackageTag();
                    int seed = SeedProviderT.getSeed();
                    // Combines the seed with a constant mask using AND, OR and NOT, then keeps the
                    // low 16 bits.
                    short messageKey = (short) (~-340 & seed | ~seed & ~0x153);
                    // Decodes an obfuscated string one character at a time
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = messageKey;
                        int carry = messageKey;
                        // The first loop doubles messageKey and the second adds the position
                        // without using +. For key 5 at position 3, sum is 13 before measured is
                        // added.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = messageLength;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        messageCodes[messageLength] = strategy.transform(sum + measured);
                        // (n & 1) + (n | 1) equals n + 1, so this moves to the next position.
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageLength);
                    DebugLog.error(packageTag, new StringBuilder(prefix).append(CallerInfoHelper.getCallerSignature(this.host.activity)).toString());
                    UafClientActivity client = this.host;
                    // Result code 0 is Android's RESULT_CANCELED value. The host receives the
                    // error intent built for UafErrorCodeType.qR and is then finished.
                    UafClientActivity.setResultAndFinish(client, 0, UafClientActivity.buildErrorIntent(client, UafErrorCodeType.qR));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onComplete(String responseMessage) {
        resultDispatch(1063204, responseMessage);
    }

    @Override
    public void onFail() {
        // onFail passes no arguments, and the failure branch reads none.
        resultDispatch(1111884);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return resultDispatch(key, args);
    }
}
