/*
 * Starts a gift shop reservation-time request and keeps the gift id and date it was made for.
 * requestReservationTimes stores both values first, builds the URL from the
 * SELECT_RESERVATION_TIME template, and issues the call through GiftShopApi. It hands the
 * controller and URL to a ResponseCallback5 for the reply.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

import java.util.List;

public class GiftShopReservationController {
	public static final String TAG = "";

	public final Context context;
	public String giftId;
	public String date;
	public String label;
	public LoadCallback2<List<GiftShopReservationTimeSchedule>> timeScheduleResult;
	public List<GiftShopReservationTimeSchedule> timeSchedules;

	public GiftShopReservationController(Context context) {
		this.label = "";
		this.context = context;
	}

	public String getDate() {
		return this.date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getGiftId() {
		return this.giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public void requestReservationTimes(String giftId, String date) {
		this.giftId = giftId;
		this.date = date;
		// The template receives the gift id and then the date, in that order.
		String apiUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.SELECT_RESERVATION_TIME.getApiUrl(), this.giftId, this.date);
		GiftShopApi.cancelPaymentOrder(this.context, this.giftId, this.date, new RequestParams3(), new ResponseCallback5(this, apiUrl));
	}
}
