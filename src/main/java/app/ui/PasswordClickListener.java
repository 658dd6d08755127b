/*
 * Each click runs through a dispatcher that acts only for one remainder. It builds a one-entry
 * parameter map whose key and value are both decoded at click time. It sends the request through
 * ApiClient4 with the activity's pointCardRequests context, and ApiResponseHandler11 receives the
 * response with pointCardRequests and the callback.
 */
package app.ui;


import api.ApiClient4;
import android.view.View;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

/**
 * Click listener for the welfare point card password screen.
 * Shows a progress indicator and sends a GET request whose result goes to a password callback.
 */
public final class PasswordClickListener implements View.OnClickListener {
    public final WelfarePointCardCommonPasswordActivity activity;

    public PasswordClickListener(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int num, Object... args) {
        if (num % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        View view = (View) args[0];
        WelfarePointCardCommonPasswordActivity passwordActivity = this.activity;
        // The progress indicator is shown before the request is built and sent.
        ProgressDialogHelper2.showProgress(passwordActivity);
        PointCardRequests pointCardRequests = passwordActivity.pointCardRequests;
        WelfarePointPasswordCallback7 passwordCallback = new WelfarePointPasswordCallback7(passwordActivity);
        Map<String, String> params = new HashMap<>();
        int seed = SecureSeed.randomInt();
        int seed2 = SecureSeed.randomInt();
        // (~27216 & s | ~s & 0x6a50) is s XOR 0x6a50, since 27216 equals 0x6a50; the second key
        // follows the same XOR pattern.
        String paramKey = KeyDecoder.decode("", (short) (~27216 & seed | ~seed & 0x6a50),
                (short) ((seed2 | 0x3f44) & (~seed2 | ~16196)));
        int seed3 = SecureSeed.randomInt();
        short offset = (short) (~534 & seed3 | ~seed3 & 0x216);
        short step = (short) (SecureSeed.randomInt() ^ 0x57bd);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measure = strategy.measure(nextChar);
            // Cycles through ShortTable.values by position, so the table must be non-empty or the
            // modulo throws ArithmeticException.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = index * step;
            int carry = offset;
            // Carry-loop addition: XOR gives the sum bits and the shifted AND gives the carries,
            // so sum ends as index * step + offset.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is measure minus (tableValue XOR (index * step + offset)).
            codePoints[index] = strategy.transform(measure - (tableValue ^ sum));
            int increment = 1;
            // The same carry addition with 1, so index grows by one per character.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        params.put(paramKey, new String(codePoints, 0, index));
        ApiClient4.requestWithType(ApiUrlV2.WELFARE_POINT_CARD_PASSWORD, pointCardRequests.context, ApiUrlMethodType.GET, params, new ApiResponseHandler11(pointCardRequests, passwordCallback));
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(759932, view);
    }

    public Object dispatch(int num, Object... args) {
        return dispatchClick(num, args);
    }
}
