/*
 * Gathers security log data and sends it to a collection endpoint. uploadLogsIfPermitted checks
 * the LOG_COLLECTION permission and, when it is held, starts a key request whose KeyFetchTask
 * wraps a PaymentLogSender; otherwise it reports an error. uploadLogs builds an IxLogMessage from
 * the server key and passes the log and built key to callback.onInfoReceived only when both are
 * non-empty. sendLog posts the log, keys, token, app tag and trace id as parameters whose names,
 * like the error tags and messages, are built at runtime by seed-keyed per-character transforms.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.permission.Permission;
import com.belnelor.seculog.IxLogMessage;
import com.belnelor.truemessage.CryptoOperationException;
import com.belnelor.truemessage.InvaildServerKeyException;

import java.util.HashMap;
import java.util.Map;

public class KafLogSender2 {

    /**
     * Builds a request with forceSettings set and passes the result to a PermissionCallback3
     * holding this sender, the activity, the tag and the trace id.
     */
    @Deprecated
    public void requestLogPermission(Activity activity, String appTag, String traceId) {
        PermissionRequester requester = PermissionChecker2.createRequest(activity, Permission.LOG_COLLECTION);
        requester.forceSettings = true;
        requester.requestPermissions(new PermissionCallback3(this, activity, appTag, traceId));
    }

    /**
     * Assigned once, by the static initializer below, when the class is initialized.
     */
    public static final String decodedText;

    static {
        int seed = MersenneRandom.nextInt();
        // (seed | c) & (~seed | ~c) equals seed ^ c: a bit survives only when exactly one side has
        // it, so bits 1 and 1 give (1) & (0) = 0.
        short key = (short) ((seed | 0xFFFF812F) & (~seed | ~0xFFFF812F));
        int[] tmp = new int["".length()];
        CodePointIterator it7 = new CodePointIterator("");
        int ix7 = 0;
        while (it7.hasNext()) {
            int r7 = it7.nextChar();
            CharCodec codec7 = CharCodec.forCode(r7);
            tmp[ix7] = codec7.transform(codec7.measure(r7) - (key + key + ix7));
            ix7++;
        }
        decodedText = new String(tmp, 0, ix7);
    }

    public static void uploadLogs(KafLogSender2 thiz, Context context, String token, String appTag, String serverKey, ResultCallback49 callback) {
        // decode the error tag
        int seed = SeedProviderT.getSeed();
        short key = (short) (seed ^ 0xFFFF81E1);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIt = new CodePointIterator("");
        int tagIx = 0;
        while (tagIt.hasNext()) {
            int code = tagIt.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Adds key + index to each measured value.
            tagChars[tagIx] = codec.transform(codec.measure(code) + key + tagIx);
            tagIx++;
        }
        String tag = new String(tagChars, 0, tagIx);
        // 로그 업로드
        IxLogMessage message = new IxLogMessage(context);
        message.setCheckApp(UserAgentProvider.getSystemInfo());
        try {
            // Both failures of setting the key are logged under PAYCO_KAF_KEY_FAIL and end the
            // method without calling the callback.
            message.setSeverKey(serverKey);
        } catch (InvaildServerKeyException ike) {
            ErrorReporter4.logException(tag, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, ike);
            return;
        } catch (CryptoOperationException coe) {
            ErrorReporter4.logException(tag, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, coe);
            return;
        }
        String log = message.getEveryLog();
        // An empty log is reported as an error, with the built prefix joined to the log text.
        if (StringUtils2.isEmpty(log)) {
            // decode the message prefix
            int seed2 = RandomGenerator.getSeedInt();
            short key2 = (short) (seed2 ^ 0xFFFF8566);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIt = new CodePointIterator("");
            int prefixIx = 0;
            while (prefixIt.hasNext()) {
                int code = prefixIt.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                prefixChars[prefixIx] = codec.transform(key2 + key2 + prefixIx + codec.measure(code));
                prefixIx++;
            }
            String prefix = new String(prefixChars, 0, prefixIx);
            ErrorLogger.reportError(tag, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, prefix + log);
        } else {
            // The built key is read only once a non-empty log is in hand.
            String kafKey = message.getBuiltKey();
            if (StringUtils2.isEmpty(kafKey)) {
                int seed3 = SecureSeed.randomInt();
                ErrorLogger.reportError(tag, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, AppUtils2.decodeWithOffset("", (short) (seed3 ^ 0x7AFA), (short) (SecureSeed.randomInt() ^ 0x10DD)) + kafKey);
            } else {
                // This is the only path that reaches the callback.
                callback.onInfoReceived(token, appTag, kafKey, log);
            }
        }
    }

    private void scheduleLogUpload(Context context, ResultCallback49 callback) {
        // 유출 키 받아오기
        String requestId = Long.toString(System.currentTimeMillis());
        ApiRequests.sendCollectRequest(requestId, new KeyFetchTask(this, context, requestId, callback));
    }

    private void sendLog(Context context, String logBody, String serverKey, String kafKey, String token, String appTag, String traceId) {
        new ApiRequests();
        KafSendResponseHandler handler = new KafSendResponseHandler(this);
        // All values are keyed by runtime-built names, so if two names come out equal, the later
        // put replaces the earlier value.
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder2.decodeWithKeyA("", (short) (PcgRandom.seedInt() ^ 0xFFFFEBBE), (short) (PcgRandom.seedInt() ^ 0xFFFFDB64)), logBody);
        params.put(AppUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x22F9), (short) (RegisterBank.computeIntHash() ^ 0x54F7)), serverKey);
        int seed = RandomGenerator.getSeedInt();
        short key2 = (short) ((seed | 0xFFFFA6CE) & (~seed | ~0xFFFFA6CE));
        short seed2 = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFC841);
        int[] tmp2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int ix2 = 0;
        while (it2.hasNext()) {
            int r2 = it2.nextChar();
            CharCodec codec2 = CharCodec.forCode(r2);
            // The mask is (2 × key2 + index × seed2) XOR a table entry chosen by index modulo
            // table length; with a table of 4 entries, index 5 uses entry 1.
            int mask = (key2 + key2 + ix2 * seed2) ^ ShortTable.values[ix2 % ShortTable.values.length];
            tmp2[ix2] = codec2.transform(mask + codec2.measure(r2));
            ix2++;
        }

        params.put(new String(tmp2, 0, ix2), kafKey);
        params.put(CertificateUtil.decodeStringA("", (short) (SeedProviderT.getSeed() ^ 0xFFFF9C87)), token);
        int seed3 = SeedProviderT.getSeed();
        int seed4 = SeedProviderT.getSeed();
        params.put(ReflectionHelper.decodeString("", (short) (seed3 ^ 0xFFFFB41F), (short) (seed4 ^ 0xFFFFCC32)), appTag);
        params.put(PayloadParser.transformStringWithTable("", (short) (RandomGenerator.getSeedInt() ^ 0xFFFFAE79)), traceId);
        // The parameters are sent by POST to the KAF collect-send-log URL, and the response goes
        // to KafSendResponseHandler.
        new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.KAF_COLLECT_SEND_LOG.getURL(), params, "", handler);
    }

    private void uploadLogsIfPermitted(Context context, String appTag, String traceId) {
        // The early return keeps the error report below for the no-permission case only.
        if (PermissionChecker2.hasPermissions(context, Permission.LOG_COLLECTION)) {
            PaymentLogSender sender = new PaymentLogSender(this, context, appTag, traceId);
            String requestId = Long.toString(System.currentTimeMillis());
            ApiRequests.sendCollectRequest(requestId, new KeyFetchTask(this, context, requestId, sender));
            return;
        }
        int seed = SeedProviderT.getSeed();
        int seed2 = SeedProviderT.getSeed();
        String errorMessage = StringDecoder2.decodeWithKeys("", (short) (seed ^ 0xFFFFD32D), (short) (seed2 ^ 0xFFFFB015));
        int seed3 = RegisterBank.computeIntHash();
        ErrorLogger.reportError(CertificateUtil.decodeStringAlt("", (short) (seed3 ^ 0x363)), NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, errorMessage);
    }

    public Object invokeDispatch(int id, Object... args) {
        // Routes remainders 1, 5, 6 and 7 to the private methods, casting args by position; a
        // wrong type throws ClassCastException and too few entries throw
        // ArrayIndexOutOfBoundsException. Every path returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                requestLogPermission((Activity) args[0], (String) args[1], (String) args[2]);
                break;
            case 5:
                scheduleLogUpload((Context) args[0], (ResultCallback49) args[1]);
                break;
            case 6:
                sendLog((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6]);
                break;
            case 7:
                uploadLogsIfPermitted((Context) args[0], (String) args[1], (String) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }
}
