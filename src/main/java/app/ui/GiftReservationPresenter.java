/*
 * Presents reservation dates and times for a gift, using a date loader and a time controller built
 * from the view, which therefore must also be a Context. start copies the two callback fields into
 * those models and tells the view it has started. updateSchedule and cancelReservation fill a
 * model's request fields, then start a network fetch whose response listener is bound to that
 * model and a formatted URL. deleteReservation and saveReservation mark one schedule entry
 * selectable and the rest not, matching by timetable id or by date string. release detaches the
 * callbacks and nulls both models, after which the getters return fresh empty lists.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

import java.util.ArrayList;
import java.util.List;

public class GiftReservationPresenter implements ReservationScheduleContract {
    /**
     * Set once by the static initializer below, before any instance exists.
     */
    public static final String token;

    public final ReservationView view;
    public GiftShopReservationController timeModel;
    public GiftShopReservationDateLoader dateModel;

    static {
        // decodes the encrypted constant with runtime keys
        int base = 0x6e43685 ^ 0x72652c89 ^ 0x748146a9;
        int seed = StaticSeed.get();
        short shift = (short) (StaticSeed.get() ^ base);
        short step = (short) (StaticSeed.get() ^ seed ^ 0xce95516d);
        // The array is sized to the source string's char length. That is always enough, because
        // each code point takes at least one char, and index, not the array length, bounds the
        // String built afterwards.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset added to each character's codec value depends on its position, so equal
            // characters at different positions decode to different values.
            int mask = shift ^ (index * step);
            codes[index] = codec.fromValue(mask + codec.toValue(codePoint));
            index++;
        }
        token = new String(codes, 0, index);
    }

    public GiftReservationPresenter(ReservationView view) {
        this.view = view;
        // Both casts throw ClassCastException unless the view object is also a Context, for
        // example an Activity.
        this.dateModel = new GiftShopReservationDateLoader((Context) view);
        this.timeModel = new GiftShopReservationController((Context) view);
    }

    @Override
    public void start() {
        // The callback fields are initialized in their declarations further down. Instance
        // initializers run before the constructor body, so both are already set when start copies
        // them.
        dateModel.scheduleCallback = dateSchedules;
        timeModel.timeScheduleResult = timeSchedules;

        if (view != null) {
            view.onPresenterStarted();
        }
    }

    @Override
    public void release() {
        // Clearing each model's callback field before dropping the model removes the model's
        // reference to this presenter's callbacks. The null checks make a second release do
        // nothing.
        if (dateModel != null) {
            dateModel.scheduleCallback = null;
            dateModel = null;
        }

        if (timeModel != null) {
            timeModel.timeScheduleResult = null;
            timeModel = null;
        }
    }


    @Override
    public void updateSchedule(String giftId, String searchDate) {
        if (view != null) {
            view.showProgress(true);
            timeModel.giftId = giftId;
            timeModel.searchDate = searchDate;
            // The URL is formatted from the fields just set, gift id first and date second. It
            // goes only to the response listener, while the fetch call receives the raw values.
            String apiUrl = ApiUrls.GIFT_SHOP_URL.SELECT_RESERVATION_TIME.getApiUrl();
            String url = String.format(apiUrl, timeModel.giftId, timeModel.searchDate);
            GiftShopApi.fetchReservationTime(timeModel.context, timeModel.giftId, timeModel.searchDate,
                    new RequestParams3(), new TimeScheduleResponseListener(timeModel, url));
        }
    }

    @Override
    public void cancelReservation(String giftId) {
        if (view != null) {
            view.showProgress(true);
            dateModel.giftId = giftId;
            String apiUrl = ApiUrls.GIFT_SHOP_URL.SELECT_RESERVATION_DATE.getApiUrl();
            // Only the gift id fills this template. As in updateSchedule, the formatted URL goes
            // to the listener and the fetch gets the id itself.
            String url = String.format(apiUrl, dateModel.giftId);
            GiftShopApi.fetchRefundDate(dateModel.context, dateModel.giftId,
                    new RequestParams3(), new DateScheduleResponseListener(dateModel, url));
        }
    }

    @Override
    public void deleteReservation(final GiftShopReservationBase selectedItem) {
        if (timeModel == null) {
            return;
        }
        // The cast needs a time schedule item, and any other GiftShopReservationBase throws
        // ClassCastException. Example: with ids 4, 7 and 9 and selected id 7, only the second
        // entry becomes selectable.
        int selectedId = ((GiftShopReservationTimeSchedule) selectedItem).mTimetableId;
        if (timeModel.schedules != null && !timeModel.schedules.isEmpty()) {
            for (int i = 0, max = timeModel.schedules.size(); i < max; i++) {
                if (selectedId == timeModel.schedules.get(i).mTimetableId) {
                    timeModel.schedules.get(i).setSelectable(true);
                } else {
                    timeModel.schedules.get(i).setSelectable(false);
                }
            }
        }
    }


    @Override
    public List<GiftShopReservationTimeSchedule> getTimeSchedules() {
        // After release the model is null, so a new empty list is returned instead of null.
        // Otherwise the model's own list is returned directly, and changes made to it reach the
        // model.
        if (timeModel == null) {
            return new ArrayList<>();
        }
        return timeModel.schedules;
    }

    @Override
    public List<GiftShopReservationDateSchedule> getDateSchedules() {
        if (dateModel == null) {
            return new ArrayList<>();
        }
        return dateModel.schedules;
    }


    @Override
    public void saveReservation(final GiftShopReservationBase selectedDate) {
        if (dateModel == null) {
            return;
        }
        // equals is called on the selected item's date, so a null mDate there throws
        // NullPointerException once the list is non-empty. Entries whose own mDate is null just
        // become unselectable.
        String selectedDateViewTag = ((GiftShopReservationDateSchedule) selectedDate).mDate;
        if (dateModel.schedules != null && !dateModel.schedules.isEmpty()) {
            for (int i = 0, max = dateModel.schedules.size(); i < max; i++) {
                if (selectedDateViewTag.equals(dateModel.schedules.get(i).mDate)) {
                    dateModel.schedules.get(i).setSelectable(true);
                } else {
                    dateModel.schedules.get(i).setSelectable(false);
                }
            }
        }
    }

    /**
     * Both callbacks receive this presenter, and start hands them to the models.
     */
    public LoadCallback2<List<GiftShopReservationDateSchedule>> dateSchedules = new GiftReservationDateCallback(this);
    public LoadCallback2<List<GiftShopReservationTimeSchedule>> timeSchedules = new ReservationScheduleCallback(this);

    // routes a numeric member id, reduced by a runtime key, to the matching method
    @Override
    public Object dispatch(int id, Object... args) {
        // Six ids map to presenter methods, and every path returns null. A wrong argument type or
        // too short an args array throws.
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 2351:
                deleteReservation((GiftShopReservationBase) args[0]);
                break;
            case 2978:
                cancelReservation((String) args[0]);
                break;
            case 8748:
                updateSchedule((String) args[0], (String) args[1]);
                break;
            case 9281:
                release();
                break;
            case 10497:
                start();
                break;
            case 11167:
                saveReservation((GiftShopReservationBase) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
