/*
 * Reacts to the result of a permission request for DepositPresenter. In the granted case it starts
 * the navigator's request and builds a JSON body from two map puts, with keyed strings plus
 * requestValue. It then logs that body and posts it to the ATM charge search info URL, with a
 * TransferEventListener bound to ApiMessageResponse. The denied case cancels the navigator
 * request. Every public method goes through handleEvent, whose case is chosen by remainder modulo
 * a run-time value.
 */
package app.ui;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Permission callback that, once every permission is granted, posts a JSON request
 * for the ATM charge search info.
 */
public class JsonPostPermissionHandler implements PermissionCallback6 {
    /**
     * Supplies the navigator that is started or cancelled, and the WalletActionApi used for
     * sending.
     */
    public final DepositPresenter sendFlow;
    public final Activity activity;
    /**
     * Stored as the value of the second map entry.
     */
    public final String requestValue;

    public JsonPostPermissionHandler(DepositPresenter sendFlow, Activity activity, String requestValue) {
        this.sendFlow = sendFlow;
        this.activity = activity;
        this.requestValue = requestValue;
    }

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761: { // onAllPermissionGranted
                DepositPresenter flow = this.sendFlow;
                Activity activityRef = this.activity;
                String payloadValue = this.requestValue;

                // beginRequest runs before any string building or sending, so a failure later in
                // this case happens after it has started.
                flow.navigator.beginRequest();

                // A raw Map; every key and value put into it here is a String.
                Map params = new HashMap<>();

                int keySeed = SecureSeed.randomInt();
                short keyShift = (short) (~2429 & keySeed | ~keySeed & 0x97d);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int code = keyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // The key loop subtracts keyShift + index from each measured char.
                    keyCodes[keyLength] = strategy.transform(strategy.measure(code) - (keyShift + keyLength));
                    keyLength = (keyLength & 1) + (keyLength | 1);
                }
                String firstKey = new String(keyCodes, 0, keyLength);

                int valueSeed = SeedGenerator.getCachedInt();
                short valueShift = (short) ((valueSeed | 0x624b) & (~valueSeed | ~25163));
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int code = valueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // (x & x) + (x | x) is x + x; the loops then add valueShift once more and then
                    // the index. With valueShift 2 and index 1 the offset is 4 + 2 + 1 = 7.
                    int offset = (valueShift & valueShift) + (valueShift | valueShift);
                    int carry = valueShift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int index = valueLength;
                    while (index != 0) {
                        int sum = offset ^ index;
                        index = (offset & index) << 1;
                        offset = sum;
                    }
                    valueCodes[valueLength] = strategy.transform(measured - offset);
                    valueLength = (valueLength & 1) + (valueLength | 1);
                }
                // A later put with an equal key would replace this entry in the HashMap.
                params.put(firstKey, new String(valueCodes, 0, valueLength));

                int requestKeySeed = SecureSeed.randomInt();
                params.put(PayloadCodec.decodeString("", (short) (~13726 & requestKeySeed | ~requestKeySeed & 0x359e)), payloadValue);

                Object[] logArgs = new Object[1];
                // Built after both puts, so it reflects the map's final contents.
                JSONObject jsonPayload = new JSONObject(params);

                // Send request to server
                WalletActionApi walletApi = flow.requestSender;

                // The listener gets both the presenter and the activity, and is passed as both
                // listener arguments of ListenerBinding.
                TransferEventListener listener = new TransferEventListener(flow, activityRef);
                new PointApi();

                ListenerBinding callback = new ListenerBinding(walletApi, ApiMessageResponse.class, listener, listener);

                // The JSON text is the single format argument for the warning log.
                logArgs[0] = jsonPayload.toString();

                int tagSeed = SecureSeed.randomInt();
                short tagShift = (short) ((tagSeed | 0x63eb) & (~tagSeed | ~25579));
                int tagStepSeed = SecureSeed.randomInt();
                short tagStep = (short) (~10397 & tagStepSeed | ~tagStepSeed & 0x289d);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int offset = tagLength * tagStep;
                    // The tag loop subtracts tagShift XOR (index * tagStep); (a | b) & (~a | ~b)
                    // is XOR.
                    tagCodes[tagLength] = strategy.transform(measured - ((offset | tagShift) & (~offset | ~tagShift)));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                int formatSeed = SecureSeed.randomInt();
                short formatShift = (short) ((formatSeed | 0x4923) & (~formatSeed | ~18723));
                int formatOffsetSeed = SecureSeed.randomInt();
                short formatOffset = (short) ((formatOffsetSeed | 0x64a1) & (~formatOffsetSeed | ~25761));
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // The format loop subtracts formatShift + index and then formatOffset from
                    // each measured char.
                    formatCodes[formatLength] = strategy.transform(strategy.measure(code) - (formatShift + formatLength) - formatOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = formatLength ^ carry;
                        carry = (formatLength & carry) << 1;
                        formatLength = sum;
                    }
                }

                // Logs the request body before it is sent.
                ErrorLogger.warnf(tag, new String(formatCodes, 0, formatLength), logArgs);

                // Posts jsonPayload to the ATM_CHARGE_SEARCH_INFO URL with activityRef and hands
                // the response to callback.
                new RequestParams3().createObservable(
                        activityRef,
                        ApiEndpoints.PAYCO_POINT_MILEAGE_URL.ATM_CHARGE_SEARCH_INFO.getURL(),
                        jsonPayload,
                        "",
                        true,
                        callback
                );
                break;
            }
            case 8258: { // onPermissionDenied
                String[] perms = (String[]) args[0];
                // The denied permission list is not inspected; any denial cancels the navigator
                // request.
                sendFlow.navigator.cancelRequest();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        handleEvent(1038811);
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // Wrapping in Object[] makes the String[] a single element, so args[0] is the array itself
        // and not its first permission.
        handleEvent(262988, new Object[]{deniedPermissions});
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Unlike onPermissionDenied, this passes the caller's args straight through.
        return handleEvent(i, args);
    }
}
