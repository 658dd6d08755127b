/*
 * Keeps the reservation date and time last chosen in the gift shop and requests the time schedule
 * for that pair. loadTimeSchedules stores both values and fills them, date first, into the
 * endpoint's URL template. It passes them with that URL to GiftShopApi.fetchReservationTime,
 * wrapped with this instance in a TimeScheduleCallback through which the result returns. invoke
 * exposes the getters, setters and load behind integer keys.
 */
package com.milevo.payapp.menu.giftshop.extrafeature.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.IntMath;
import app.ui.KeySeed;
import app.ui.MaskMath;
import app.ui.MaskSeed;
import app.ui.TagSeed;
import app.ui.TextDecoder;
import app.ui.TimeScheduleCallback;

public class GiftShopSelectReservationTimeScheduleRepository {
    public static final String DECODED_TEXT;

    public final Context context;

    public List<GiftShopReservationTimeSchedule> timeSchedules;
    public String selectedDate;
    public String selectedTime;
    public String requestTag;
    public LoadCallback2<List<GiftShopReservationTimeSchedule>> timeResponse;

    // Decodes the constant text with a key derived at runtime
    static {
        int mask = MaskMath.combine(KeySeed.value(), -1659525693);
        DECODED_TEXT = TextDecoder.decode("", (short) MaskMath.combine(MaskSeed.value(), mask));
    }

    public GiftShopSelectReservationTimeScheduleRepository(Context context) {
        int seed = TagSeed.value();
        requestTag = IntMath.decode("", (short) (~24189 & seed | ~seed & 0x5e7d));
        this.context = context;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedTime(String time) {
        selectedTime = time;
    }

    /**
     * Keys 2 and 3 read the time and date, and 4 and 5 overwrite them. Key 1 loads with args[0] as
     * the date and args[1] as the time, so it needs two String arguments. A zero modulus throws
     * ArithmeticException, and negative keys return null.
     */
    public Object invoke(int key, Object... args) {
        // The operation is selected by the remainder of the key against a runtime modulus
        switch (key % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                loadTimeSchedules((String) args[0], (String) args[1]);
                return null;

            case 2:
                return selectedTime;

            case 3:
                return selectedDate;

            case 4:
                selectedTime = (String) args[0];
                return null;

            case 5:
                selectedDate = (String) args[0];
                return null;

            default:
                return null;
        }
    }

    public void setSelectedDate(String date) {
        selectedDate = date;
    }

    public void loadTimeSchedules(final String date, final String time) {
        // Both selections are stored before the request, so the getters report them at once,
        // whether or not the request succeeds.
        selectedDate = date;
        selectedTime = time;
        String url = String.format(ApiEndpoint.GIFT_SHOP_URL.SELECT_RESERVATION_TIME.getApiUrl()
                , selectedDate
                , selectedTime);

        GiftShopApi.fetchReservationTime(context, selectedDate, selectedTime, new RequestParams3(), new TimeScheduleCallback(this, url));
    }
}
