package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridalio.android.fidouaf.rp.SilentErrors;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class FidoAuthFlow {
    public static String logTag = "";
    public static Activity currentActivity;
    public static String token = "";
    public static String transactionId = "";
    public static OrderInfo fidoClient;
    public static UafOperation.OpType opType;
    public ToggleState authOptions;
    public PendingHolder resultHolder = new DefaultPendingHolder(this);
    public ActivityResultHandler dialogHandler = new ActivityResultHandler(this);

    static {
        logTag = CertificateUtil.decodeString("", (short) (SecureSeed.randomInt() ^ 30854));
    }

    public void authenticate(Activity activity, ValueTable parsedExtra, ToggleState menuItem,
                             PopupCallback pendingCallback) {
        resetState();
        currentActivity = activity;
        setCallback(activity, pendingCallback);
        this.dialogHandler.pending = pendingCallback;
        AutoChargeRequestParams params = UafOperation.buildParams(parsedExtra);
        String resultValue = params.authToken;
        // Each code point is shifted back by a seed-derived key
        short shift = (short) (SecureSeed.randomInt() ^ 36);
        short offset = (short) (SecureSeed.randomInt() ^ 0x3c4b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (shift + index) - offset);
            index++;
        }
        String decodedMessage = new String(codes, 0, index);
        if (StringUtils2.isEmpty(resultValue)) {
            DebugLog.error(logTag, decodedMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new AuthFailure(SilentErrors.LR));
            }
            return;
        }
        if (StringUtils2.isEmpty(params.accountNo)) {
            String accountMessage = TextDecoder.decode("", (short) (SecureSeed.randomInt() ^ 7120));
            DebugLog.error(logTag, accountMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new AuthFailure(SilentErrors.LR));
            }
            return;
        }
        TextHolder pair = CacheManager.getInstance().find(params.authToken);
        boolean isStored = CacheManager.getInstance().isComplete(pair);
        if (!isStored) {
            DebugLog.error(logTag, decodedMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new AuthFailure(SilentErrors.LR));
            }
            return;
        }
        if (FingerprintHelper.hasEnrolledFingerprintStatus(activity) == 0) {
            FingerprintHelper.saveLocalRecord(activity, pair.first, pair.second);
            CacheManager.getInstance().remove(pair.first);
            if (pendingCallback != null) {
                pendingCallback.onFail(new AuthFailure(SilentErrors.QR_2));
            }
            return;
        }
        if (FingerprintHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
            short keyShift = (short) (PrimarySeed.get() ^ -30841);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int position = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                short tableShift = ShiftTable.values[position % ShiftTable.values.length];
                int mixed = tableShift ^ (keyShift + keyShift + position);
                messageCodes[position] = shifter.fromCode(mixed + shifter.toCode(codePoint));
                position++;
            }
            String errorMessage = new String(messageCodes, 0, position);
            DebugLog.error(logTag, errorMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new AuthFailure(SilentErrors.LR));
            }
            return;
        }
        token = pair.second;
        authOptions = menuItem;
        startAuthentication(activity, params);
    }

    private void startAuthentication(Activity activity, AutoChargeRequestParams params) {
        PaymentInfo3 uafRequest = UafRequest.builder();
        uafRequest.cp = CallerInfoHelper.getComponentName(activity);
        uafRequest.usr = params.accountNo;
        uafRequest.cat = params.authToken;
        NavBarConfig.getInstance();
        uafRequest.email = NavBarConfig.prefix;
        uafRequest.mrct = DeviceIdProvider.getDeviceId(activity);
        if (UafOperation.needsToken(params)) {
            ShortcutInfoBuilder tokenInfo = ShortcutInfo.builder();
            tokenInfo.symc = TokenType.VR;
            tokenInfo.svc = NavBarConfig.emptyValue;
            tokenInfo.msg = params.cardNumber;
            uafRequest.dest = tokenInfo.build();
        }
        if (UafOperation.needsPayloadList(params)) {
            List<PaymentRequest> payList = new ArrayList<>();
            payList.add(PaymentRequest.create(PairedTextDecoder.decode(
                    "", (short) (RequestKeySeed.get() ^ 0xffff9c40),
                    (short) (RequestKeySeed.get() ^ -30552)),
                    Base64Helper.bytesToEncoded(params.expireDate.getBytes()), false).build());
            if (StringUtils2.isNotEmpty(params.memo)) {
                String encodedMemo = Base64Helper.bytesToEncoded(params.memo.getBytes());
                short keyShift = (short) (MemoKeySeed.get() ^ 0x63d9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    short tableShift = ShiftTable.values[index % ShiftTable.values.length];
                    codes[index] = shifter.fromCode(
                            shifter.toCode(codePoint) - (tableShift ^ (keyShift + index)));
                    index++;
                }
                payList.add(PaymentRequest.create(new String(codes, 0, index), encodedMemo, false).build());
            }
            uafRequest.txnIn = payList;
        }
        ActionRequest req = ActionRequestFactory.builder();
        req.func = AllowedOperations.OPERATION_NAME;
        req.hasBody = uafRequest.createEntry().getSummary();
        FidoAuthApi2.requestAuthCancel(req.build().getSummary(),
                new UafAuthLauncher(this, activity));
    }

    private void resetState() {
        currentActivity = null;
        token = "";
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void sendBroadcastAction(FidoAuthFlow self, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(intent);
    }

    public static void notifyResult(FidoAuthFlow self, boolean success, Activity activity,
                                    int messageResId, int statusCode, Hashtable extraMap) {
        if (success) {
            StringCache holder = new StringCache();
            if (extraMap != null) {
                holder.data = extraMap;
            }
            self.dialogHandler.pending.onComplete(holder);
        } else {
            AuthFailure error;
            switch (statusCode) {
                case 1408:
                    error = new AuthFailure(SilentErrors.ZR);
                    break;
                case 1481:
                    error = new AuthFailure(SilentErrors.VR);
                    break;
                default:
                    String arrayText = activity.getString(messageResId);
                    error = new AuthFailure(arrayText);
                    break;
            }
            self.dialogHandler.pending.onFail(error);
        }
        self.resetState();
    }

    public static void notifyResultSimple(FidoAuthFlow self, boolean success, Activity activity,
                                          int messageResId, int statusCode) {
        notifyResult(self, success, activity, messageResId, statusCode, null);
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void finishFlow(FidoAuthFlow self) {
        self.dialogHandler.pending.onCancel();
        self.resetState();
    }

    public static void handleAuthResult(FidoAuthFlow self, Activity activity, Intent intent) {
        // Each code point is shifted by a seed-derived key to get the extra's name
        short shift = (short) (SeedGenerator.getCachedInt() ^ 0x4b1);
        short offset = (short) (SeedGenerator.getCachedInt() ^ 0x24e2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromCode(shifter.toCode(codePoint) + shift + index - offset);
            index++;
        }
        String extraKey = new String(codes, 0, index);
        boolean empty = StringUtils2.isEmpty(intent.getStringExtra(extraKey));
        String resultCode = "";
        if (!empty) {
            resultCode = intent.getStringExtra(extraKey);
        }
        if (resultCode.equals("")) {
            String errorText = CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ 5070));
            DebugLog.error(logTag, errorText);
            notifyResultSimple(self, false, activity,
                    FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
            return;
        }
        UafProtocolMessage message = UafProtocolMessage.parse2(resultCode);
        TextItemModel toast = TextItemFactory.create(message.uafProtocolMessage);
        String payData = "";
        if (!StringUtils2.isEmpty((String) message.additionalData)) {
            toast.additionalData = (String) message.additionalData;
            Type type = new BemListTypeToken(self).getType();
            List<PaymentRequest> items = (List<PaymentRequest>) JsonUtils2.fromJsonType(
                    (String) message.additionalData, type);
            for (PaymentRequest req : items) {
                short markerSeed = (short) (SecureSeed.randomInt() ^ 0x4a4b);
                int markerShift = markerSeed + markerSeed + markerSeed;
                int[] markerCodes = new int["".length()];
                CodePointReader markerReader = new CodePointReader("");
                int position = 0;
                while (markerReader.hasNext()) {
                    int codePoint = markerReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    markerCodes[position] = shifter.fromCode(
                            shifter.toCode(codePoint) - (markerShift + position));
                    position++;
                }
                String marker = new String(markerCodes, 0, position);
                if (req.requestId.equals(marker)) {
                    payData = req.payload;
                }
            }
        }
        String jsonStr = toast.createHolder().getSummary();
        AuthResultCallback cb = new AuthResultCallback(self, payData, activity);
        FidoAuthApi2.requestAuthStart(jsonStr, new TokenSaveHandler(self, cb));
    }

    private void setCallback(Activity activity, PopupCallback pendingCallback) {
        if (pendingCallback == null) {
            short shift = (short) (KeyTable.getIntValue() ^ 1648);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                codes[index] = shifter.fromCode(shift + shift + index + shifter.toCode(codePoint));
                index++;
            }
            String msg = new String(codes, 0, index);
            DebugLog.error(logTag, msg);
            return;
        }
        if (activity == null) {
            short offset = (short) (SeedGenerator.getCachedInt() ^ 0x13de);
            short step = (short) (SeedGenerator.getCachedInt() ^ 0x54fe);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                codes[index] = shifter.fromCode(shifter.toCode(codePoint) - ((index * step) ^ offset));
                index++;
            }
            String msg = new String(codes, 0, index);
            DebugLog.error(logTag, msg);
        }
    }

    private void startAuthWithCallback(Activity activity, String pin,
                                       ResultCallback5 authCallback) {
        FidoAuthApi2.requestAuthStart(pin, new TokenSaveHandler(this, authCallback));
    }
}
