/*
 * Models the finance inquiry view template: card and account money-stream summaries plus a
 * last-update timestamp from JSON, and a progress flag held as local UI state. Every public
 * accessor routes through one private dispatcher that picks a branch from a seed-reduced key and
 * falls back to ViewTemplateBase.dispatch. Changing progress stores the flag and then notifies the
 * change listener, if one is set. The listener has no setter here and is assigned through its
 * public field.
 */
package com.milevo.payapp.model.home.finance;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.AppFinanceInquiryChangeListener;
import app.ui.CardViewStatuses;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath2;
import app.ui.SeedProvider;
import app.ui.StringDecoder3;
import app.ui.StringDecoderD;
import app.ui.TagSeed;
import app.ui.ViewTypes;

public class AppFinanceInquiry extends ViewTemplateBase {

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInquiry(key, args);
    }

    @SerializedName("cardMoneyStream")
    public AppFinanceInquiryCardMoneyStream mCardMoneyStream;

    @SerializedName("accountMoneyStream")
    public AppFinanceInquiryAccountMoneyStream mAccountMoneyStream;

    /**
     * Epoch milliseconds, as passed to new Date. Zero or a negative value means there is no update
     * time.
     */
    @SerializedName("latestUpdateDate")
    public long mLatestUpdateDate;

    public boolean mProgress;

    public boolean isProgress() {
        return (boolean) dispatchInquiry(552968);
    }

    public void setProgress(boolean progress) {
        dispatchInquiry(184329, progress);
    }

    public AppFinanceInquiryChangeListener getAppFinanceInquiryChangeListener() {
        return (AppFinanceInquiryChangeListener) dispatchInquiry(391684);
    }

    public AppFinanceInquiryChangeListener mAppFinanceInquiryChangeListener;

    public boolean hasLinkedAccount() {
        return (boolean) dispatchInquiry(122887);
    }

    public long getLatestUpdateDate() {
        return (long) dispatchInquiry(253446);
    }

    public String getLatestUpdateDateText() {
        return (String) dispatchInquiry(683525);
    }

    public static final String TAG;

    public AppFinanceInquiry() {
        // Each instance tags itself with the APP_FINANCE_INQUIRY view name from ViewTypes.
        mViewType = ViewTypes.VIEW_TYPE.APP_FINANCE_INQUIRY.getViewName();
    }

    private Object dispatchInquiry(int key, Object... args) {
        Object result = null;

        int function = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (function) {
            case 4:
                result = mAppFinanceInquiryChangeListener;
                break;
            case 5: {
                result = null;
                // Without a positive timestamp no text is built, and the caller receives null
                // rather than an empty string.
                if ((this.mLatestUpdateDate <= 0)) {
                    break;
                }
                Date date = new Date(this.mLatestUpdateDate);
                Locale KOREA = Locale.KOREA;
                int seed = DispatchSeed.templates();
                // The shift is the seed XOR -4260, since 0xffffef5c equals -4260 and (a | b) & (~a
                // | ~b) equals a ^ b.
                short shift = (short) ((seed | 0xffffef5c) & (~seed | ~-4260));
                // The array is sized by the string's char length, which bounds its code point
                // count, so index can never run past the end.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = StringDecoder3.mix(shift, shift);
                    int carry = index;
                    // adds the index to the offset bit by bit
                    while (carry != 0) {
                        // Worked example with offset 5 and carry 3: the sum and carry go 6 and 2,
                        // then 4 and 4, then 0 and 8, then 8 and 0, ending with offset 8.
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each decoded value is lowered by a shift that grows with its position before
                    // it is re-encoded, so the same input character decodes differently at
                    // different indexes.
                    codePoints[index] = codec.encode(value - offset);
                    index++;
                }
                String pattern = new String(codePoints, 0, index);
                // A new formatter is made for every call with the Korean locale, so no
                // SimpleDateFormat instance is shared between calls.
                SimpleDateFormat formatter = new SimpleDateFormat(pattern, KOREA);
                try {
                    // A formatting failure is swallowed and leaves result null, the same outcome
                    // as a missing timestamp.
                    result = formatter.format(date);
                } catch (Exception ignore) {
                }
                break;
            }
            case 6:
                result = mLatestUpdateDate;
                break;
            case 7:
                // A positive timestamp alone makes this true, and short-circuiting means the
                // streams are then not touched. With timestamp 0, both streams present, the card
                // stream UNREGISTER and the account stream in any other status, the result is
                // true. With both streams UNREGISTER, it is false.
                result = ((mLatestUpdateDate > 0)
                        || (mCardMoneyStream != null)
                        || (mAccountMoneyStream != null)
                )
                        && ((mLatestUpdateDate > 0)
                        || (mCardMoneyStream.getStatus()
                        != CardViewStatuses.CARD_VIEW_STATUS.UNREGISTER)
                        || (mAccountMoneyStream.getStatus()
                        != CardViewStatuses.CARD_VIEW_STATUS.UNREGISTER)
                );
                break;
            case 8:
                result = mProgress;
                break;
            case 9:
                boolean progress = (boolean) args[0];
                // The flag is stored before the callback runs, so a listener that reads mProgress
                // already sees the new value.
                this.mProgress = progress;
                if (mAppFinanceInquiryChangeListener != null) {
                    // The listener is optional; no callback fires when it is null.
                    mAppFinanceInquiryChangeListener.onProgressChanged(progress);
                }
                break;
            default:
                result = super.dispatch(function, args);
                break;
        }

        return result;
    }

    static {

        int seed = TagSeed.templates();
        // This is the seed XOR 0xf0276c7c, because ~(-265851780) is exactly ~0xf0276c7c.
        int mask = ~-265851780 & seed | ~seed & 0xf0276c7c;

        // The salt works out to 0x03277903. The second mix argument below is salt XOR 0x327766f,
        // which is 3948.
        int salt = 0x2e3756f4 ^ 0x2d102ff7;
        int seed2 = SeedProvider.templates();
        // The first short is seed2 XOR mask, written as (~mask & seed2) | (~seed2 & mask).
        TAG = StringDecoderD.decode("",
                (short) (~mask & seed2 | ~seed2 & mask),
                (short) IntMath2.mix(SeedProvider.templates(), (salt | 0x327766f) & (~salt | ~52917871)));

    }
}
