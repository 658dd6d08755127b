/*
 * Handles the membership barcode request through two cases of one code-keyed routine. One case
 * shows an empty-error alert and logs a report with the barcode URL and the response message. The
 * other hides the progress dialog and parses the body with Gson. On a failed result it tells the
 * listener; otherwise it saves the card info, launches MembershipBarcodePopupActivity with the
 * card, two flags, barcode support and the ticket number, and reports success. If parsing or
 * launching throws, it falls back to the same alert and log, and any Throwable from the routine is
 * rethrown unchecked.
 */
package app.ui;

import app.MembershipCardInfo;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class MembershipBarcodeHandler extends BaseEventHandler {

    /**
     * Ticket number under which the card info is saved; it is also sent to the popup as an extra.
     */
    public final String mTicketNo;
    /**
     * Must be an Activity, because the launch casts it to Activity before startActivityForResult.
     */
    public final Context mContext;
    /**
     * Passed unchanged to the popup as the barcode-support extra.
     */
    public final boolean mIsBarcodeSupported;
    /**
     * May be null; each listener call is guarded by a null check.
     */
    public final MembershipResponseCallback mResponseListener;

    public MembershipBarcodeHandler(String ticketNo, Context context, boolean isbarcodeSupported, MembershipResponseCallback listener) {
        this.mTicketNo = ticketNo;
        this.mContext = context;
        this.mIsBarcodeSupported = isbarcodeSupported;
        this.mResponseListener = listener;
    }

    // Routes a call code to its handler.
    private Object handleResponse(int code, Object... args) {
        // Every Throwable, including causes unwrapped from reflective calls, is caught at the end
        // and rethrown unchecked, so callers get the original exception without a checked
        // declaration.
        try {
            switch (code % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    ApiResponse27 mResponse27 = (ApiResponse27) args[0];
                    Context context = this.mContext;
                    // Resource id passed to the reflectively found method; the value that method
                    // returns is cast to String for the alert.
                    int emptyError = R.string.empty_error;
                    // Resolve the string lookup reflectively by obfuscated names.
                    short classKey = (short) (KeyMask.value() ^ 0x5f8d);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classLength ^ classKey));
                        classLength++;
                    }
                    // Class.forName throws ClassNotFoundException if the built name cannot be
                    // loaded; the outer catch rethrows it.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    short methodBase = (short) (KeyOffset.value() ^ 0xffffcdd0);
                    short methodShift = (short) (KeyOffset.value() ^ 0xffffdefc);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Here the shift runs the other way: methodBase, methodShift and the index
                        // are added to each decoded code point.
                        methodCodes[methodLength] = codec.encode(methodBase + methodLength + codec.decode(codePoint) + methodShift);
                        methodLength++;
                    }
                    // Looked up as a public method taking one int; getMethod throws
                    // NoSuchMethodException if there is none.
                    Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), int.class);
                    Object errorText;
                    try {
                        targetMethod.setAccessible(true);
                        // The method is invoked on the context, so the context must be an instance
                        // of the loaded class.
                        errorText = targetMethod.invoke(context, emptyError);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets callers see the method's own exception rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                    PaycoAlertDialog.showSimple(context, (String) errorText);
                    NeloThrowableEnum throwableType = NeloThrowableEnum.MEMBERSHIP_MAIN;
                    String url = ApiEndpoints.PAYCO_MEMBERSHIP_3_URL.GET_MEMBERSHIP_BARCODE.getURL();
                    String message = mResponse27.message;
                    // The log text fills a format from StringDecoder with the barcode URL and the
                    // response message.
                    String logMessage = CreditInfoApi.formatWithValues(StringDecoder.unmask("", (short) (KeyBase.value() ^ 0x7f05)), url, message);
                    ErrorLogger.reportSimple(DualKeyDecoder.decode("", (short) (KeyShift.value() ^ 0x6ddf), (short) (KeyShift.value() ^ 0x1bee)), throwableType, logMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 mResponse27 = (ApiResponse27) args[0];
                    // Progress is hidden before parsing, so it goes away even if parsing throws.
                    ProgressDialogs.hideProgress();
                    try {
                        //response convert
                        Type mResponseType = new TypeToken<ApiResponse3<MembershipCardInfo>>() {
                        }.getType();
                        // The anonymous TypeToken keeps the MembershipCardInfo type argument,
                        // which erasure would drop from a plain class literal, so Gson builds
                        // result as MembershipCardInfo.
                        ApiResponse3<MembershipCardInfo> mResponse = (ApiResponse3<MembershipCardInfo>) JsonUtils3.fromJson12(mResponse27.body, mResponseType);
                        //if common error
                        if (!mResponse.isSuccessCode()) {
                            if (this.mResponseListener != null) {
                                this.mResponseListener.onResponseFail(mResponse);
                            }
                        } else {
                            // Card info is saved under the ticket number before the popup opens.
                            PaymentDialogs.saveConfig(mTicketNo, mResponse.result);
                            //move Activity
                            Intent mIntent = new Intent(mContext, MembershipBarcodePopupActivity.class);
                            Bundle mBundle = new Bundle();
                            // Key for the card extra: each code point is shifted down by cardSeed
                            // plus its index.
                            short cardSeed = (short) (KeyOffset.value() ^ 0xffffe6fe);
                            int[] cardCodes = new int["".length()];
                            CodePointReader cardReader = new CodePointReader("");
                            int cardLength = 0;
                            while (cardReader.hasNext()) {
                                int codePoint = cardReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                cardCodes[cardLength] = codec.encode(codec.decode(codePoint) - (cardSeed + cardLength));
                                cardLength++;
                            }
                            String cardKey = new String(cardCodes, 0, cardLength);
                            // Cast to Serializable; if result does not implement it, the
                            // ClassCastException lands in the catch below and is handled like a
                            // parse error.
                            mBundle.putSerializable(cardKey, (Serializable) mResponse.result);
                            mIntent.putExtras(mBundle);
                            // Key, built by StringDecoder.unshift, for an extra set to true.
                            String enabledFlagKey = StringDecoder.unshift("", (short) (KeyShift.value() ^ 0x12d0));
                            mIntent.putExtra(enabledFlagKey, true);
                            short supportedSeed = (short) (KeyShift.value() ^ 0x143);
                            int[] supportedCodes = new int["".length()];
                            CodePointReader supportedReader = new CodePointReader("");
                            int supportedLength = 0;
                            while (supportedReader.hasNext()) {
                                int codePoint = supportedReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each code point has twice supportedSeed plus its index added.
                                supportedCodes[supportedLength] = codec.encode(supportedSeed + supportedSeed + supportedLength + codec.decode(codePoint));
                                supportedLength++;
                            }
                            String barcodeSupportedKey = new String(supportedCodes, 0, supportedLength);
                            mIntent.putExtra(barcodeSupportedKey, mIsBarcodeSupported);
                            short disabledBase = (short) (KeyOffset.value() ^ 0xffffa495);
                            int offsetSeed = KeyOffset.value();
                            // Key, built by IntMath.decode from two KeyOffset-derived values, for
                            // an extra set to false.
                            String disabledFlagKey = IntMath.decode("", disabledBase, (short) (offsetSeed ^ ~0x63d9));
                            mIntent.putExtra(disabledFlagKey, false);
                            int stepSeed = KeyStep.value();
                            short ticketShift = (short) (stepSeed ^ ~0xdbb);
                            short ticketBase = (short) (KeyStep.value() ^ 0xffff8106);
                            int[] ticketCodes = new int["".length()];
                            CodePointReader ticketReader = new CodePointReader("");
                            int ticketLength = 0;
                            while (ticketReader.hasNext()) {
                                int codePoint = ticketReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each code point is reduced by ticketShift plus its index, then
                                // by ticketBase.
                                ticketCodes[ticketLength] = codec.encode(codec.decode(codePoint) - (ticketShift + ticketLength) - ticketBase);
                                ticketLength++;
                            }
                            String ticketNoKey = new String(ticketCodes, 0, ticketLength);
                            mIntent.putExtra(ticketNoKey, mTicketNo);
                            ((Activity) mContext).startActivityForResult(mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 3000);

                            if (this.mResponseListener != null) {
                                this.mResponseListener.onResponseSuccess(mResponse);
                            }
                        }
                        // Runs after both the success and the failure branch, but not when
                        // parsing, saving or launching throws.
                        if (this.mResponseListener != null) {
                            this.mResponseListener.afterAllResponse(mResponse);
                        }
                    }
                    catch (Exception e) {
                        Context context = this.mContext;
                        int emptyError = R.string.empty_error;
                        int dispatchSeed = DispatchSeed.value();
                        // In this fallback the class and method names come from TextDecoder and
                        // NameDecoder instead of inline loops.
                        Class<?> targetClass = Class.forName(TextDecoder.unwrap("", (short) (dispatchSeed ^ ~0x3619)));
                        Method targetMethod = targetClass.getMethod(NameDecoder.decode("", (short) (KeyBase.value() ^ 0xffff80fa)), int.class);
                        Object errorText;
                        try {
                            targetMethod.setAccessible(true);
                            errorText = targetMethod.invoke(context, emptyError);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        PaycoAlertDialog.showSimple(context, (String) errorText);
                        NeloThrowableEnum throwableType = NeloThrowableEnum.MEMBERSHIP_MAIN;
                        String url = ApiEndpoints.PAYCO_MEMBERSHIP_3_URL.GET_MEMBERSHIP_BARCODE.getURL();
                        String message = mResponse27.message;
                        short formatSeed = (short) (KeyBase.value() ^ 0x838);
                        int[] formatCodes = new int["".length()];
                        CodePointReader formatReader = new CodePointReader("");
                        int formatLength = 0;
                        while (formatReader.hasNext()) {
                            int codePoint = formatReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int doubledSeed = formatSeed + formatSeed;
                            // Format text: each code point is shifted down by twice formatSeed
                            // plus its index.
                            formatCodes[formatLength] = codec.encode(codec.decode(codePoint) - (doubledSeed + formatLength));
                            formatLength++;
                        }
                        String logMessage = CreditInfoApi.formatWithValues(new String(formatCodes, 0, formatLength), url, message);
                        ErrorLogger.reportSimple(TextDecoder.unfold("", (short) (KeyBase.value() ^ 0x1ffe)), throwableType, logMessage);
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // The helper always throws; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 mResponse27) {
        handleResponse(606501, mResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 mResponse27) {
        handleResponse(739932, mResponse27);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResponse(code, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as-is without any
        // wrapping.
        throw (T) thrown;
    }
}
