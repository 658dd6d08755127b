/*
 * Adds a Visa virtual card row to the card-info screen when a service-availability reply allows
 * it. The JSON reply must report the service available and the device must run an Android release
 * above API 29. A stored token value is then read, and if it is non-empty the activity's lists
 * gain a card-number row and a guide text. onSuccess, onFail and dispatch all route through
 * dispatchCase, where the selector's remainder modulo a mask mixed with MersenneRandom.nextInt()
 * picks the branch. Errors while parsing or reading are logged and not rethrown.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.R;
import android.os.Build;

import com.milevo.payapp.menu.point.card.configuration.menu.CheckMyCardInfoActivity;
import com.milevo.payapp.toast.logger.Log2;

public class CardInfoCallback implements ActionCallback3 {

    /**
     * The screen whose keyValueListView and dotTextListView receive the added rows; it is held for
     * the callback's whole lifetime.
     */
    public final CheckMyCardInfoActivity activity;

    public CardInfoCallback(CheckMyCardInfoActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        // The divisor depends on the runtime value of MersenneRandom.nextInt(), so the constant
        // passed by a caller does not by itself fix which case runs.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677:
                String str = (String) objArr[0];
                try {
                    // Both conditions must hold, so on API 29 or lower nothing is added even when
                    // the service reports itself available.
                    if (JsonUtils3
                            .fromJson11(str, ServiceAvailability.class).isAvailable() && Build.VERSION.SDK_INT > 29) {
                        String readTokenValue = VisaTokenHelper.readTokenValue(this.activity, AuthFlowManager.getInstance().getSavedToken());
                        // An empty token skips both additions, so the screen never shows the card
                        // prefix without a number after it.
                        if (!StringUtils2.isEmpty(readTokenValue)) {
                            // The value shown is the card prefix string followed directly by the
                            // token, with no separator between them.
                            this.activity.keyValueListView.addKeyValue(this.activity.getString(R.string.offline_payment_pay_visa_virtual_card_number), new StringBuilder().append(this.activity.getString(R.string.offline_payment_pay_visa_card_prefix)).append(readTokenValue).toString());
                            this.activity.dotTextListView.addDotText(this.activity.getString(R.string.visa_virtual_token_guide_message));
                        }
                    }
                } catch (Exception e) {
                    // Any exception from JSON parsing or token reading lands here. The screen
                    // keeps whatever rows it already had, and the error is sent through Log2.e
                    // with a tag and message built by seeded decoders.
                    Log2 log2 = Log2.e;
                    int seed = RandomGenerator
                            .getSeedInt();
                    String tag = StringDecoderU
                            .transformStringWithTable("",
                                    (short) ((seed | 0xffffd3e4) & (~seed | ~-11292)));
                    int seed1 = SeedGenerator
                            .getCachedInt();
                    int seed2 = SeedGenerator
                            .getCachedInt();
                    log2.printSend(tag, StringDecoder2
                            .decodeWithKeyB("",
                                    (short) (~10437 & seed1 | ~seed1 & 0x28c5),
                                    (short) ((seed2 | 0x4218) & (~seed2 | ~16920))), e);
                    break;
                }
                break;
            case 8054:
                break;
        }
        return obj;
    }

    @Override
    public void onSuccess(String version) {
        dispatchCase(194757, version);
    }

    /**
     * onFail passes an empty argument array, so the branch it reaches gets no reply string.
     */
    @Override
    public void onFail() {
        dispatchCase(68704, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
