/*
 * Backs the fast card-application screen: every public method packs its arguments into an array
 * and calls one private dispatcher. The dispatcher picks a branch from the remainder of a code. A
 * branch either returns the stored record, serializes and posts a registration request, posts an
 * info request after sending the view back, refreshes the view, or wires up a FIDO/biometric
 * authentication flow. All branches share the view, activity and context fields set in the
 * constructor. Any throwable, checked ones included, leaves the dispatcher unchanged through
 * rethrow.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fastapply.AppCardFastApplyActivity;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class FastApplyPresenter implements PaymentApi3 {
    public AppCardFastApplyActivity activity;
    /**
     * Returned as-is by the case 556 branch; nothing in this class assigns it, so it reads null
     * until something else sets this public field.
     */
    public QuickRegistInfo result;
    public Context context;
    public PaymentActionListener fastApplyView;
    public final String lookupKeyA;
    public final String lookupKeyB;

    public FastApplyPresenter(PaymentActionListener fastApplyView, AppCardFastApplyActivity activity, Context context) {
        int seedInt = RandomGenerator.getSeedInt();
        int seedInt2 = RandomGenerator.getSeedInt();
        // The expression (~-16778 & s | ~s & ~0x4189) is the bitwise complement of s XOR 0x4189,
        // since ~-16778 equals 0x4189; each short key is that value cut to 16 bits, and the same
        // pattern builds the second key and lookupKeyB.
        this.lookupKeyA = ApkCertLoader.decodeWithTwoKeys("", (short) (~-16778 & seedInt | ~seedInt & ~0x4189),
                (short) (~-31723 & seedInt2 | ~seedInt2 & ~0x7bea));
        int intSeed = MersenneRandom.nextInt();
        int intSeed2 = MersenneRandom.nextInt();
        this.lookupKeyB = PairKeyDecoder.decode("", (short) (~-19764 & intSeed | ~intSeed & ~0x4d33),
                (short) (~-32037 & intSeed2 | ~intSeed2 & ~0x7d24));
        this.fastApplyView = fastApplyView;
        this.activity = activity;
        this.context = context;
    }

    private Object dispatchInternal(int num, Object... args) {
        try {
            QuickRegistInfo quickRegistInfo = null;
            // The divisor is 0x586c8949 XOR a fresh MersenneRandom.nextInt() value, so which case
            // a code reaches depends on that value at call time; a remainder outside the listed
            // cases returns null.
            switch (num % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 556:
                    quickRegistInfo = this.result;
                    break;
                case 597:
                    {
                        // args must be an EasyPaymentRegistInfo2 then a BaseEventHandler; a wrong
                        // type throws ClassCastException, which the outer catch rethrows.
                        EasyPaymentRegistInfo2 registInfo = (EasyPaymentRegistInfo2) args[0];
                        BaseEventHandler baseEventHandler = (BaseEventHandler) args[1];
                        // Starts as an empty object, so if serialization fails below, the POST
                        // still runs with this empty body.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // A SimpleRequest is serialized as-is; any other subtype is cast to
                            // FidoRequest, and a ClassCastException there is caught by the handler
                            // below.
                            if (registInfo instanceof SimpleRequest) {
                                jsonObject = new JSONObject(new Gson().toJson(registInfo));
                            } else {
                                FidoRequest fidoRequest = (FidoRequest) registInfo;
                                FidoData fidoData = fidoRequest.fidoData;
                                // Each encrypted field is run through ActivityUtils.decrypt with
                                // the request's own key and then toSafeString, and the result
                                // overwrites the field in place, so the caller's FidoRequest
                                // object is changed before serialization.
                                String operationUuid = StringUtils2.toSafeString(ActivityUtils.decrypt(fidoRequest.encryptionKey, fidoData.encFidoOperationUuid));
                                String signData = StringUtils2.toSafeString(ActivityUtils.decrypt(fidoRequest.encryptionKey, fidoData.encSignData));
                                fidoData.encFidoOperationUuid = operationUuid;
                                fidoData.encSignData = signData;
                                fidoRequest.fidoData = fidoData;
                                jsonObject = new JSONObject(new Gson().toJson(fidoRequest));
                            }
                        } catch (Exception e) {
                            PaymentActionListener paymentActionListener = this.fastApplyView;
                            Context currentContext = this.context;
                            int seedInt = PcgRandom.seedInt();
                            // Loads a class and a no-argument method by name through reflection
                            // and invokes it on the context; the result is cast to Resources to
                            // read the error string.
                            Class<?> cls = Class.forName(ShortKeyDecoder.decode("",
                                    (short) ((seedInt | 0xffff9a6e) & (~seedInt | ~-26002))));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            int cachedInt = SeedGenerator.getCachedInt();
                            Method method = cls.getMethod(SingleKeyDecoder.decode("",
                                    (short) ((cachedInt | 0x260d) & (~cachedInt | ~9741))), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(currentContext, params);
                            } catch (InvocationTargetException e2) {
                                // Unwraps the reflective wrapper so the invoked method's own
                                // exception propagates.
                                throw e2.getCause();
                            }
                            paymentActionListener.showMessage(((Resources) resources).getString(ResourceIds6.string.common_error_unknown));
                            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.APPCARD_FAST_APPLY;
                            int seedValue;
                            int seedValue2;
                            // The report message is a decoded prefix followed by the caught
                            // exception's message, which may be null and is then appended as the
                            // text "null".
                            String message = new StringBuilder(AppUtils2.decodeWithOffset("",
                                    (short) (((seedValue = SeedSource.nextValue()) | 0x3cd9) & (~seedValue | ~15577)),
                                    (short) (~6490 & (seedValue2 = SeedSource.nextValue()) | ~seedValue2 & 0x195a))).append(e.getMessage())
                                    .toString();
                            int cachedInt2 = SeedGenerator.getCachedInt();
                            int cachedInt3 = SeedGenerator.getCachedInt();
                            ErrorLogger.reportSimple(KeyDecoder.decode("",
                                    (short) (~2580 & cachedInt2 | ~cachedInt2 & 0xa14), (short) ((cachedInt3 | 0x659b) & (~cachedInt3 | ~26011))),
                                    neloThrowableEnum, message);
                        }
                        // Runs whether or not the try block succeeded; the response goes to the
                        // caller's handler.
                        ApiClient4.requestJson(ApiUrlV2.APPCARD_FAST_APPLY_REGIST, this.context, ApiUrlMethodType.POST, jsonObject, baseEventHandler);
                        break;
                    }
                case 860:
                    {
                        String str = (String) args[0];
                        // The view is sent back before the info request is built or sent.
                        this.fastApplyView.onBack();
                        HashMap hashMap = new HashMap<>();
                        short key = (short) (SecureSeed.randomInt() ^ 0x3d79);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            // (key | index) & (~key | ~index) equals key XOR index, so each code
                            // point is shifted by the key mixed with its position.
                            codePoints[index] = strategy.transform(((key | index) & (~key | ~index)) + strategy.measure(nextChar));
                            index++;
                        }
                        hashMap.put(new String(codePoints, 0, index), PayloadCodec.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0xdab)));
                        // A null or empty str adds no second entry, so the body then has only the
                        // first key.
                        if (!StringUtils2.isEmpty(str)) {
                            hashMap.put(ApkCertLoader.decodeString("", (short) (SeedProviderT.nextSeed() ^ 0xffffc472)), str);
                        }
                        JSONObject jsonObject = new JSONObject(hashMap);
                        // The response handler is built around this presenter.
                        ApiClient4.postJson(ApiUrlV2.APPCARD_FAST_APPLY_INFO, this.context, jsonObject, new AppCardFastApplyPresenter(this));
                        break;
                    }
                case 10497:
                    this.fastApplyView.onRefresh();
                    break;
                case 10621:
                    {
                        // Unboxing requires a non-null Long; null throws NullPointerException.
                        long longValue = (Long) args[0];
                        String firstValue = (String) args[1];
                        String secondValue = (String) args[2];
                        FidoAuthPresenter2 fidoAuth = new FidoAuthPresenter2();
                        // The bridge callback and the fingerprint check callback both receive the
                        // same fidoAuth instance, so both steps act on one authentication object.
                        BridgeCallbackImpl bridgeCallback = new BridgeCallbackImpl(this, fidoAuth);
                        // The activity and submitter are attached before the registration check
                        // starts, so they are in place when the check's callback runs.
                        fidoAuth.attachActivity(this.activity, new FidoSubmitter(this, longValue, firstValue, secondValue, bridgeCallback));
                        BiometricManager.checkRegistration(this.context, new FingerprintCheckCallback(this, fidoAuth));
                        break;
                    }
                default:
                    return null;
            }
            return quickRegistInfo;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int num, Object... args) {
        return dispatchInternal(num, args);
    }

    @Override
    public QuickRegistInfo getRecord() {
        // Returns whatever the dispatcher yields for this code, so the result is null when the
        // remainder matches no returning case.
        return (QuickRegistInfo) dispatchInternal(837526);
    }

    @Override
    public void requestCancel(String transactionIndex) {
        dispatchInternal(207070, transactionIndex);
    }

    @Override
    public void requestRefund(long amount, String userName, String refundReason) {
        dispatchInternal(289611, amount, userName, refundReason);
    }

    @Override
    public void requestPayment(EasyPaymentRegistInfo2 easyPaymentRegistInfo, BaseEventHandler baseEventHandler) {
        dispatchInternal(934607, easyPaymentRegistInfo, baseEventHandler);
    }

    @Override
    public void start() {
        dispatchInternal(1053677);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the method never returns normally; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
