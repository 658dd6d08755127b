/*
 * Sends a meal-ticket merge request for one coupon. requestMerge reads the endpoint URL and puts
 * the three ids into a parameter map under names built at run time. It then hands the ids, new
 * RequestParams3 and a MealTicketMergeRequest to MemberSelectionController. That
 * MealTicketMergeRequest holds this requester, the URL and the map. The result fields are reached
 * through this instance, which the request also holds.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

import java.util.Map;

@Deprecated
public class MealTicketMergeRequester {

	public static final String TAG;
	/**
	 * The context is held from construction and passed to every request.
	 */
	public Context context;
	public LoadCallback2<MealTicketMergeResult> resultCallback;
	public MealTicketMergeResult result;

	static {
		int tagMask = XorSeed.get() ^ (0x401c9f06 ^ 0x7176209a);
		int tagShift = 0x61ceb45c ^ 0x9e314a40;
		TAG = TagDecoder.decode("", (short) (tagMask ^ MaskSeed.get()), (short) (MaskSeed.get() ^ tagShift));
	}

	public MealTicketMergeRequester(Context context) {
		this.context = context;
	}

	public void requestMerge(String couponId, String memberCouponId, String inqMerchantNum) {
		String baseUrl = ApiEndpoints.MEAL_TICKET.MERGE_CONFIRM_DETAIL.getUrl();
		// A HashMap accepts null values, so a null id goes into the map as null rather than
		// failing here.
		Map<String, String> params = Maps.newHashMap();
		params.put(KeyDecoder.decodeKey("", (short) (MaskSeed.get() ^ 0xffffdf90), (short) (MaskSeed.get() ^ 0xffffd4a2)), couponId);
		params.put(NameDecoder.decode("", (short) (RangeSeed.get() ^ 0xffffc355), (short) (RangeSeed.get() ^ 0xfffffacb)), memberCouponId);
		params.put(ParamDecoder.decode("", (short) ~(ShiftSeed.get() ^ 0x3adf)), inqMerchantNum);
		// The same three ids travel twice, as direct arguments and inside the parameter map
		// carried by the request.
		MemberSelectionController.requestMealTicketWithIds(
			context,
			couponId,
			memberCouponId,
			inqMerchantNum,
			new RequestParams3(),
			new MealTicketMergeRequest(this, baseUrl, params)
		);
	}

	public LoadCallback2<MealTicketMergeResult> getResultCallback() {
		return resultCallback;
	}
}
