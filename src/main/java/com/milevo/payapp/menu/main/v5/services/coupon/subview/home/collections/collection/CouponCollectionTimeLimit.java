/*
 * Models a time-limited coupon collection with extra data that supplies an end time and a colour,
 * an expand flag for its banners, and a countdown that pushes a remaining-time string to a
 * listener. All public methods pass an integer code to dispatchTimeLimit, which reduces it modulo
 * a seed-derived value, switches on it and hands unknown codes to the base class's invoke.
 * Starting the countdown cancels any running timer. It then either resets the text to the default,
 * when the end has passed, or starts a timer that ticks every second. Parceled state is the base
 * state, more-data, extra data, banners and the expand flag, written and read in that order.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CollectionCountDownTimer;
import app.ui.ColorSeedProvider;
import app.ui.CouponCollectionType;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.NotifyDataChangeListener;
import app.ui.StringDecoder;
import app.ui.DispatchSeed;
import app.ui.TimeLimitCollectionCreator;

public class CouponCollectionTimeLimit extends TitleCouponCollectionBase implements Parcelable {
    /**
     * Shared default for the remaining-time text. It is set once in the static block and used as
     * the initial value and whenever the countdown is reset or the end time has passed.
     */
    public static String DEFAULT_REMAINED_TIME;
    @SerializedName("bannerList")
    public List<CouponCollectionBannerBasic> mBannerList;
    /**
     * Kept so that a running timer can be cancelled before a new one starts or when
     * cancelCountDown is called.
     */
    public CountDownTimer mCountDownTimer;
    @SerializedName("extraData")
    public CouponCollectionExtra mExtraData;
    /**
     * Whether the whole banner list is shown. It also chooses between EXPAND and COLLAPSE in the
     * more action and is parceled as a single byte.
     */
    public boolean mExpand;
    @SerializedName("more")
    public CouponCollectionMore mMoreData;
    /**
     * Receives each new remaining-time string; while it is null, changes are stored but not
     * announced.
     */
    public NotifyDataChangeListener mNotifyDataChangeListener;
    public String mRemainedTime;
    public static final Creator<CouponCollectionTimeLimit> CREATOR;

    static {
        int seed = DispatchSeed.seed();
        // The default text comes from StringDecoder with a 16-bit key mixed from the dispatch
        // seed, so its value is only settled at run time.
        DEFAULT_REMAINED_TIME = StringDecoder.decode("EFQHITKL", (short) (~23922 & seed | ~seed & 0x5d72));
        CREATOR = new TimeLimitCollectionCreator();
    }

    public CouponCollectionTimeLimit() {
        mBannerList = new ArrayList();
        mExpand = false;
        mRemainedTime = DEFAULT_REMAINED_TIME;
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT;
    }

    public CouponCollectionTimeLimit(Parcel source) {
        super(source);
        mBannerList = new ArrayList();
        mExpand = false;
        mRemainedTime = DEFAULT_REMAINED_TIME;
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT;
        // Reads more-data, extra data, banners and the expand byte in the order case 7511 writes
        // them; a change to one side must be made on the other too.
        mMoreData = (CouponCollectionMore) source.readParcelable(CouponCollectionMore.class.getClassLoader());
        mExtraData = (CouponCollectionExtra) source.readParcelable(CouponCollectionExtra.class.getClassLoader());
        mBannerList = source.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
        // Any nonzero byte reads as expanded.
        mExpand = source.readByte() != 0;
    }

    private Object dispatchTimeLimit(int c, Object... args) {
        int code = c % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (code) {
            case 4:
                // Looks up an app string resource through the application instance, so that
                // instance must already be set.
                return PaycoApplication.instance.getString(2131821264);
            case 13:
                // The arrow is hidden whenever isArrowIconShown() is false; otherwise the base
                // class decides.
                return !isArrowIconShown() ? TitleArrowIconVisible.NONE : super.getTitleArrowIconVisible();
            case 35:
                // Cancels and clears the timer; with no timer running, this does nothing.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                return null;
            case 36: {
                // hasExtraData holds the result of isExpanded(). The extra data's colour is used
                // only when that is true and the extra data has a colour; otherwise the colour
                // parsed from the built string is used.
                boolean hasExtraData = isExpanded();
                short key = (short) IntMath.mix(ColorSeedProvider.seed(), 8813);
                int colorSeed = ColorSeedProvider.seed();
                short offset = (short) ((colorSeed | 0x563c) & (~colorSeed | ~22076));
                // Builds a string from the literal one code point at a time. Each point goes
                // through its CharCodec, is added to a key-and-index value, is shifted back by
                // offset and is re-encoded.
                int[] codes = new int["h+%tyrw".length()];
                CodePointIterator iterator = new CodePointIterator("h+%tyrw");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int carry = codec.decode(codePoint);
                    int sum = StringDecoder.combine(key, index);
                    // addition done with xor and carry
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.encode(sum - offset);
                    // index counts the code points produced, so the new String uses only the
                    // filled part of codes.
                    index = IntMath.add(index, 1);
                }
                String colorString = new String(codes, 0, index);
                // Color.parseColor throws IllegalArgumentException if the built string is not a
                // colour format it accepts.
                return hasExtraData ? mExtraData.hasColor() ? mExtraData.getColor() : Color.parseColor(colorString) : Color.parseColor(colorString);
            }
            case 37:
                // With an expose count of 3, 8 banners leave 5 hidden, so the result is POPUP. 6
                // banners leave 3 hidden, so the result is EXPAND, or COLLAPSE once mExpand is
                // true. A null or empty list, or 3 or fewer banners, gives NONE.
                if (mBannerList == null || mBannerList.isEmpty()) {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                } else if (mBannerList.size() <= mBannerExposeCount) {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                } else if (mBannerList.size() - mBannerExposeCount >= 5) {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP;
                } else if (mBannerList.size() - mBannerExposeCount < 5) {
                    return mExpand ? CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE : CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND;
                } else {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                }
            case 38:
                // Gives 0 unless isExpanded() is true and the extra data carries an end time.
                return isExpanded() && mExtraData.hasEndTime() ? mExtraData.getEndTime() : 0L;
            case 39:
                return mExtraData;
            case 40:
                return mNotifyDataChangeListener;
            case 41:
                // When banners aren't exposed, a fresh empty list is returned, so callers can
                // iterate without a null check.
                if (!isBannerExposed()) {
                    return new ArrayList();
                } else if (mExpand) {
                    return mBannerList;
                } else {
                    // With 10 banners and an expose count of 3, the first 3 are returned as a
                    // subList view backed by mBannerList. Math.min keeps the range valid, so 2
                    // banners with a count of 3 returns both. A count of 0 or less returns the
                    // whole list.
                    return mBannerExposeCount <= 0 ? mBannerList : mBannerList.subList(0, Math.min(mBannerExposeCount, mBannerList.size()));
                }
            case 42:
                return mBannerList != null && !mBannerList.isEmpty();
            case 43:
                return mExtraData != null;
            case 44:
                return mMoreData != null && mMoreData.isTitleArrowEnabled();
            case 45:
                return mMoreData != null;
            case 46:
                return mMoreData != null && mMoreData.isMoreEnabled();
            case 47:
                // Stores the given reference as it is, without copying.
                mBannerList = (List) args[0];
                return null;
            case 48:
                mExtraData = (CouponCollectionExtra) args[0];
                return null;
            case 49:
                mMoreData = (CouponCollectionMore) args[0];
                return null;
            case 50:
                String remainedTime = (String) args[0];
                // The same text returns early with no notification, so ticks that don't change the
                // string never reach the listener.
                if (mRemainedTime.equals(remainedTime)) {
                    return null;
                }
                mRemainedTime = remainedTime;
                if (mNotifyDataChangeListener == null) {
                    return null;
                }
                mNotifyDataChangeListener.onDataChanged(remainedTime);
                return null;
            case 51:
                // Resetting first means a restart never leaves two timers running, and it clears
                // the old text back to the default.
                if (mCountDownTimer != null) {
                    setRemainedTime(DEFAULT_REMAINED_TIME);
                    cancelCountDown();
                }
                long now = new Date().getTime();
                // If the end time has already passed, the text is reset and no timer is started.
                if (now > getEndTime()) {
                    setRemainedTime(DEFAULT_REMAINED_TIME);
                    return null;
                }
                // An end time 90000 ms after now gives a 90-second timer with a 1000 ms tick. The
                // timer is handed this object, and the result of start() is kept in
                // mCountDownTimer for later cancelling.
                mCountDownTimer = new CollectionCountDownTimer(this, getEndTime() - now, 1000L).start();
                return null;
            case 2144:
                return 0;
            case 7511:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                super.writeToParcel(dest, flags);
                // Reassigned after the base class has written its state, so it changes this object
                // and not the bytes already written.
                mCollectionType = CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT;
                dest.writeParcelable(mMoreData, flags);
                dest.writeParcelable(mExtraData, flags);
                dest.writeTypedList(mBannerList);
                // The expand flag is written as 1 or 0; the constructor reads any nonzero value as
                // true.
                dest.writeByte(mExpand ? (byte) 1 : (byte) 0);
                return null;
            default:
                // Unmatched codes go to the base class in their reduced form.
                return super.invoke(code, args);
        }
    }

    public long getEndTime() {
        return ((Long) dispatchTimeLimit(391718, new Object[0])).longValue();
    }

    public void setExtraData(CouponCollectionExtra extratData) {
        dispatchTimeLimit(199728, new Object[]{extratData});
    }

    public void setMoreData(CouponCollectionMore moreData) {
        dispatchTimeLimit(322609, new Object[]{moreData});
    }

    public void setBannerList(List<CouponCollectionBannerBasic> bannerList) {
        dispatchTimeLimit(261167, new Object[]{bannerList});
    }

    public String getRemainedTime() {
        return (String) dispatchTimeLimit(161284, new Object[0]);
    }

    public void cancelCountDown() {
        dispatchTimeLimit(76835, new Object[0]);
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchTimeLimit(624224, new Object[0])).intValue();
    }

    public CouponCollectionExtra getExtraData() {
        return (CouponCollectionExtra) dispatchTimeLimit(422439, new Object[0]);
    }

    public boolean isBannerExposed() {
        return ((Boolean) dispatchTimeLimit(130602, new Object[0])).booleanValue();
    }

    public List<CouponCollectionBannerBasic> getBannerList() {
        return (List) dispatchTimeLimit(599081, new Object[0]);
    }

    @Override
    public TitleArrowIconVisible getTitleArrowIconVisible() {
        return (TitleArrowIconVisible) dispatchTimeLimit(76813, new Object[0]);
    }

    public void startCountDown() {
        dispatchTimeLimit(268851, new Object[0]);
    }

    public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
        return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) dispatchTimeLimit(314917, new Object[0]);
    }

    public boolean hasBannerList() {
        return ((Boolean) dispatchTimeLimit(645166, new Object[0])).booleanValue();
    }

    public boolean isArrowIconShown() {
        return ((Boolean) dispatchTimeLimit(184364, new Object[0])).booleanValue();
    }

    public boolean isMoreExpandable() {
        return ((Boolean) dispatchTimeLimit(614445, new Object[0])).booleanValue();
    }

    public NotifyDataChangeListener getNotifyDataChangeListener() {
        return (NotifyDataChangeListener) dispatchTimeLimit(737320, new Object[0]);
    }

    public boolean isExpanded() {
        return ((Boolean) dispatchTimeLimit(207403, new Object[0])).booleanValue();
    }

    public int getExposeCount() {
        return ((Integer) dispatchTimeLimit(583716, new Object[0])).intValue();
    }

    public void setRemainedTime(String time) {
        dispatchTimeLimit(514610, new Object[]{time});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchTimeLimit(629591, new Object[]{dest, Integer.valueOf(flags)});
    }

    @Override
    public Object invoke(int c, Object... args) {
        return dispatchTimeLimit(c, args);
    }
}
