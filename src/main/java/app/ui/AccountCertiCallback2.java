/*
 * Handles the reply to an account certification request in the send-money flow. onEventStart hides
 * the progress dialog and shows the network-not-connected alert. onEventEnd parses the body into
 * an ApiResult. A nonzero code shows an alert and logs a failure. A zero code stores a value in
 * ValueStore, opens AccountCertiGuideActivity with extraValue and the certification code as
 * extras, and logs success. An exception inside the try shows the generic server error alert and
 * logs the exception together with the response.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiGuideActivity;

public class AccountCertiCallback2 extends BaseEventHandler {
    /**
     * Supplies the activity used for every dialog, string lookup and launched intent.
     */
    public final PaymentResultHandler4 host;
    /**
     * Forwarded unchanged as an extra on the guide screen intent.
     */
    public final String extraValue;

    public AccountCertiCallback2(PaymentResultHandler4 host, String extraValue) {
        this.host = host;
        this.extraValue = extraValue;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The spinner is dismissed first so it does not stay on screen behind the alert.
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showMessage(this.host.activity, this.host.activity.getString(ResourceIds6.string.network_not_connect_error));
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // decodes the tag used for the log entries below
        int tagKeyBase = StringKeyOffset.get();
        // (a | m) & (~a | ~m) equals a ^ m, so tagKey is StringKeyOffset XOR 0x2b68, cut to 16
        // bits; for an offset of 1 it is 0x2b69.
        short tagKey = (short) ((tagKeyBase | 0x2b68) & (~tagKeyBase | ~11112));
        short tagShift = (short) (StringKeyOffset.get() ^ 0x2865);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is decoded through its own CharCodec, lowered by tagKey plus its
            // index plus tagShift, and re-encoded; tagLength is both the write index and the final
            // count.
            tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength) - tagShift);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        ProgressDialogs.hideProgress();
        try {
            // A malformed body makes Gson throw, and the catch block below handles it.
            ApiResult result = new GsonBuilder().create().fromJson(response.body, ApiResult.class);
            // a null result fails on the code check and takes the error path below
            if (result == null || result.code != 0) {
                PaymentResultHandler4 failedHost = this.host;
                // Code 4530 shows the server's own message with a DismissAction; every other
                // nonzero code shows the generic server error string.
                if (4530 == result.code) {
                    PaycoAlertDialog.createWithCallbacks(failedHost.activity, result.message, null, false, null, null, new DismissAction());
                } else {
                    Activity activity = failedHost.activity;
                    PaycoAlertDialog.createWithCallbacks(activity, activity.getString(ResourceIds6.string.payco_tmoney_error_server), null, false, null, null, new ResultSupplier());
                }
                // The code, message and raw body are logged, then the method returns so no screen
                // is opened.
                ErrorReporter4.logNumbered(tag, NeloThrowableEnum.SENDMONEY_ACCOUNT_CERTI_REQUEST_FAIL, result.code, result.message, response.body);
                return;
            }
            // The nested result's code is later put on the intent under codeKey.
            int certiCode = result.result.code;
            PaymentResultHandler4 currentHost = this.host;
            String guideExtra = this.extraValue;
            ValueStore store = ValueStore.getInstance();
            // The normalized decoded string is stored under storeKey before the guide activity is
            // started.
            String storedValue = StringUtils2.normalize(StringDecoder.decode("", (short) (StringKeyBase.get() ^ 0xffffc103)));

            int storeKeyBase = StringKeyOffset.get();
            // This is also an XOR, here with 0x7c52 (31826).
            short storeKeySeed = (short) ((storeKeyBase | 0x7c52) & (~storeKeyBase | ~31826));
            int[] storeKeyCodes = new int["".length()];
            CodePointReader storeKeyReader = new CodePointReader("");
            int storeKeyLength = 0;
            while (storeKeyReader.hasNext()) {
                int codePoint = storeKeyReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Table entries repeat cyclically through the index modulo the table length.
                short tableValue = ShortTable.values[storeKeyLength % ShortTable.values.length];
                int sum = storeKeySeed;
                int carry = storeKeySeed;
                // Both carry loops are bitwise addition, so sum ends as seed + seed + index; for
                // seed 3 and index 2 that is 8, and the output is decoded + (tableValue ^ 8).
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int addend = storeKeyLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                storeKeyCodes[storeKeyLength] = codec.encode((tableValue ^ sum) + decoded);
                storeKeyLength++;
            }
            String storeKey = new String(storeKeyCodes, 0, storeKeyLength);
            store.putValue(storeKey, storedValue);
            Intent intent = new Intent(currentHost.activity, AccountCertiGuideActivity.class);

            int extraKeyBase = StringKeyBase.get();
            // The mask 0xffff9eff is -24833, so this XORs the base with it and keeps 16 bits.
            short extraKeySeed = (short) ((extraKeyBase | 0xffff9eff) & (~extraKeyBase | ~-24833));
            int[] extraKeyCodes = new int["".length()];
            CodePointReader extraKeyReader = new CodePointReader("");
            int extraKeyLength = 0;
            while (extraKeyReader.hasNext()) {
                int codePoint = extraKeyReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int doubled = (extraKeySeed & extraKeySeed) + (extraKeySeed | extraKeySeed);
                // doubled is 2 × seed, and (doubled & i) + (doubled | i) is doubled + i; for seed
                // 5 and index 1 each character drops by 11.
                extraKeyCodes[extraKeyLength] = codec.encode(decoded - ((doubled & extraKeyLength) + (doubled | extraKeyLength)));
                extraKeyLength++;
            }
            String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
            intent.putExtra(extraKey, guideExtra);

            int codeKeyBase = StringKeyShift.get();
            // This XORs the base with 0x1141 (4417).
            short codeKeySeed = (short) (~4417 & codeKeyBase | ~codeKeyBase & 0x1141);
            int[] codeKeyCodes = new int["".length()];
            CodePointReader codeKeyReader = new CodePointReader("");
            int codeKeyLength = 0;
            while (codeKeyReader.hasNext()) {
                int codePoint = codeKeyReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int sum = codeKeySeed;
                int addend = codeKeyLength;
                // The two carry loops add the index and then the decoded value to the seed, so the
                // output is seed + index + decoded.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                codeKeyCodes[codeKeyLength] = codec.encode(sum);
                // (n & 1) + (n | 1) is n + 1.
                codeKeyLength = (codeKeyLength & 1) + (codeKeyLength | 1);
            }
            String codeKey = new String(codeKeyCodes, 0, codeKeyLength);
            intent.putExtra(codeKey, certiCode);
            ActivityLauncher7.startIntent(currentHost.activity, intent);
            ErrorReporter4.logResult(tag, NeloThrowableEnum.SENDMONEY_ACCOUNT_CERTI_REQUEST_SUCCESS, "", result);
        } catch (Exception e) {
            PaymentResultHandler4 errorHost = this.host;
            Activity activity = errorHost.activity;
            // The alert's callback is a StartFailNotifier built on the same host.
            PaycoAlertDialog.createWithCallbacks(activity, activity.getString(ResourceIds6.string.payco_tmoney_error_server), null, false, null, null, new StartFailNotifier(errorHost));
            // The exception is logged with the raw response, so unparsable bodies stay traceable.
            ErrorReporter4.logRequest(tag, e, response);
        }
    }
}
