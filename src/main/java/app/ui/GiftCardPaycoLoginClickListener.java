/*
 * Starts the gift card login request when the terms screen is clicked. It shows a loading
 * indicator and POSTs the activity's PG code as the single parameter to the GIFT_CARD_PAYCO_LOGIN
 * endpoint, and GiftCardPaycoLoginCallback receives the response. The parameter name is decoded at
 * run time, and onClick reaches this work through the same modulo switch as dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.Collections;

public class GiftCardPaycoLoginClickListener implements View.OnClickListener {

    public final GiftCardPaycoLoginTermsActivity activity;

    public GiftCardPaycoLoginClickListener(GiftCardPaycoLoginTermsActivity activity) {
        this.activity = activity;
    }

    private Object handleLoginClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // This local shadows the field. pgType, its pgCode and that code's value must all
                // be set when the click fires.
                GiftCardPaycoLoginTermsActivity activity = this.activity;
                ProgressDialogs.showLoading(activity, false);
                String pgCode = activity.pgType.pgCode.value;
                short key = (short) (OffsetSeed.value() ^ 0xffffde24);
                int stepSeed = OffsetSeed.value();
                short step = (short) (~-5456 & stepSeed | ~stepSeed & ~0x154f);
                // Decodes the parameter name of the request
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // Each code is value minus (key xor index * step). With key 5, step 2 and
                    // index 3, that is value - (5 ^ 6) = value - 3.
                    int scaled = length * step;
                    codes[length] = codec.fromCode(value - (~key & scaled | ~scaled & key));
                    length++;
                }
                // The body is an immutable one-entry map from the decoded name to pgCode, sent
                // with the activity as the request's owner.
                ApiRequestSender.requestWithType(ApiUrlV2.GIFT_CARD_PAYCO_LOGIN, activity, ApiUrlMethodType.POST,
                        Collections.singletonMap(new String(codes, 0, length), pgCode), new GiftCardPaycoLoginCallback(activity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleLoginClick(626502, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleLoginClick(i, args);
    }
}
