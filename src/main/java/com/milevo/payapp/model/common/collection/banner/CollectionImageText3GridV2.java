/*
 * Builds a three-column grid banner model carrying a background colour, a badge image URL and an
 * underline colour, loaded by Gson and parcelled by hand. Public accessors send operation codes to
 * one private dispatcher, which reduces each code against a MersenneRandom value and switches; any
 * result it does not handle goes to the superclass dispatcher. A static block builds TAG once at
 * class load from a shift derived from KeyTable. The Parcel format is just the three own strings,
 * in declared order.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BackgroundPicker;
import app.ui.ImageText3GridV2Creator;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class CollectionImageText3GridV2 extends CollectionBanner implements Parcelable {
    public static final String TAG;

    // Decodes the tag at class load
    static {
        // The bit expression equals key XOR 0x78b9 (30905 is 0x78b9), truncated to a short.
        int key = KeyTable.getKey();
        short shift = (short) ((key | 0x78b9) & (~key | ~30905));
        // The buffer is sized by the source string's char length, which bounds how many code
        // points the loop can write.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.getOffset(codePoint);
            // The shift grows with the position, so each code point is offset by the shift plus
            // its own index.
            int sum = shift + count;
            // This loop adds value to sum without using the plus operator: XOR gives the sum
            // without carries, and AND shifted left gives the carry, repeated until no carry is
            // left. For example, sum 5 and value 3 pass through (6,2), (4,4) and (0,8), ending at
            // 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The same strategy that produced the offset turns the shifted sum back into a code
            // point.
            codePoints[count] = strategy.fromOffset(sum);
            count++;
        }
        TAG = new String(codePoints, 0, count);
    }

    // Routes accessor calls by their operation code
    private Object dispatchImageText3GridV2(int whatCode, Object... params) {
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 2465:
                return 0;
            // Only this class's three strings are written, in field order, and the Parcel
            // constructor reads them back in the same order.
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                dest.writeString(mBackgroundColor);
                dest.writeString(mBadgeImageUrl);
                dest.writeString(mUnderlineColorString);
                return null;
            case 18:
                int color;
                try {
                    color = Color.parseColor(mBackgroundColor);
                } catch (Exception e) {
                    color = Color.WHITE;
                }
                return color;
            case 19:
                int pos = (int) params[0];
                int columnCnt = (int) params[1];
                int totalCnt = (int) params[2];
                // Passes the item position, column count and total item count to BackgroundPicker
                // and returns its GRID_POSITION result unchanged.
                return BackgroundPicker.findGridPosition(pos, columnCnt, totalCnt);
            case 20:
                int underLineColor;
                try {
                    underLineColor = Color.parseColor(mUnderlineColorString);
                } catch (Exception e) {
                    // Unlike the background colour, a missing or invalid underline colour falls
                    // back to fully transparent (0) rather than white.
                    underLineColor = Color.TRANSPARENT;//default color
                }
                return underLineColor;
            case 21:
                mBackgroundColor = (String) params[0];
                return null;
            case 22:
                mBadgeImageUrl = (String) params[0];
                return null;
            case 23:
                mUnderlineColorString = (String) params[0];
                return null;
            default:
                return super.dispatch(what, params);
        }
    }

    public static final int COLUMN_COUNT = 3;
    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("badgeImgUrl")
    public String mBadgeImageUrl;

    @SerializedName("underlineColor")
    public String mUnderlineColorString;

    public CollectionImageText3GridV2() {
    }

    /**
     * Reads the three strings in the order the write case emits them.
     */
    public CollectionImageText3GridV2(Parcel in) {
        mBackgroundColor = in.readString();
        mBadgeImageUrl = in.readString();
        mUnderlineColorString = in.readString();
    }

    public void setBackgroundColor(String color) {
        dispatchImageText3GridV2(934031, color);
    }

    public int getBackgroundColorValue() {
        return (int)dispatchImageText3GridV2(715688);
    }

    public int getUnderlineColorValue() {
        return (int)dispatchImageText3GridV2(230490);
    }

    public void setUnderlineColor(String color) {
        dispatchImageText3GridV2(1031073, color);
    }

    public void setBadgeImageUrl(String url) {
        dispatchImageText3GridV2(946162, url);
    }

    /**
     * The three ints are boxed into the parameter array, and the grid case unboxes them in this
     * same order.
     */
    public BackgroundPicker.GRID_POSITION getGridPosition(int position, int columnCnt, int totalCnt) {
        return (BackgroundPicker.GRID_POSITION)dispatchImageText3GridV2(485219, position, columnCnt, totalCnt);
    }

    @Override
    public int describeContents() {
        return (int)dispatchImageText3GridV2(997125);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchImageText3GridV2(1078831, dest, flags);
    }

    @Override
    public Object dispatch(int whatCode, Object... params) {
        return dispatchImageText3GridV2(whatCode, params);
    }

    public static final Parcelable.Creator<CollectionImageText3GridV2> CREATOR = new ImageText3GridV2Creator();
}
