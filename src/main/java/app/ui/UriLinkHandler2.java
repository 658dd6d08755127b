/*
 * Handles a URL opened from an activity by starting a flow chosen from a query parameter of the
 * parsed URI. intercept and tryOpenLink both go through dispatch. One case starts the transfer
 * flow directly. The other compares the parameter with two decoded values and starts the alliance
 * request, the transfer flow, or the payment-info screen. Any exception on that path is logged
 * under a decoded tag, and the call reports false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;
import com.milevo.payapp.menu.sendmoney.constants.AllianceServiceEnum;

public class UriLinkHandler2 implements ActivityInterceptor {
    /**
     * Filled once at class load by the static block below.
     */
    public static final String TAG;

    static {
        // decodes the constant from its encoded form
        int seed = SeedProviderT.nextSeed() ^ 0x1f2d8ff6;
        int keyValue = KeySource.getValue();
        // (~seed & keyValue | ~keyValue & seed) is seed XOR keyValue, cut to 16 bits.
        short key = (short) (~seed & keyValue | ~keyValue & seed);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // (key & key) + (key | key) is key + key, so the base is twice the key.
            int sum = (key & key) + (key | key);
            int addend = index;
            // Adds index to sum without +: XOR gives the carry-free sum, and the shifted AND gives
            // the carries. For 6 + 3 this goes partial 5 with carry 4, then partial 1 with carry
            // 8, then 9 with no carry.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The same carry loop adds the character code, so each character becomes 2*key + index
            // + code.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[index] = mapper.fromCode(sum);
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle){
        return (boolean) dispatch(884245, activity, url, bundle);
    }

    private boolean tryOpenLink(Activity activity) {
        return (Boolean) dispatch(873363, activity);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Activity activity = (Activity) args[0];
                // Attaches an event handler tied to this interceptor and the activity. It then
                // starts the transfer flow with a callback wrapping that flow.
                ScBankFlow flow = new ScBankFlow();
                flow.platformListener = new ActivityEventHandler(this, activity);
                new TransferFlow().start(activity, new AuthCertiCallback2(flow, activity));
                return true;
            }
            case 10885: {
                Activity activity2 = (Activity) args[0];
                String str2 = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Exception error;
                // Each failing step stores its exception in error and breaks out of this block to
                // the logging code after it. Every success path returns from inside the block.
                failed: {
                    Uri uri;
                    try {
                        uri = Uri.parse(str2);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // decodes the name of the query parameter
                    short base = (short) (KeyTable.getIntValue() ^ 0x1113);
                    short step = (short) (KeyTable.getIntValue() ^ 0x503a);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int ch = nameIterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        nameChars[nameLength] = mapper.fromCode(mapper.toCode(ch) - (nameLength * step ^ base));
                        int carry = 1;
                        // The carry loop adds 1 to nameLength.
                        while (carry != 0) {
                            int partial = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = partial;
                        }
                    }
                    String str = new String(nameChars, 0, nameLength);
                    String queryParameter;
                    try {
                        // An absent parameter yields null. Null never equals the decoded values
                        // below, so the call ends at the payment-info screen.
                        queryParameter = uri.getQueryParameter(str);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // decodes the value that selects the alliance flow
                    short offset = (short) (SecureSeed.randomInt() ^ 0x7314);
                    int intValue3 = SecureSeed.randomInt();
                    // (x | 0x3334) & (~x | ~13108) is x XOR 0x3334, since 13108 is 0x3334. Each
                    // character loses offset, its position and this mask.
                    short mask = (short) ((intValue3 | 0x3334) & (~intValue3 | ~13108));
                    int[] allianceChars = new int["".length()];
                    CodePointIterator allianceIterator = new CodePointIterator("");
                    int allianceLength = 0;
                    while (allianceIterator.hasNext()) {
                        int ch = allianceIterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        allianceChars[allianceLength] = mapper.fromCode(mapper.toCode(ch) - (offset + allianceLength) - mask);
                        allianceLength = (allianceLength & 1) + (allianceLength | 1);
                    }
                    String str3 = new String(allianceChars, 0, allianceLength);
                    try {
                        // Calling equals on the decoded value, with the parameter as the argument,
                        // keeps a null parameter from throwing.
                        if (str3.equals(queryParameter)) {
                            ScBankFlow flow2 = new ScBankFlow();
                            // Prepares the activity, then requests the SC alliance service with a
                            // callback holding the new flow and activity.
                            ActivityHelper.prepare(activity2);
                            BankRequestClient.request(activity2, AllianceServiceEnum.SC.code, new AllianceCallback(flow2, activity2));
                            return true;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // decodes the value that selects the transfer flow
                    short transferKey = (short) (KeyTable.getIntValue() ^ 0x327b);
                    int[] transferChars = new int["".length()];
                    CodePointIterator transferIterator = new CodePointIterator("");
                    int transferLength = 0;
                    while (transferIterator.hasNext()) {
                        int ch = transferIterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // (~n & key | ~key & n) is n XOR key, which is added to each character
                        // code.
                        transferChars[transferLength] = mapper.fromCode((~transferLength & transferKey | ~transferKey & transferLength) + mapper.toCode(ch));
                        transferLength = (transferLength & 1) + (transferLength | 1);
                    }
                    String str4 = new String(transferChars, 0, transferLength);
                    try {
                        if (str4.equals(queryParameter)) {
                            ScBankFlow flow3 = new ScBankFlow();
                            flow3.platformListener = new ActivityEventHandler(this, activity2);
                            new TransferFlow().start(activity2, new AuthCertiCallback2(flow3, activity2));
                            return true;
                        }
                        // A parameter matching neither value, including a missing one, opens the
                        // payment info detail screen and still reports true.
                        PaymentInfoDetailActivity.launch(activity2);
                        return true;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // decodes the log tag
                int intValue4 = KeyTable.getIntValue();
                // tagKey is the key table value XOR 0x4bf8 (19448), cut to 16 bits.
                short tagKey = (short) (~19448 & intValue4 | ~intValue4 & 0x4bf8);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int ch = tagIterator.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    // The table is indexed by position modulo its length, so its entries repeat
                    // for tags longer than the table.
                    short tableEntry = ShortTable.values[tagLength % ShortTable.values.length];
                    int doubled = tagKey + tagKey;
                    // (doubled & n) + (doubled | n) equals doubled + n. That sum is XORed with the
                    // table entry and added to the character code.
                    tagChars[tagLength] = mapper.fromCode((tableEntry ^ (doubled & tagLength) + (doubled | tagLength)) + code);
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                // Logs the exception with its message under the decoded tag, then reports the link
                // as not handled.
                ErrorLogger.logError(new String(tagChars, 0, tagLength), error.getMessage(), error);
                return false;
            }
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... args) {
        return dispatch(i, args);
    }
}
