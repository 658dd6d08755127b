/*
 * Handles the two outcomes of the gift-shop payment-reserve request for an order confirmation
 * screen. onEventStart hides progress, shows a generic error alert and reports a failure built
 * from a decoded tag, the endpoint URL and the response message. onEventEnd parses the body into a
 * PaymentReserve response. On success it opens the payment web view with the order id and sheet
 * URL. On failure it reports the body, then either opens the home tab for code 777001 or posts a
 * RefreshTask with a 300 delay through a reflectively found method called on a new Handler.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.os.Handler;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;
import com.milevo.payapp.model.giftshop.PaymentReserve;
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class GiftPaymentReserveHandler extends BaseEventHandler {
    /**
     * Supplies the context for alerts, string lookups and the next activity start.
     */
    public final OrderConfirmationForGiftActivity activity;

    public GiftPaymentReserveHandler(OrderConfirmationForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showSimple(activity, activity.getString(R.string.gift_shop_common_error_message));
        NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL;
        String apiUrl = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl();
        String message = response.message;

        // decode the encoded log tag
        int shift = KeyShift.value();
        // Because 13243 equals 0x33bb, this mask form is shift ^ 0x33bb; for example, a shift of 0
        // gives the key 0x33bb.
        short key = (short) (~13243 & shift | ~shift & 0x33bb);
        // The array is sized by the source's char count, which is never below its code-point
        // count, so count cannot run past it.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Operator precedence makes the subtrahend KEYS[i] ^ (key + count), with the table
            // index wrapping by count modulo its length.
            codes[count] = mapper.encode(mapper.decode(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + count));
            count++;
        }
        // The decoded text, the endpoint URL and the server message become one report string.
        String logMessage = GiftShopApi.formatThreeStrings(new String(codes, 0, count), apiUrl, message);

        int first = KeyShift.value();
        int second = KeyShift.value();
        // Both keys are XOR forms: first ^ 0x5d46 (23878) and second ^ 0x116b (4459).
        ErrorLogger.reportSimple(
                TextCodec.decode("", (short) (~23878 & first | ~first & 0x5d46), (short) ((second | 0x116b) & (~second | ~4459))),
                errorType,
                logMessage);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        int mask = KeyMask.value();
        // The key is mask ^ 0x5981, since 22913 equals 0x5981.
        String errorTag = LabelCodec.decode("", (short) (~22913 & mask | ~mask & 0x5981));

        // decode the encoded log tag
        short key = (short) (KeyOffset.value() ^ 0x7c71);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is lowered by three times the key plus its index.
            codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + key + count));
            count++;
        }
        String logTag = new String(codes, 0, count);
        // Only the low 16 bits of KeyPad.value() ^ 0x9373 survive the cast to short.
        String resultPrefix = MessageCodec.decode("", (short) (KeyPad.value() ^ 0xffff9373));

        // Progress is hidden before parsing, so the dialog is dismissed even if parsing throws.
        ProgressDialogs.hideProgress();

        Type type = new PaymentReserveResponseType(this).getType();
        // The parse sits outside the try, so an exception thrown here bypasses the alert and
        // report in the catch below.
        ApiResponse3<PaymentReserve> apiResponse = JsonUtils3.fromJson12(response.body, type);

        try {
            // If parsing returned null, this call throws inside the try, and the catch shows the
            // error alert.
            if (apiResponse.isSuccess()) {
                PaymentReserve reserve = apiResponse.result;
                OrderSheetParams params = new OrderSheetParams();
                params.orderId = reserve.orderId;
                params.orderSheetUrl = reserve.orderSheetUrl;
                Intent intent = PaycoPaymentWebViewForOnlineGameActivity.newPaymentIntent(activity, params);
                activity.startActivity(intent);
                // The return skips the failure report below, so a success is logged only at info
                // level.
                ErrorLogger.info(logTag, new StringBuilder(resultPrefix).append(apiResponse.result.toString()).toString());
                return;
            }
            // Every non-success response is reported before the code-specific branches below.
            ErrorLogger.reportSimple(
                    logTag,
                    NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL,
                    GiftShopApi.formatThreeStrings(errorTag, ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl(), response.body));

            // Code 777001 opens the home tab and schedules no retry task.
            if (apiResponse.code == 777001) {
                ActivityLauncher7.openHomeTab(activity);
                return;
            }
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none.
            Handler handler = new Handler();
            RefreshTask task = new RefreshTask(this, apiResponse);

            // the delayed task is posted through reflection with encoded class and method names
            int tweak = KeyTweak.value();
            String handlerClassName = NameCodec.decode("",
                    (short) ((tweak | 0xffff83a6) & (~tweak | ~-31834)), (short) (KeyTweak.value() ^ 0xffff8674));
            // A ClassNotFoundException here is caught by the outer catch like any other failure.
            Class<?> handlerClass = Class.forName(handlerClassName);
            Class<?>[] parameterTypes = new Class<?>[2];

            int shiftA = KeyShift.value();
            // 14836 equals 0x39f4, so typeKeyA is shiftA ^ 0x39f4, and typeKeyB is shiftB ^ 0x6581
            // (25985).
            short typeKeyA = (short) ((shiftA | 0x39f4) & (~shiftA | ~14836));
            int shiftB = KeyShift.value();
            short typeKeyB = (short) (~25985 & shiftB | ~shiftB & 0x6581);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeCount = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is lowered by typeKeyA plus its index, and then by typeKeyB.
                typeCodes[typeCount] = mapper.encode(mapper.decode(codePoint) - (typeKeyA + typeCount) - typeKeyB);
                typeCount++;
            }
            String taskTypeName = new String(typeCodes, 0, typeCount);

            parameterTypes[0] = Class.forName(taskTypeName);
            // A primitive long is declared, and reflection unboxes the 300L argument into it.
            parameterTypes[1] = long.class;
            Object[] arguments = new Object[]{task, 300L};

            int methodMask = KeyMask.value();
            String methodName = MemberCodec.decode("", (short) (~27115 & methodMask | ~methodMask & 0x69eb));
            // getMethod finds only public methods, including inherited ones; 27115 in the key
            // above is 0x69eb.
            Method method = handlerClass.getMethod(methodName, parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
                return;
            } catch (InvocationTargetException e) {
                // The target's own exception is rethrown unwrapped; an Exception reaches the outer
                // catch, but an Error propagates.
                throw rethrow(e.getCause());
            }
        } catch (Exception e) {
            // Any failure in the success or retry path shows the alert and adds the exception
            // message to the report.
            PaycoAlertDialog.showSimple(activity, activity.getString(R.string.gift_shop_common_error_message));
            ErrorLogger.reportSimple(
                    logTag,
                    NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL,
                    GiftShopApi.formatUrlWithFour(errorTag, ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl(), response.body, e.getMessage()));
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Remainder 1 runs onEventStart and remainder 2 runs onEventEnd, each with args[0] cast to
        // ApiResponse27.
        switch (id % (0x586c8949 ^ KeyBase.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
