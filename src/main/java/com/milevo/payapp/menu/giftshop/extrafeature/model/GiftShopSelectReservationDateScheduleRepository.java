/*
 * Keeps the date last chosen for a gift shop reservation and requests the date schedule for it.
 * loadSchedules records its argument as the selected date and fills it into the endpoint's URL
 * template. It then passes the date and that URL, along with a DateScheduleCallback holding this
 * instance, to GiftShopApi.fetchRefundDate, so any reply comes back through the callback rather
 * than as a return value. invoke offers the same three operations behind integer keys, and a
 * static initializer builds DECODED_TEXT once when the class loads.
 */
package com.milevo.payapp.menu.giftshop.extrafeature.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CharSeed;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DateScheduleCallback;
import app.ui.DispatchSeed;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.IntMath;
import app.ui.KeyMath;
import app.ui.KeySeed;
import app.ui.MaskMath;
import app.ui.MaskSeed;
import app.ui.TextDecoder;

public class GiftShopSelectReservationDateScheduleRepository {
    public static final String DECODED_TEXT;

    public final Context context;

    public List<GiftShopReservationDateSchedule> schedules;
    public String selectedDate;
    public String requestTag;
    public LoadCallback2<List<GiftShopReservationDateSchedule>> scheduleResponse;

    // Decodes the constant text code point by code point with keys derived at runtime
    static {
        int keySeed = KeySeed.value();
        int base = KeyMath.combine(MaskSeed.value(), (0x7f07b02f | 0x3128ec35) & (~2131210287 | ~824765493));
        short offset = (short) MaskMath.combine(CharSeed.value(), (keySeed | 0x9d15a76f) & (~keySeed | ~-1659525265));
        short mask = (short) (CharSeed.value() ^ base);
        // The array is sized by the source's char count, and the String below is built from only
        // the first index entries that the loop filled.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(IntMath.combine(TextDecoder.combine(offset + index, codec.decode(codePoint)), mask));
            // index + 1, computed with carries
            int carry = 1;
            // Example: index 5 with carry 1 gives sum 4 and carry 2, then sum 6 and carry 0, so
            // index ends at 6.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public GiftShopSelectReservationDateScheduleRepository(Context context) {
        int seed = CharSeed.value();
        requestTag = IntMath.decode("", (short) (~-25420 & seed | ~seed & ~0x634b));
        this.context = context;
    }

    public void loadSchedules(final String barcode) {
        // The argument is stored before the request is made, so getSelectedDate returns it at
        // once, whether or not a reply ever arrives.
        selectedDate = barcode;
        String url = String.format(ApiEndpoint.GIFT_SHOP_URL.SELECT_RESERVATION_DATE.getApiUrl(), selectedDate);
        GiftShopApi.fetchRefundDate(context, selectedDate, new RequestParams3(), new DateScheduleCallback(this, url));
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String date) {
        selectedDate = date;
    }

    public Object invoke(int keyId, Object... args) {
        String defaultKey;
        // The operation is selected by the remainder of the key against a runtime modulus
        switch (keyId % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                loadSchedules((String) args[0]);
                defaultKey = null;
                break;

            case 2:
                defaultKey = getSelectedDate();
                break;

            case 3:
                setSelectedDate((String) args[0]);
                defaultKey = null;
                break;

            default:
                defaultKey = null;
                break;
        }
        return defaultKey;
    }
}
