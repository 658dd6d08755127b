/*
 * Receives point-charge results for ChargePgPresenter and picks the next step. Every callback
 * first hides the loading view. A result may send its reserved order number with a decoded order
 * type, and then it always launches the amount input screen. Error codes 1706 and 777001 open the
 * login-terms screen; any other code is logged with the PG code, and the message is shown.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;
import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.model.point.TorreDexChargeResult;

public class PointChargeCallback4 implements PresenterListener {
    /**
     * The presenter whose view shows loading state, messages and errors.
     */
    public final ChargePgPresenter parent;
    public final Activity activity;
    public final ChargePgType pgType;
    /**
     * Passed unchanged to launchChargeForResult.
     */
    public final String sourceCode;

    public PointChargeCallback4(ChargePgPresenter parent, Activity activity, ChargePgType pgType, String sourceCode) {
        this.parent = parent;
        this.activity = activity;
        this.pgType = pgType;
        this.sourceCode = sourceCode;
    }

    @Override
    public void setListener(TorreDexChargeResponse response) {
        parent.view.hideLoading();
        final TorreDexChargeResult result = response.result;
        // Only a present reserve number triggers the order send, while the launch below runs
        // either way.
        if (result.reserveOrderNo != null) {
            ChargeOrderSender orderSender = new ChargeOrderSender();

            // decode the encoded order type
            int bias = KeyBias.value();
            // Since 8324 equals 0x2084, the key is bias ^ 0x2084.
            short key = (short) ((bias | 0x2084) & (~bias | ~8324));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is lowered by the key plus its index.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count));
                count++;
            }
            orderSender.send(activity, result.reserveOrderNo, new String(codes, 0, count));
        }
        PointInputAmountActivity.launchChargeForResult(activity, pgType, result, result.giftId, "", sourceCode);
    }

    @Override
    public void onActionOne(String message) {
        parent.view.hideLoading();
        parent.view.showMessage(message);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        parent.view.hideLoading();
        // Codes 1706 and 777001 skip logging and the error message and go to the terms screen
        // instead.
        if (code != 1706 && code != 777001) {
            Log2 logger = Log2.e;

            // decode the encoded log message parts
            short keyA = (short) (KeyTweak.value() ^ 0xffff9fc6);
            int tweak = KeyTweak.value();
            // Since ~-29472 is 0x731f, keyB is ~(tweak ^ 0x731f); for example, a tweak of 0 gives
            // 0x8ce0 as a short.
            short keyB = (short) (~-29472 & tweak | ~tweak & ~0x731f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Unlike the other loops, this one adds keyA, keyB and the index to each code
                // point.
                codes[count] = mapper.encode(keyA + count + mapper.decode(codePoint) + keyB);
                count++;
            }
            String prefix = new String(codes, 0, count);
            StringBuilder builder = new StringBuilder(prefix).append(code);

            short keyC = (short) (KeyBase.value() ^ 0xffff8a2c);
            int[] middleCodes = new int["".length()];
            CodePointIterator middleIterator = new CodePointIterator("");
            int middleCount = 0;
            while (middleIterator.hasNext()) {
                int codePoint = middleIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                short tableKey = KeyTable.KEYS[middleCount % KeyTable.KEYS.length];
                // The subtrahend is a cycling KeyTable entry XORed with keyC plus the index.
                middleCodes[middleCount] = mapper.encode(mapper.decode(codePoint) - (tableKey ^ (keyC + middleCount)));
                middleCount++;
            }
            // The log text is the prefix, the numeric code, the decoded middle part and the PG
            // code, in that order.
            String logMessage = builder.append(new String(middleCodes, 0, middleCount)).append(pgType.pgCode).toString();

            // Both tag keys are XOR forms: shiftA ^ 0x406e (16494) and shiftB ^ 0x74d4 (29908).
            int shiftA = KeyShift.value();
            int shiftB = KeyShift.value();
            logger.printSend(
                    TextCodec.decode("", (short) (~16494 & shiftA | ~shiftA & 0x406e), (short) (~29908 & shiftB | ~shiftB & 0x74d4)),
                    logMessage);
            parent.view.showErrorMessage(message);
        } else {
            GiftCardPaycoLoginTermsActivity.startFromActivity(activity, pgType, "");
        }
    }

    @Override
    public void onActionTwo(String message) {
        parent.view.hideLoading();
        parent.view.showMessage(message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Remainders 1007, 1069, 2345 and 7456 select the four callbacks, and every path returns
        // null.
        switch (id % (0x586c8949 ^ KeyBase.value())) {
            case 1007:
                onActionWithCode((Integer) args[0], (String) args[1]);
                break;
            case 1069:
                onActionOne((String) args[0]);
                break;
            case 2345:
                onActionTwo((String) args[0]);
                break;
            case 7456:
                setListener((TorreDexChargeResponse) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
