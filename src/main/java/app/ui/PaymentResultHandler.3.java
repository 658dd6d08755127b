/*
 * Maps an activity result back onto a CardItemType helper; onResultReceived boxes its arguments
 * and enters route with a fixed code. A nonzero result code hands the Intent to
 * handleResultIntent. A zero code is treated as a cancel and delivered as result 0, after logging.
 * The error code is CANCELED, or CANCELED_WITH_DETAIL when the Intent carries extras.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class PaymentResultHandler implements ActivityResultListener {
    public final CardItemType paymentHelper;

    public PaymentResultHandler(CardItemType paymentHelper) {
        this.paymentHelper = paymentHelper;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 10868:
                int intValue = ((Integer) args[0]).intValue();
                Intent intent = (Intent) args[1];
                // Any nonzero value, positive or negative, takes this branch.
                if (intValue != 0) {
                    CardItemType.handleResultIntent(this.paymentHelper, intent);
                } else if (intent == null || intent.getExtras() == null) {
                    String tag = CardItemType.getTag();
                    int seed = RandomGenerator.getSeedLong();
                    short key = (short) (~-20142 & seed | ~seed & ~0x4ead);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each character combines three copies of key with the position and its
                        // measured value. The step (index & 1) + (index | 1) equals index + 1.
                        codes[index] = strategy.transform(key + key + key + index + strategy.measure(ch));
                        index = (index & 1) + (index | 1);
                    }
                    DebugLog.debugLong(tag, new String(codes, 0, index));
                    CardItemType.deliverResult(this.paymentHelper, 0, CardItemType.toErrorCode(this.paymentHelper, UafErrorCodeType.CANCELED));
                } else {
                    String tag = CardItemType.getTag();
                    short key = (short) (KeyTable.getIntValue() ^ 0x318c);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Here the measured value is reduced by twice key plus the position.
                        codes[index] = strategy.transform(strategy.measure(ch) - (key + key + index));
                        index++;
                    }
                    StringBuilder builder = new StringBuilder(new String(codes, 0, index));
                    Bundle extras = intent.getExtras();
                    int seed = RegisterBank.computeIntHash();
                    // Bundle.getShort returns 0 when the named extra is absent, so the log line
                    // still completes.
                    DebugLog.error(tag, builder.append(extras.getShort(ApkCertLoader.decodeStringWithKey("", (short) (~22473 & seed | ~seed & 0x57c9)))).toString());
                    // Both cancel paths deliver 0; only the error code shows whether extras were
                    // present.
                    CardItemType.deliverResult(this.paymentHelper, 0, CardItemType.toErrorCode(this.paymentHelper, UafErrorCodeType.CANCELED_WITH_DETAIL));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onResultReceived(int i, Intent intent) {
        route(1041918, Integer.valueOf(i), intent);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
