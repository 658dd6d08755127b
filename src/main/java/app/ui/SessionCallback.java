/*
 * Wraps another ResponseCallback, adding logging on errors and a follow-up request. The case that
 * unpacks onError's three arguments reads a code from the Bundle, logs it, and forwards the same
 * arguments to the wrapped callback. The other case records a page view and starts
 * ReplenishClient.fetchUa, wrapping this object in a TokenResponseCallback. The case is picked by
 * the method id modulo a value from MersenneRandom.nextInt(), and unmatched remainders return
 * null.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;

public class SessionCallback implements ResponseCallback<Object> {

    /**
     * Used only to build the ReplenishClient and to look up the device id.
     */
    public final Context context;
    public final String tag;
    /**
     * Every error that reaches the logging case is forwarded to this callback with its arguments
     * unchanged.
     */
    public final ResponseCallback callback;

    public SessionCallback(Context context, String tag, ResponseCallback callback) {
        this.context = context;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onError(int statusCode, String defaultMessage, Bundle optionArgs) {
        this.dispatch(515609,statusCode,defaultMessage,optionArgs);
    }

    @Override
    public void onSuccess(Object result) {
        this.dispatch(554343,result);
    }

    @Override
    public Object dispatch(int methodId, Object... params) {

        int generatedCase;
        Bundle args;
        String code;
        generatedCase = MersenneRandom.nextInt();

        switch (methodId % (0x586c8949^generatedCase)) {

            case 6149: {

                int statusCode = (Integer) params[0];
                String defaultMessage = (String) params[1];
                args = (Bundle) params[2];
                int seed = PcgRandom.seedInt();

                // args must be non-null here, because getString is called on it directly. A
                // missing key gives a null code, which the builder then appends as the text null.
                code = args.getString(SeedProviderT.decode("", (short) (seed ^ 0xffffc934),
                        (short) (PcgRandom.seedInt() ^ 0xffff8c5e)));
                Log2.Level instance = Log2.e;

                String logMessage = new StringBuilder(LabelDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffff9bf4), (short) (MersenneRandom.nextInt() ^ 0xffffc37a))).append(code).toString();

                /*로그 태그 문자열 복원*/
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 0xffffd757);
                // The log tag is rebuilt by subtracting the index XOR tagKey from each code point
                // of the source text.
                int[] tagChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int tagLength = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    tagChars[tagLength] = shifter.fromValue(shifter.toValue(codePoint) - (tagLength ^ tagKey));
                    tagLength++;
                }

                instance.printSend(new String(tagChars, 0, tagLength), logMessage);

                // Logging happens before forwarding, so the log entry is written even if the
                // wrapped callback throws.
                this.callback.onError(statusCode, defaultMessage, args); /*출력하고 ResponseCallback에 위임하는 것*/

                break;
            }
            case 8493: {
                /*GA 페이지 키 문자열 복원*/
                short offsetKey = (short) (RegisterBank.computeIntHash() ^ 0xffffd60a);
                short shiftKey = (short) (RegisterBank.computeIntHash() ^ 0xffffbb18);
                int[] keyChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int keyLength = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    keyChars[keyLength] = shifter.fromValue(offsetKey + keyLength + shifter.toValue(codePoint) + shiftKey);
                    keyLength++;
                }
                String gaKey = new String(keyChars, 0, keyLength);

                // The page is tracked before the request starts, so the page view is recorded
                // whatever fetchUa later does.
                GaTracker.trackPage(gaKey);

                // The fetch result is handled by a TokenResponseCallback built around this
                // wrapper, not by the code in this method.
                new ReplenishClient(this.context).fetchUa(VisaTokenHelper.getDeviceId(this.context),
                        new TokenResponseCallback(this)); /*ReplenishClient에 위임하는 것*/
                break;
            }
            default:
                return null;
        }
        return null;
    }

}
