/*
 * Holds one recent search entry, a search word and a long time, filled by Gson from the
 * "searchWord" and "time" keys or by the constructors, and passed between Android components as a
 * Parcelable. Every getter, the setter, toString, describeContents and writeToParcel go through
 * one private dispatcher that picks a switch case from the remainder of a numeric id. invoke
 * exposes that same dispatcher to outside callers. The dispatcher reads and writes the two public
 * fields directly, so direct field writes and setter calls change the same state. writeToParcel
 * and the Parcel constructor must keep the word-then-time order in step.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopRecentSearchWordCreator;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class GiftShopRecentSearchWord implements Parcelable{

    @SerializedName("searchWord")
    @Expose
    public String mSearchWord;

    @SerializedName("time")
    @Expose
    public long mTime;

    public String getSearchWord() {
        return (String) dispatchRecentSearchWord(1103831);
    }

    public void setSearchWord(String searchWord) {
        dispatchRecentSearchWord(982533, searchWord);
    }

    public long getTime() {
        // The dispatcher returns the boxed mTime from its case 2; if an id fell to the default
        // branch, the null result would make this unboxing cast throw NullPointerException.
        return (Long) dispatchRecentSearchWord(242602);
    }

    @Override
    public String toString() {
        return (String) dispatchRecentSearchWord(508098);
    }



    /** internal **/
    @Override
    public int describeContents() {
        return (Integer) dispatchRecentSearchWord(524055);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchRecentSearchWord(241861, dest, flags);
    }

    /**
     * Android looks this static field up by its exact name when rebuilding instances from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<GiftShopRecentSearchWord> CREATOR = new GiftShopRecentSearchWordCreator();

    public GiftShopRecentSearchWord(String searchWord, long time) {
        this.mSearchWord = searchWord;
        this.mTime = time;
    }

    /**
     * Reads the word before the time, the order the dispatcher's write case uses; swapping either
     * side alone would read the long into the string slot.
     */
    public GiftShopRecentSearchWord(Parcel in) {
        this.mSearchWord = in.readString();
        this.mTime = in.readLong();
    }

    // Selects the accessor, toString, describeContents or parcel write by the remainder of the id
    private Object dispatchRecentSearchWord(int id, Object... args) {
        Object result = null;
        // The divisor is a constant XORed with a run-time seed, so which case an id reaches
        // depends on that seed; a negative id gives a negative remainder and lands on default, and
        // a divisor of zero would throw ArithmeticException.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                result = mSearchWord;
                break;
            case 2:
                result = mTime;
                break;
            case 3:
                mSearchWord = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 10768:
                {
                    // Text around the fields is decoded at run time
                    int seed = PcgRandom.seed();
                    // The key is a bitwise blend of the seed with a fixed mask, cut to 16 bits.
                    short key = (short) (~-12365 & seed | ~seed & ~0x304c);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codeUnit = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codeUnit);
                        int value = strategy.toValue(codeUnit);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int offset = key + index;
                        // (~offset & t | ~t & offset) is offset XOR t, so each code unit is
                        // lowered by its key-plus-position offset mixed with a ShortTable entry,
                        // and index % length wraps around the table.
                        codes[index] = strategy.fromValue(value - (~offset & tableValue | ~tableValue & offset));
                        // (a & 1) + (a | 1) equals a + 1, so this is a plain increment, and index
                        // ends as the count of filled slots that the String constructor below
                        // uses.
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(mSearchWord);
                    int seed1 = SeedProviderT.seed();
                    short base = (short) ((seed1 | 0xffff9d81) & (~seed1 | ~-25215));
                    int seed2 = SeedProviderT.seed();
                    short shift = (short) ((seed2 | 0xffff9903) & (~seed2 | ~-26365));
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codeUnit = cursor2.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codeUnit);
                        int value = strategy.toValue(codeUnit);
                        // (base & i) + (base | i) equals base + i.
                        int sum = (base & index2) + (base | index2);
                        // Carry-propagating addition: each pass XORs without carry and shifts the
                        // carries left until none remain, leaving sum = base + index2 + value,
                        // from which shift is then subtracted.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes2[index2] = strategy.fromValue(sum - shift);
                        index2++;
                    }
                    // The result is built as prefix, word, middle text, time and a closing brace,
                    // so it always ends with the time digits and '}'; for example mTime 1500 ends
                    // the string with "1500}".
                    result = builder.append(new String(codes2, 0, index2)).append(mTime).append('}').toString();
                    break;
                }
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // Word first, then time, matching the order the Parcel constructor reads.
                    parcel.writeString(mSearchWord);
                    parcel.writeLong(mTime);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards any id and arguments to the dispatcher, so outside code can reach every case,
     * including ones no named method calls.
     */
    public Object invoke(int id, Object... args) {
        return dispatchRecentSearchWord(id, args);
    }

}
