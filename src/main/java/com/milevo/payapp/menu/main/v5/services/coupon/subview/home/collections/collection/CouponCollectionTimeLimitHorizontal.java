/*
 * Models a time-limited horizontal coupon collection that holds Gson-filled more-data, extra data
 * and banners, and counts down toward an expiry time taken from the extra data. All public methods
 * route numeric codes through one private dispatcher that switches on a reduced key. Its cases
 * cover presence checks, setters, the remaining-time color, the popup title, starting a
 * CouponTimeLimitTimer with a one-second interval, cancelling that timer, and parceling. The
 * remaining-time text starts from a default built at class load, and it changes only through the
 * case that compares the new text first and then notifies the listener. Parcel order is parent
 * state, more-data, extra data, then banners.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionExtra;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import app.ui.AppResources;
import app.ui.CharCodec;
import app.ui.CouponCollectionType;
import app.ui.CouponTimeLimitCreator;
import app.ui.CouponTimeLimitTimer;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.SeedTable;
import app.ui.StringCursor;
import app.ui.TextReceiver;
import app.ui.TimeLimitViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponCollectionTimeLimitHorizontal extends TitleCouponCollectionBase implements Parcelable, TimeLimitViewHolder {
    /**
     * Built once in the static initializer. It is the initial remaining-time text and the text
     * restored when a countdown is reset or has already expired.
     */
    public static String DEFAULT_REMAINED_TIME;
    /**
     * Holds the running countdown, or null. The start case checks this field to decide whether to
     * reset before creating a new timer.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Receives the remaining-time text whenever it changes. It may be null, in which case updates
     * are only stored.
     */
    public TextReceiver mNotifyDataChangeListener;

    @SerializedName("more") public CouponCollectionMore mMoreData;
    @SerializedName("extraData") public CouponCollectionExtra mExtraData;
    @SerializedName("bannerList") public List<CouponCollectionBannerBasic> mBannerList = new ArrayList<>();

    /**
     * Class initialization finishes before any instance exists, so the default is already set when
     * this initializer copies it.
     */
    public String mRemainedTime = DEFAULT_REMAINED_TIME;

    /**
     * Assigned in the static block after DEFAULT_REMAINED_TIME, so instances the creator builds
     * see the default text.
     */
    public static final Parcelable.Creator<CouponCollectionTimeLimitHorizontal> CREATOR;

    public CouponCollectionTimeLimitHorizontal() {
        super();
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT_HORIZONTAL;
    }

    public CouponCollectionTimeLimitHorizontal(Parcel in) {
        super(in);
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT_HORIZONTAL;
        this.mMoreData = (CouponCollectionMore) in.readParcelable(CouponCollectionMore.class.getClassLoader());
        this.mExtraData = (CouponCollectionExtra) in.readParcelable(CouponCollectionExtra.class.getClassLoader());
        // Reads follow the write order of the parcel case: more-data, extra data, then banners.
        this.mBannerList = in.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
    }

    // The operation is selected by the key reduced with a runtime modulus.
    private Object dispatchTimeLimit(int what, Object... args) {
        Object result = null;
        int key = what % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 5: {
                // The popup title is looked up from the app's string resources through the
                // application instance on every call.
                result = PaycoApplication.instance.getString(AppResources.string.coupon_collection_time_limit_popup_title);
                break;
            }
            case 14: {
                result = !this.isArrowIconVisible() ? TitleArrowIconVisible.NONE : super.getTitleArrowIconVisible();
                break;
            }
            case 36: {
                // hasExtraData is itself dispatched, so this case re-enters the dispatcher with
                // another code.
                boolean hasExtra = this.hasExtraData();
                int seed = KeyTable.getIntValue();
                short shift = (short) ((seed | 0x14ac) & (~seed | ~5292));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int measured = codec.measure(code);
                    int offset = (shift & index) + (shift | index);
                    codes[index] = codec.transform((offset & measured) + (offset | measured));
                    index = (index & 1) + (index | 1);
                }
                String colorString = new String(codes, 0, index);
                // The extra data's own time color wins only when extra data exists and reports a
                // color; in every other case the fallback string is parsed with Color.parseColor.
                result = hasExtra
                        ? this.mExtraData.hasTimeColor() ? this.mExtraData.getTimeColor() : Color.parseColor(colorString)
                        : Color.parseColor(colorString);
                break;
            }
            case 37: {
                // Without extra data or an expiry, the result is 0L. Any current clock time
                // exceeds that, so starting the countdown then just restores the default text.
                result = this.hasExtraData() && this.mExtraData.hasExpireTime() ? this.mExtraData.getExpireTime() : 0L;
                break;
            }
            case 38: {
                result = this.mExtraData;
                break;
            }
            case 39: {
                result = this.mNotifyDataChangeListener;
                break;
            }
            case 40: {
                List<CouponCollectionBannerBasic> bannerList = this.mBannerList;
                result = bannerList != null && !bannerList.isEmpty();
                break;
            }
            case 41: {
                result = this.mExtraData != null;
                break;
            }
            case 42: {
                CouponCollectionMore moreData = this.mMoreData;
                result = moreData != null && moreData.isArrowEnabled();
                break;
            }
            case 43: {
                result = this.mMoreData != null;
                break;
            }
            case 44: {
                CouponCollectionMore moreData = this.mMoreData;
                result = moreData != null && moreData.isMoreEnabled();
                break;
            }
            case 46: {
                this.mExtraData = (CouponCollectionExtra)args[0];
                break;
            }
            case 47: {
                this.mMoreData = (CouponCollectionMore)args[0];
                break;
            }
            case 48: {
                String time = (String)args[0];
                // Identical text is ignored, so the listener hears only real changes and repeated
                // equal values do not trigger showMessage.
                if (this.mRemainedTime.equals(time)) break;
                this.mRemainedTime = time;
                TextReceiver receiver = this.mNotifyDataChangeListener;
                if (receiver != null) {
                    receiver.showMessage(time);
                }
                break;
            }
            case 2465: {
                result = 0;
                break;
            }
            case 9628: {
                // If a timer already exists, the text is reset to the default and onStop is called
                // before a replacement is created.
                if (this.mCountDownTimer != null) {
                    this.setRemainedTime(DEFAULT_REMAINED_TIME);
                    this.onStop();
                }
                long currentTime = new Date().getTime();
                // When the expiry has already passed, the text goes back to the default and no
                // timer is created.
                if (currentTime > this.getExpireTime()) {
                    this.setRemainedTime(DEFAULT_REMAINED_TIME);
                    break;
                }
                // Example: an expiry 90,000 ms after now gives a 90,000 ms countdown with 1,000 ms
                // ticks, about 90 ticks.
                long remaining = this.getExpireTime() - currentTime;
                // start() returns the timer itself, so the field holds the running instance that
                // the cancel case later stops.
                this.mCountDownTimer = new CouponTimeLimitTimer(this, remaining, 1000L).start();
                break;
            }
            case 11391: {
                Parcel dest = (Parcel)args[0];
                int flags = (Integer)args[1];
                super.writeToParcel(dest, flags);
                // The type is reset after the parent write, so the instance keeps
                // TIME_LIMIT_HORIZONTAL.
                this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT_HORIZONTAL;
                dest.writeParcelable(this.mMoreData, flags);
                dest.writeParcelable(this.mExtraData, flags);
                dest.writeTypedList(this.mBannerList);
                break;
            }
            case 11457: {
                CountDownTimer countDownTimer = this.mCountDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Clearing the field lets a later start see that no timer is running.
                    this.mCountDownTimer = null;
                }
                break;
            }
            default:
                return super.onDispatch(key, args);
        }
        return result;
    }

    @Override
    public Object onDispatch(int what, Object... args) {
        return this.dispatchTimeLimit(what, args);
    }

    public void setBannerList(List<CouponCollectionBannerBasic> bannerList) {
        this.mBannerList = bannerList;
    }

    public boolean hasBanners() {
        return (Boolean)this.dispatchTimeLimit(1188780);
    }

    public void setMoreData(CouponCollectionMore moreData) {
        this.dispatchTimeLimit(909797, moreData);
    }

    public boolean isArrowIconVisible() {
        return (Boolean)this.dispatchTimeLimit(400332);
    }

    public long getExpireTime() {
        // The result is cast to Long, so the expiry case boxes the literal 0L rather than an int 0
        // when no expiry exists.
        return (Long)this.dispatchTimeLimit(691447);
    }

    public boolean isMoreEnabled() {
        return (Boolean)this.dispatchTimeLimit(97084);
    }

    public void setExtraData(CouponCollectionExtra extraData) {
        this.dispatchTimeLimit(1188786, extraData);
    }

    public CouponCollectionExtra getExtraData() {
        return (CouponCollectionExtra)this.dispatchTimeLimit(1043218);
    }

    public TextReceiver getNotifyDataChangeListener() {
        return (TextReceiver)this.dispatchTimeLimit(254769);
    }

    public boolean hasExtraData() {
        return (Boolean)this.dispatchTimeLimit(958311);
    }

    @Override
    public int describeContents() {
        return (Integer)this.dispatchTimeLimit(63115);
    }

    public void setRemainedTime(String remainedTime) {
        // Goes through the compare-then-notify case, so passing the current text does nothing.
        this.dispatchTimeLimit(970448, remainedTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatchTimeLimit(727061, dest, flags);
    }

    public boolean hasMoreData() {
        return (Boolean)this.dispatchTimeLimit(1018963);
    }

    @Override
    public void onStart() {
        this.dispatchTimeLimit(130928);
    }

    @Override
    public void onStop() {
        this.dispatchTimeLimit(702867);
    }

    public int getRemainedTimeColor() {
        return (Integer)this.dispatchTimeLimit(291156);
    }

    @Override
    public String getPopupTitle() {
        return (String)this.dispatchTimeLimit(363905);
    }

    @Override
    public TitleArrowIconVisible getTitleArrowIconVisible() {
        return (TitleArrowIconVisible)this.dispatchTimeLimit(72794);
    }

    static {
        // The default remained time text is decoded at class load.
        int seed = SeedTable.getIntValue();
        // The shift comes from SeedTable at class load.
        short shift = (short) ((seed | 0xffff86de) & (~seed | ~-31010));
        int[] codes = new int["^_jabmde".length()];
        StringCursor cursor = new StringCursor("^_jabmde");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Each output character is the input's measured code minus the shift and its position
            // in the string.
            codes[index] = codec.transform(codec.measure(code) - (shift + index));
            index++;
        }
        DEFAULT_REMAINED_TIME = new String(codes, 0, index);
        CREATOR = new CouponTimeLimitCreator();
    }
}
