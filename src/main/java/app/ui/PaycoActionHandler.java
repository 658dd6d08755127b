/*
 * Handles an activity opened with a URL. It reads three query parameters whose names are built at
 * run time from shifted code points, and logs a warning with the URL and two of them. It then
 * shows a confirmation dialog whose title is formatted with the third parameter. Confirming hands
 * the first two parameters to PaymentStartAction. A second path shows a loading indicator and
 * sends a cancel request through BankRequestClient, with SendCancelHandler as the callback. Every
 * entry point funnels through handleActions, which picks its case from the id's remainder by
 * 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.PaycoApplication;

public class PaycoActionHandler implements ActivityInterceptor {
    /**
     * Assigned once, in the static block below.
     */
    public static final String TAG;

    // Decodes the constant when the class is loaded
    static {
        // The key is seed XOR seed2 written as (~a & b | ~b & a), cut to a short.
        int seed = PcgRandom.seedInt() ^ 0x82f26a5f;
        int seed2 = PcgRandom.seedInt();
        short key = (short) (~seed & seed2 | ~seed2 & seed);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int sum = key;
            int carry = key;
            // Adds carry to sum bit by bit
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop adds key to key, so each code point drops by 3*key + index. For
            // example, key 5 at index 2 subtracts 17.
            iArr[i1] = forCode.transform(measure - (sum + key + i1));
            i1++;
        }
        TAG = new String(iArr, 0, i1);
    }

    private Object handleActions(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Uri parse = Uri.parse(url);
                int seed = RandomGenerator.getSeedInt();
                // The value of this parameter becomes the first string given to
                // PaymentStartAction.
                String queryParameter = parse.getQueryParameter(PayloadCodec.decodeString("",
                        (short) ((seed | 0xffffcda7) & (~seed | ~-12889))));
                int nextInt = MersenneRandom.nextInt();
                // (a | b) & (~a | ~b) equals a XOR b, so s is nextInt XOR 0xffffefa9, cut to a
                // short.
                short s = (short) ((nextInt | 0xffffefa9) & (~nextInt | ~-4183));
                int nextInt1 = MersenneRandom.nextInt();
                short s2 = (short) (~-1779 & nextInt1 | ~nextInt1 & ~0x6f2);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i1 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // Each code point drops by (index*s2) XOR s.
                    iArr[i1] = forCode.transform(forCode.measure(nextChar) - (i1 * s2 ^ s));
                    // (i & 1) + (i | 1) equals i + 1. For example, i 2 gives 0 + 3 = 3, and i 3
                    // gives 1 + 3 = 4.
                    i1 = (i1 & 1) + (i1 | 1);
                }
                // This value is both logged and passed to PaymentStartAction.
                String queryParameter2 = parse.getQueryParameter(new String(iArr, 0, i1));
                int seedInt = PcgRandom.seedInt();
                short s3 = (short) ((seedInt | 0xffffeb3c) & (~seedInt | ~-5316));
                int seedInt2 = PcgRandom.seedInt();
                short s4 = (short) (~-29260 & seedInt2 | ~seedInt2 & ~0x724b);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i2 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar = stringCursor2.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    int sum = s3;
                    int carry = i2;
                    // Adds carry to sum bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point drops by s3 + index + s4, since the loop has added the index
                    // to s3.
                    iArr2[i2] = forCode.transform(measure - sum - s4);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Object[] formatArgs = new Object[1];
                Object[] logArgs = new Object[3];
                logArgs[0] = url;
                logArgs[1] = queryParameter2;
                // The assignment both fills the last log argument and yields the third parameter,
                // which becomes the dialog title's format argument.
                String queryParameter3 = (String) (logArgs[2] = parse.getQueryParameter(new String(iArr2, 0, i2)));
                int nextInt2 = MersenneRandom.nextInt();
                String logMessage = ByteUtils4.decodeTextAlt("",
                        (short) ((nextInt2 | 0xffffe744) & (~nextInt2 | ~-6332)));
                formatArgs[0] = queryParameter3;
                // The warning carries the URL and the second and third parameters.
                ErrorLogger.warnf(PayloadCodec.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffbbb1)),
                        logMessage, logArgs);
                // The positive button is send_cancel and the negative is no. Only the positive
                // choice carries PaymentStartAction, with the activity and the first two
                // parameters.
                PaycoAlertDialog.createFull(activity, PaycoApplication.instance.getString(R.string.send_cancel_dialog_title, formatArgs), null, false,
                        activity.getString(R.string.send_cancel), activity.getString(R.string.no), null,
                        new PaymentStartAction(this, activity, queryParameter, queryParameter2), null);
                // intercept casts and unboxes this result, so this path must return a non-null
                // Boolean.
                return true;
            case 3:
                // The loading indicator is shown before the cancel request goes out, and
                // SendCancelHandler gets the same activity.
                ProgressDialogs.showLoading((Activity) args[0], false);
                BankRequestClient.requestCancel((Activity) args[0], (String) args[1], (String) args[2],
                        new SendCancelHandler(this, (Activity) args[0]));
                return null;
        }
        return null;
    }

    private void requestVerification(Activity activity, String str, String str2) {
        // Passes the activity and the two strings into the loading-and-cancel path.
        handleActions(278993, activity, str, str2);
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        return (boolean) (Boolean) handleActions(1126845, activity, url, bundle);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleActions(methodId, args);
    }

}
