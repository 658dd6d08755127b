/*
 * Handles the result of a membership detail request for its activity. Both paths first broadcast a
 * decoded action string and finish by calling requestDetail on the activity's membership, so the
 * detail reloads either way. The failure path always passes true as the popup flag. On success the
 * body is parsed into ApiResultResponse and given to the card fragment, and the flag becomes true
 * only when the fragment rejects the result.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.detail.ocb.MembershipOcbDetailActivity;

public class OcbDetailCallback extends BaseEventHandler {
	public final MembershipOcbDetailActivity activity;
	public OcbDetailCallback(MembershipOcbDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(ApiResponse apiResponse) {
        int seed2 = SeedProviderT.getSeed();
        short offset2 = (short) (~-22963 & seed2 | ~seed2 & ~0x59b2);
        int seed1 = SeedProviderT.getSeed();
        short offset1 = (short) (~-9629 & seed1 | ~seed1 & ~0x259c);
        int[] buf = new int["".length()];
        StringCursor it = new StringCursor("");
        int i = 0;
        while (it.hasNext()) {
            int code = it.nextChar();
            ShiftStrategy strat = ShiftStrategy.forCode(code);
            // offset2 + i is subtracted from the measured code and offset1 is then added; (a & b)
            // + (a | b) is a + b.
            int shifted = strat.measure(code) - ((offset2 & i) + (offset2 | i));
            buf[i] = strat.transform((shifted & offset1) + (shifted | offset1));
            i++;
	    }
        String key = new String(buf, 0, i);
        BroadcastHelper.sendAction(activity, key);
		activity.requestDetail(activity.membership, true);
	}

	@Override
	public void onResponse(ApiResponse apiResponse) {
        int k1Seed = RandomGenerator.getSeedInt();
        short k1 = (short) ((k1Seed | 0xffffc2b5) & (~k1Seed | ~-15691));
        int k2Seed = RandomGenerator.getSeedInt();
        short k2 = (short) ((k2Seed | 0xffffd47d) & (~k2Seed | ~-11139));
        BroadcastHelper.sendAction(activity, StringDecoderJ.decodeWithKeyA("", k1, k2));
        boolean shouldPopup = false;
        // A response without success skips parsing and leaves the popup flag false.
        if (apiResponse.success) {
            try {
                Gson gson = new GsonBuilder().create();
                ApiResultResponse response = gson.fromJson(apiResponse.body, ApiResultResponse.class);
                // The null check covers an empty body, for which Gson returns null.
                if (response != null && response.isSuccess()) {
                    // The popup is requested only when applyResult reports false.
                    shouldPopup = !activity.cardFragment.applyResult(response.result);
                }
            } catch (Exception e) {
                short msgSeed = (short) (MersenneRandom.nextInt() ^ 0xffffe8b1);
                int msgMask = MersenneRandom.nextInt();
                short msgKey = (short) (~-5722 & msgMask | ~msgMask & ~0x1659);
                // A parsing error is only logged as a warning, so the flag stays false and the
                // reload still runs.
                ErrorLogger.warnf(StringDecoderN.decodeWithKey("", msgSeed, msgKey), e.getMessage(), e);
            }
        }
		activity.requestDetail(activity.membership, shouldPopup);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				onFailure((ApiResponse) args[0]);
				break;
			case 2:
				onResponse((ApiResponse) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
