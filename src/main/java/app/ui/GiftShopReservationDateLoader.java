/*
 * Holds reservation date state for a gift shop item and requests the available schedule. The
 * constructor builds defaultText with a position-dependent character shift and stores the context.
 * The selected-date accessors keep the user's choice. loadSchedule stores its argument as
 * selectedDate, formats the reservation-date URL with it, and hands the request to a
 * ReservationDateLoader that holds this instance and the URL.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

import java.util.List;

public class GiftShopReservationDateLoader {
    public static final String KEY;

    public final Context context;

    public List<GiftShopReservationDateSchedule> schedules;    // 예약 가능 날짜가 있는 schedules
    public String selectedDate;            // 사용자가 선택한 날짜
    public LoadCallback2<List<GiftShopReservationDateSchedule>> scheduleCallback;
    public String defaultText;

    static {
        // KEY is derived once per class load by mixing two runtime values with a fixed constant
        // and passing the result, narrowed to a short, to the decoder.
        int seed = CipherSeed.value() ^ 0xce954ae0;
        KEY = StringCipher.decode("", (short) (CipherMask.value() ^ seed));
    }

    public GiftShopReservationDateLoader(Context context) {
        // 인코딩된 기본 문자열을 복원
        int offsetKey = CipherKey.value();
        short offset = (short) (offsetKey ^ 0xffff9a84);
        int stepKey = CipherKey.value();
        short step = (short) ~(stepKey ^ 0x6ec6);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // Each code point is moved within its mapper's index range by (length * step) XOR
            // offset, so the shift depends on the character's position.
            codePoints[length] = mapper.fromIndex(index - ((length * step) ^ offset));
            length++;
        }
        // The array is sized by UTF-16 length, which is at least the code point count, so only the
        // first length slots hold output.
        defaultText = new String(codePoints, 0, length);
        this.context = context;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void loadSchedule(String eventSequence) {
        this.selectedDate = eventSequence;
        // The URL template takes selectedDate, which was just set from the argument.
        String url = String.format(ApiUrls.GIFT_SHOP_URL.SELECT_RESERVATION_DATE.getApiUrl(), selectedDate);

        RequestParams3 params = new RequestParams3();

        GiftShopApi.fetchShopCategory(context, selectedDate, params, new ReservationDateLoader(this, url));
    }
}
