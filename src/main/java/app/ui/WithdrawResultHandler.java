/*
 * Handles the events of a withdraw request. onEventStart looks up a string by reflection for
 * network_not_connect_error, shows it as an error and hides progress. onEventEnd hides progress
 * and parses the body as a WithdrawResponse. Code 0 stores the NFC code in the shared bundle and
 * shows the result, code 4702 compares try counts, and any other code reports the raw body and
 * shows the server message. A parse failure, or any exception inside that handling, shows the
 * payco_tmoney_error_server message and logs the request. All Throwables are rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WithdrawResultHandler extends BaseEventHandler {
    public final WithdrawPresenter presenter;
    public final Bundle resultBundle;
    public final PaymentNavigator3 navigator;
    public final Context context;

    public WithdrawResultHandler(WithdrawPresenter presenter, Bundle resultBundle, PaymentNavigator3 navigator, Context context) {


        this.presenter = presenter;
        this.resultBundle = resultBundle;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            int hashSeed = HashSeed.getIntValue();
            // The class name comes from a seed-derived key, and the method found below must accept
            // a single int resource id.
            Class<?> ownerClass = Class.forName(TextDecoder.decode("",
                    (short) ((hashSeed | 0x49c1) & (~hashSeed | ~18881))));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {R.string.network_not_connect_error};
            int stackSeed = StackSeed.getIntValue();
            Method method = ownerClass.getMethod(ExtraFunction6.decodeSingle("",
                    (short) (~5242 & stackSeed | ~stackSeed & 0x147a)), parameterTypes);
            Object message;
            try {
                method.setAccessible(true);
                // Invoked on the stored context; the result is cast to String below, so the
                // reflected method must return a String.
                message = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping passes on the method's own exception rather than the reflection
                // wrapper.
                throw e.getCause();
            }
            navigator.showError((String) message, true);
            ProgressDialogs.hideProgress();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            int firstSeed = SeedProviderH.getIntValue();
            int secondSeed = SeedProviderH.getIntValue();
            // The tag is decoded once and shared by every log and report call in this method.
            String tag = StringDecoderK.decodeString("",
                    (short) (~-25287 & firstSeed | ~firstSeed & ~0x62c6),
                    (short) (~-22437 & secondSeed | ~secondSeed & ~0x57a4));
            // Hidden before parsing, so progress is closed whichever branch runs.
            ProgressDialogs.hideProgress();
            try {
                // A null body makes fromJson return null, and malformed JSON throws; both end in
                // the catch below, because body.code then fails or the parse itself throws.
                WithdrawResponse body = (WithdrawResponse) new GsonBuilder().create().fromJson(response.body, WithdrawResponse.class);
                if (body.code == 0) {
                    // A missing result object also throws here and lands in the catch below.
                    String nfcCode = body.result.code;
                    // The bundle given to the constructor is modified in place and then handed to
                    // showResult.
                    resultBundle.putString(AtmNfcTouchActivity.nfcCodeKey, nfcCode);
                    navigator.showResult(resultBundle);

                    ErrorReporter4.logEvent(tag, NeloThrowableEnum.SCBANK_ATM_REQUEST_WITHDRAW_SUCCESS, "");
                } else if (body.code == 4702) {
                    int fail = body.tryCount;
                    int max = body.maxTryCount;

                    // For example, tryCount 5 with maxTryCount 5 shows the limit screen, while 3
                    // of 5 shows showRetryCount(3, 5, false).
                    if (fail >= max) {
                        navigator.showRetryLimit();
                    } else navigator.showRetryCount(fail, max, false);
                } else {
                    // The unparsed body is sent with the report, so the server's full reply is
                    // kept.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.SCBANK_ATM_REQUEST_WITHDRAW_FAIL, response.body);
                    navigator.showError(body.message, true);
                }
            } catch (Exception e) {
                short classKey = (short) (QuerySeed.getIntValue() ^ 0xffff87bd);
                int querySeed = QuerySeed.getIntValue();
                // The same reflective lookup as onEventStart, with different decoded names and
                // keys.
                Class<?> ownerClass = Class.forName(ShiftDecoder.decode("",
                        classKey, (short) ((querySeed | 0xffffad6e) & (~querySeed | ~-21138))));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.payco_tmoney_error_server};
                int hashSeed = HashSeed.getIntValue();
                int secondHashSeed = HashSeed.getIntValue();
                Method method = ownerClass.getMethod(StringDecoderK.decodePair("",
                        (short) (~13449 & hashSeed | ~hashSeed & 0x3489),
                        (short) ((secondHashSeed | 0x54b3) & (~secondHashSeed | ~21683))), parameterTypes);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(context, arguments);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                navigator.showError((String) message, true);

                // Logged after the message is shown, with both the exception and the original
                // response.
                ErrorReporter4.logRequest(tag, e, response);
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked so this override needs no checked-exception clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable escape as if unchecked; the RuntimeException
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
