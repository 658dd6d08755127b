/*
 * Handles a click on the loan phone-certification screen by building an authentication URL and
 * starting a login request, whose result goes to a LoginCallback bound to this listener. onClick
 * and invoke both go through dispatch, which runs the action for the matching case. The URL comes
 * from a format string, a parameter and a charset name, each decoded at click time. The activity's
 * authUrl fills the first placeholder and the URL-encoded parameter fills the second. If starting
 * the login throws, the failure is logged with a decoded tag and a message ending in authUrl, and
 * nothing else happens.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanPhoneCertAuthActivity;
import com.milevo.payapp.toast.logger.Log2;

import java.net.URLEncoder;

public class FitLoanCertAuthClickListener implements View.OnClickListener {
    /**
     * Supplies authUrl both to the request URL and to the failure log message.
     */
    public final FitLoanPhoneCertAuthActivity activity;

    public FitLoanCertAuthClickListener(FitLoanPhoneCertAuthActivity activity) {
        this.activity = activity;
    }

    /**
     * Public entry point for callers that hold only a selector; it adds nothing beyond dispatch.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Routes a selector, reduced by the runtime key, to the matching action.
    private Object dispatch(int n, Object... args) {
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:{
                    {
                        View v = (View) args[0];
                        // Decode the format string
                        short formatKey = (short) (RegisterBank.computeIntHash() ^ 0x3ed1);
                        int[] formatChars = new int["".length()];
                        CodePointReader formatReader = new CodePointReader("");
                        int formatLength = 0;
                        while (formatReader.hasNext()) {
                            int c = formatReader.next();
                            CharCodec codec = CharCodec.forChar(c);
                            formatChars[formatLength] = codec.fromOffset((formatKey ^ formatLength) + codec.toOffset(c));
                            formatLength++;
                        }
                        String format = new String(formatChars, 0, formatLength);
                        // The parameter and the charset name are decoded with separate seed
                        // sources and constants, so each can change independently of the format.
                        String param = PayloadCodec.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x7ddb));
                        String charset = ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc90b));

                        try {
                            // URLEncoder.encode throws UnsupportedEncodingException for an unknown
                            // charset name, and String.format throws IllegalFormatException if the
                            // format does not fit two arguments. Both land in the catch below.
                            LoginBridge.startLoginAsync(String.format(format, this.activity.authUrl, URLEncoder.encode(param, charset)), false, false, new LoginCallback(this));
                        } catch (Exception e) {
                            // The catch takes any Exception, so a failure inside startLoginAsync
                            // itself is also logged here instead of propagating out of the click.
                            Log2 logger = Log2.e;
                            // Decode the message prefix
                            short prefixKey = (short) (RegisterBank.computeIntHash() ^ 0x6f75);
                            int[] prefixChars = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int c = prefixReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                prefixChars[prefixLength] = codec.fromOffset(prefixKey + prefixLength + codec.toOffset(c));
                                prefixLength++;
                            }
                            String message = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.activity.authUrl).toString();
                            // Only the cause is logged, not e itself; when e has no cause, null is
                            // passed to the logger.
                            Throwable cause = e.getCause();
                            // Decode the log tag
                            short tagKey = (short) (PcgRandom.seedInt() ^ 0xffffd217);
                            int[] tagChars = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int c = tagReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                tagChars[tagLength] = codec.fromOffset(tagKey + tagKey + tagKey + tagLength + codec.toOffset(c));
                                tagLength++;
                            }
                            logger.printSend(new String(tagChars, 0, tagLength), message, cause);
                        }
                        break;
                    }
                }
            }
            return null;
        }
    @Override
    public void onClick(View v) {
        // The clicked view is the only argument, and the matching case casts it back to View.
        dispatch(468812, v);
    }
}
