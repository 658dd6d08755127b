/*
 * Turns an activity result into a result delivered to the card presenter. A nonzero request code
 * delivers -1 with a result built from the intent. Zero delivers 0 with an error result:
 * NO_RESPONSE when no extras came back, otherwise ERROR_REPORTED after a value from the extras is
 * logged.
 */
package app.ui;

import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class PaymentResultHandler19 implements ActivityResultListener4 {
    public final CardItemType presenter;

    public PaymentResultHandler19(CardItemType presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode != 0) {
            CardItemType.deliverResult(this.presenter, -1, CardItemType.buildResult(this.presenter, data));
        } else if (data == null || data.getExtras() == null) {
            DebugLog.errorLong(CardItemType.getTag(), StringDecoder.decodeStringB("", (short) (KeyTable.getIntValue() ^ 29759)));
            CardItemType.deliverResult(this.presenter, 0, CardItemType.buildErrorResult(this.presenter, UafErrorCodeType.NO_RESPONSE));
        } else {
            String tag = CardItemType.getTag();
            int seed;
            StringBuilder builder = new StringBuilder(TextDecoder.decode("", (short) (~-27208 & (seed = SeedTable.getIntValue()) | ~seed & ~0x6a47)));
            DebugLog.debugLong(tag, builder.append(data.getExtras().getShort("")).toString());
            CardItemType.deliverResult(this.presenter, 0, CardItemType.buildErrorResult(this.presenter, UafErrorCodeType.ERROR_REPORTED));
        }
    }
}
