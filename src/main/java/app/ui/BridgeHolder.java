/*
 * Sends a point-charge cancel request for an order. launchFlow first puts the presenter into its
 * pending state, then decrypts the order's gift PIN in place when one is present. It turns any
 * FIDO fields back into plain values, serializes the order with Gson and posts it through
 * RequestParams3 to the point-cancel endpoint. The reply goes to a CancelResponseCallback built
 * around the PointCancelRequester session and a PaymentCallbackImpl listener for the calling
 * activity. The TAG constant is built once in the static block, and dispatch maps numeric codes
 * onto launchFlow and onResult.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.toast.logger.Log2;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public class BridgeHolder extends BaseActivityResultHandler implements FlowLauncher {
    public static final String TAG;
    /**
     * Receives showPendingState at the start of every launchFlow call; it is set once in the
     * constructor.
     */
    public CancelPointSummaryCallback presenter;
    /**
     * Created once per instance and passed to the response handler that each launchFlow call
     * builds.
     */
    public PointCancelRequester session;

    static {
        int mask = ~209197622 & 0x6845610e | ~1749377294 & 0xc781a36;
        int salt = (0x6b70e159 | 0x393b3177) & (~1802559833 | ~960180599) ^ 0x524bec33;
        // Each (a | b) & (~a | ~b) form here equals a ^ b, so firstKey is the KeyTable value XORed
        // with a derived mask and cut to 16 bits, and the second key is seed ^ salt cut the same
        // way.
        short firstKey = (short) (KeyTable.getIntValue() ^ (mask | 0x643d21a0) & (~mask | ~1681727904));
        int seed = KeyTable.getIntValue();
        TAG = PayloadCodec.decodeString("",
                firstKey, (short) ((seed | salt) & (~seed | ~salt)));
    }

    public BridgeHolder(CancelPointSummaryCallback presenter) {
        this.presenter = presenter;
        this.session = new PointCancelRequester();
    }

    @Override
    public void launchFlow(Activity activity, FidoAuthPresenter2 authPresenter, EasyPaymentOrder order) {
        this.presenter.showPendingState();
        String giftPinNo = order.giftPinNo;
        if (!TextUtils.isEmpty(giftPinNo)) {
            CipherHelper2 cipherHelper = CipherHelper2.INSTANCE;
            // decodes a protected string
            short key = (short) (CipherSeed.getIntValue() ^ 0xffffc859);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int glyph = mapper.toIndex(codePoint);
                // Each character is shifted down by key + index, and the carry loop adds index to
                // key without using +; for example, key 5 and index 3 give 8. The statement (index
                // & 1) + (index | 1) is simply index + 1.
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = mapper.fromIndex(glyph - shift);
                index = (index & 1) + (index | 1);
            }
            String keyName = new String(codes, 0, index);
            // If key creation or decryption throws, order.giftPinNo keeps its original value, the
            // failure is logged, and the cancel request is still sent.
            try {
                SecretKey secretKey = cipherHelper.generateKey(keyName);
                order.giftPinNo = CipherHelper2.INSTANCE.decryptText(HexCipher.INSTANCE, giftPinNo, secretKey);
            } catch (Exception e) {
                int seed = SeedProviderT.getIntValue();
                short errorKey = (short) ((seed | 0xfffff4ce) & (~seed | ~-2866));
                int[] errorCodes = new int[""
                        .length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorIndex = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int glyph = mapper.toIndex(codePoint);
                    int doubled = errorKey + errorKey;
                    // doubled + errorKey makes the base shift three times errorKey before
                    // errorIndex is added; for example, errorKey 4 at errorIndex 2 gives 14.
                    int shift = (doubled & errorKey) + (doubled | errorKey);
                    int carry = errorIndex;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    errorCodes[errorIndex] = mapper.fromIndex(glyph - shift);
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                ErrorReporter4.logException(new String(errorCodes, 0, errorIndex), NeloThrowableEnum.POINT_CHARGE_CANCEL_EXEC_FAIL, e);
            }
        }
        PointCancelRequester pointCancelRequester = this.session;
        PaycoApplication application = PaycoApplication.instance;
        PaymentCallbackImpl listener = new PaymentCallbackImpl(this, authPresenter, activity);
        new PointApi();
        BaseEventHandler responseHandler = new CancelResponseCallback(pointCancelRequester, CancelResponse2.class, listener, listener);
        try {
            JSONObject requestBody;
            // For FIDO orders, the operation UUID and sign data are decrypted with the certificate
            // sequence and written back into the same FidoData object, so the caller's order holds
            // the plain values after this call.
            if (order instanceof FidoRequestData) {
                FidoRequestData fidoRequestData = (FidoRequestData) order;
                FidoData fidoData = fidoRequestData.fidoData;
                String operationUuid = StringUtils2.toText(ActivityUtils.decrypt(fidoRequestData.easyPaymentCertificateSeq, fidoData.encFidoOperationUuid));
                String signData = StringUtils2.toText(ActivityUtils.decrypt(fidoRequestData.easyPaymentCertificateSeq, fidoData.encSignData));
                fidoData.encFidoOperationUuid = operationUuid;
                fidoData.encSignData = signData;
                fidoRequestData.fidoData = fidoData;
                requestBody = new JSONObject(new Gson().toJson(fidoRequestData));
            } else {
                requestBody = new JSONObject(new Gson().toJson(order));
            }
            // Posts the JSON body to the point-cancel URL, and the outcome reaches the listener
            // through responseHandler.
            new RequestParams3().sendRequest(application, ApiEndpoints.POINT_EXT.REQUEST_POINT_CANCEL.getURL(), requestBody, "", true, responseHandler);
        } catch (Exception e) {
            Log2.Level errorLog = Log2.e;
            int seed = SeedProviderT.getIntValue();
            errorLog.printSend(StringDecoder2.decode("", (short) ((seed | 0xffffe2d3) & (~seed | ~-7469))),
                    "", e);
            // A failure while serializing or sending is logged, and responseHandler.onEventStart
            // is then called with null instead of a response.
            responseHandler.onEventStart(null);
        }
    }

    /**
     * Activity results are ignored by this handler.
     */
    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    // Routes numeric call codes to the handlers above.
    @Override
    public Object dispatch(int code, Object... args) {
        // The case is chosen by code modulo a value mixed with MersenneRandom.nextInt(). Codes
        // with no case here go to the parent, which receives the remainder rather than the
        // original code.
        int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseCode) {
            case 1:
                onResult((Activity) args[0], (Integer) args[1], (Integer) args[2], (Intent) args[3]);
                break;
            case 7675:
                launchFlow((Activity) args[0], (FidoAuthPresenter2) args[1], (EasyPaymentOrder) args[2]);
                break;
            default:
                return super.dispatch(caseCode, args);
        }
        return null;
    }
}
