/*
 * Handles a response about location-based agreement and reports the outcome through a
 * cancel/confirm callback. The two event hooks and handleEvent all lead into one dispatch switch.
 * One case shows a network-error toast and logs the response. The other parses the response body
 * with Gson and branches on its locationBasedAgreeYn field. On the matching branch the
 * LocationPermissionManager gets the callback and is registered on the default EventBus before
 * GpsAgreementBridgeActivity is launched with several extras; on the other branch a setting is
 * stored and onConfirmed runs at once.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.util.gps.GpsAgreementBridgeActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class GpsAgreementPresenter extends BaseEventHandler {
    public final CancelCallback2 callback;
    public final Context context;
    /**
     * Receives the callback and is registered on the default EventBus only when the parsed flag
     * matches the decoded value.
     */
    public final LocationPermissionManager subscriber;
    /**
     * Added to the bridge activity intent as an extra only when it is neither null nor empty.
     */
    public final String agreementUrl;

    public GpsAgreementPresenter(LocationPermissionManager subscriber, Context context, CancelCallback2 callback, String agreementUrl) {
        this.subscriber = subscriber;
        this.context = context;
        this.callback = callback;
        this.agreementUrl = agreementUrl;
    }

    /**
     * Picks a case by id modulo a value derived from DispatchSeed, so which case an id reaches
     * depends on that seed; remainders other than 1 and 2, negative ones included, do nothing.
     * Every path returns null, and any throwable, checked or not, leaves unchanged through
     * rethrow.
     */
    private Object dispatch(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    // args[0] must be an ApiResponse27; any other type throws ClassCastException,
                    // which the outer catch passes on.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    CustomToast.makeWithDuration(this.context, PaycoApplication.instance.getResources().getString(R.string.network_not_connect_error), 0).show();
                    NeloThrowableEnum category = NeloThrowableEnum.GPS_UTILS;
                    short prefixKey = (short) (RuntimeSeed.value() ^ 0x3007);
                    short prefixShift = (short) (RuntimeSeed.value() ^ 0xb42);
                    String prefix = decode("", (offset, index) -> prefixKey + index + offset - prefixShift);
                    // The warning text is the decoded prefix followed by code, message and body,
                    // joined by two decoded separators; a null message or body is appended as the
                    // text null.
                    String message = new StringBuilder(prefix).append(response.code)
                            .append(StringRevealer.reveal("", (short) (CipherSeed.value() ^ -13964)))
                            .append(response.message)
                            .append(StringUnscrambler.unscramble("", (short) (MaskSeed.value() ^ 0x72b7)))
                            .append(response.body).toString();
                    short tagKey = (short) (RuntimeSeed.value() ^ 0x798b);
                    String tag = decode("", (offset, index) -> tagKey + tagKey + index + offset);
                    ErrorLogger.warnNelo(tag, category, message);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (DispatchSeed.value() ^ 0xffffbef6);
                    short tagStep = (short) (DispatchSeed.value() ^ 0xffff8117);
                    String tag = decode("", (offset, index) -> offset - ((index * tagStep) ^ tagKey));
                    short startedKey = (short) (OffsetSeed.value() ^ -22581);
                    short startedShift = (short) (OffsetSeed.value() ^ 0xffffc51e);
                    String startedPrefix = decode("", (offset, index) -> offset - (startedKey + index) - startedShift);
                    try {
                        // A failed response or one with no body is handed to onEventStart, which
                        // re-enters dispatch with its own id, and it also skips the setting
                        // written after the branch.
                        if (!response.successful || response.body == null) {
                            onEventStart(response);
                            break;
                        }
                        // Malformed JSON makes Gson throw, which lands in the catch below and
                        // cancels the callback.
                        String locationBasedAgreeYn = new GsonBuilder().create().fromJson(response.body, LocationAgreementBody.class).locationBasedAgreeYn;
                        short agreedKey = (short) (DispatchSeed.value() ^ -6686);
                        String agreedValue = decode("", (offset, index) -> (agreedKey ^ index) + offset);
                        // Calling equals on the decoded value means a null locationBasedAgreeYn
                        // falls into the else branch instead of throwing.
                        if (agreedValue.equals(locationBasedAgreeYn)) {
                            final Context context = this.context;
                            final CancelCallback2 callback = this.callback;
                            String agreementUrl = this.agreementUrl;
                            // The subscriber must hold the callback and be registered before the
                            // activity starts, so that events posted while the bridge activity
                            // runs can reach it.
                            this.subscriber.callback = callback;
                            EventBus.getDefault().register(this.subscriber);
                            Intent intent = new Intent(context, GpsAgreementBridgeActivity.class);
                            // TextUtils.isEmpty treats null and empty alike, so in either case the
                            // URL extra is left out.
                            if (!TextUtils.isEmpty(agreementUrl)) {
                                short urlKey = (short) (PadSeed.value() ^ 0x3039);
                                String urlExtraKey = decode("", (offset, index) ->
                                        (KeyTable.entries[index % KeyTable.entries.length] ^ (urlKey + urlKey + index)) + offset);
                                intent.putExtra(urlExtraKey, agreementUrl);
                            }
                            String sourceExtraKey = SingleKeyDecoder.decode("", (short) (PadSeed.value() ^ 0x5b7b));
                            short sourceKey = (short) (MaskSeed.value() ^ 0x2239);
                            String sourceExtraValue = decode("", (offset, index) -> sourceKey + index + offset);
                            intent.putExtra(sourceExtraKey, sourceExtraValue);
                            String secondArgument = TextDecoder.decodeWithKey("", (short) (MaskSeed.value() ^ 0x7af9));
                            short thirdKey = (short) (MaskSeed.value() ^ 0x340f);
                            short thirdShift = (short) (MaskSeed.value() ^ 0x3a31);
                            String thirdArgument = decode("", (offset, index) -> offset - (thirdKey + index) + thirdShift);
                            short firstKey = (short) (StepSeed.value() ^ 0x32dd);
                            short firstStep = (short) (StepSeed.value() ^ 0x57f8);
                            String firstArgument = decode("", (offset, index) -> ((index * firstStep) ^ firstKey) + offset);
                            String hq = ActivityUtils.buildExtraValue(context, firstArgument, secondArgument, thirdArgument);
                            String hqExtraKey = DualKeyDecoder.decode("", (short) (PadSeed.value() ^ 0x1cda), (short) (PadSeed.value() ^ 0x1726));
                            intent.putExtra(hqExtraKey, hq);
                            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; setFlags replaces any
                            // flags already set on the intent.
                            intent.setFlags(65536);
                            // The intent is handed to the context through a reflectively looked-up method
                            Class ownerClass = Class.forName(TextDecoder.decodeWithKeys("",
                                    (short) (DispatchSeed.value() ^ -1202), (short) (DispatchSeed.value() ^ 0xffffc9e4)));
                            Class[] parameterTypes = new Class[1];
                            parameterTypes[0] = Class.forName(StringRevealer.unmask("", (short) (CipherSeed.value() ^ 0xffffa28e)));
                            Object[] arguments = new Object[]{intent};
                            short methodKey = (short) (OffsetSeed.value() ^ 0xffffa76d);
                            String methodName = KeyedDecoder.decode("", methodKey, (short) (OffsetSeed.value() ^ -21588));
                            Method method = ownerClass.getMethod(methodName, parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping makes an exception thrown by the invoked method
                                // surface as itself. An Exception is then caught below and cancels
                                // the callback, while an Error escapes to the outer catch.
                                throw e.getCause();
                            }
                            // Logged only after the invocation returns without throwing, so this
                            // entry records a launch that went through.
                            ErrorLogger.warnNelo(tag, NeloThrowableEnum.GPS_UTILS, new StringBuilder(startedPrefix).append(response.body).toString());
                        } else {
                            PaycoSettings settings = PaycoSettings.getInstance();
                            String storedValue = StringUnscrambler.unshift("", (short) (CipherSeed.value() ^ 0xffffab0e));
                            short pairKey = (short) (MaskSeed.value() ^ 0xf87);
                            String storedKey = PairDecoder.decodePair("", pairKey, (short) (MaskSeed.value() ^ 0x407b));
                            // The decoded key and value are written before confirming, so the
                            // stored value is in place when onConfirmed runs.
                            settings.putValue(storedKey, storedValue);
                            this.callback.onConfirmed();
                        }
                        // Reached after either side of the flag check, but never after the early
                        // exit for failed or bodiless responses.
                        PaycoSettings.getInstance().putBoolean(StringRevealer.reveal("", (short) (OffsetSeed.value() ^ 0xffffd5c0)), true);
                        break;
                    } catch (Exception e2) {
                        // The callback is canceled before anything is logged, so the caller hears
                        // of the failure even if building the log message throws.
                        this.callback.onCanceled();
                        NeloThrowableEnum category = NeloThrowableEnum.GPS_UTILS;
                        short failedKey = (short) (StepSeed.value() ^ 0x5abc);
                        String failedPrefix = decode("", (offset, index) -> offset - (failedKey + failedKey + failedKey + index));
                        ErrorLogger.warnNelo(tag, category, new StringBuilder(failedPrefix).append(e2.getMessage()).toString());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a fixed id through dispatch; the case it reaches depends on DispatchSeed.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(1079571, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(497332, response);
    }

    /**
     * Forwards the caller's id and arguments unchanged, so args[0] must be an ApiResponse27 for
     * either handled case.
     */
    @Override
    public Object handleEvent(int id, Object... args) {
        return dispatch(id, args);
    }

    // Decodes an obfuscated string code point by code point, shifting each one as the transform gives
    private static String decode(String encoded, CodeTransform transform) {
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // and only the first count entries become the string. Each code point becomes a codec
        // offset, goes through the transform with its position, and is mapped back; with a
        // transform adding key + index, the third code point (index 2) has its offset raised by
        // key + 2.
        int[] codes = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[count] = codec.fromOffset(transform.apply(codec.toOffset(codePoint), count));
            count++;
        }
        return new String(codes, 0, count);
    }

    private interface CodeTransform {
        /**
         * offset is the codec offset of one code point and index is its zero-based position; the
         * result is the new offset.
         */
        int apply(int offset, int index);
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(x), but it never
     * returns. The unchecked cast to T lets any throwable, checked ones included, leave without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
