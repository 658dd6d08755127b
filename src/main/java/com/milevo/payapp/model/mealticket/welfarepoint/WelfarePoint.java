/*
 * Holds one welfare point entry, filled by Gson from the JSON keys on its fields and passed
 * between Android components as a Parcelable. The getters turn the raw strings into display
 * values. Empty points get fallback text, and the color strings become color ints, with app color
 * resources used when a string is missing or cannot be parsed. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.milevo.payapp.model.mealticket.welfarepoint;

import app.ui.ItemTypes;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.mealticket.MealTicketItemBase;

import app.ui.FlagKeyProvider;
import app.ui.PointKeyProvider;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.WelfarePointCreator;

public class WelfarePoint extends MealTicketItemBase implements Parcelable {
    @SerializedName("name")
    public String mName;

    @SerializedName("desc")
    public String mDescription;

    @SerializedName("point")
    public String mPoint;

    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("fontColor")
    public String mFontColor;

    @SerializedName("availablePoint")
    public String mAvailablePoint;

    @SerializedName("isNewWelfarePointYn")
    public String isNewWelfarePointYn;

    /**
     * Tags the item with the WELFARE_POINT type so the base class can tell it apart from other
     * meal ticket items.
     */
    public WelfarePoint() {
        super(ItemTypes.ITEM_TYPE.WELFARE_POINT);
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them, so adding or moving
     * a field means changing both methods.
     */
    public WelfarePoint(Parcel in) {
        mName = in.readString();
        mDescription = in.readString();
        mPoint = in.readString();
        mBackgroundColor = in.readString();
        mFontColor = in.readString();
        mAvailablePoint = in.readString();
        isNewWelfarePointYn = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Creator<WelfarePoint> CREATOR = new WelfarePointCreator();

    public String getPoint() {
        // A null or empty point yields the decoded fallback text instead of null, so callers can
        // show the result directly.
        if (TextUtils.isEmpty(mPoint)) {
            // Fallback text is stored encoded
            int key = PointKeyProvider.getKey();
            return StringDecoder.decode("I:k", (short) (~-13041 & key | ~key & ~0x32f0));
        }
        return mPoint;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setPoint(String point) {
        mPoint = point;
    }

    public void setAvailablePoint(String availablePoint) {
        mAvailablePoint = availablePoint;
    }

    public void setBackgroundColor(String backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    /**
     * Parses the stored string with Color.parseColor; for example "#1A2B3C" gives 0xFF1A2B3C,
     * because a six-digit form gets full alpha.
     */
    public int getBackgroundColorInt(Context context) {
        int color;
        try {
            if (!TextUtils.isEmpty(mBackgroundColor)) {
                color = Color.parseColor(mBackgroundColor);
            } else {
                color = ContextCompat.getColor(context, ResourceIds6.color.payco_red_dark);
            }
        } catch (Exception e) {
            color = ContextCompat.getColor(context, ResourceIds6.color.payco_red_dark);
        }

        return color;
    }

    public String getFontColor() {
        return mFontColor;
    }

    public String getNewWelfarePointYn() {
        return isNewWelfarePointYn;
    }

    public boolean isNewWelfarePoint() {
        // Decode the encoded flag value to compare against
        int key = FlagKeyProvider.getKey();
        // The shift comes from the provider key, so the expected flag text is only known at run
        // time.
        short shift = (short) ((key | 0x7bbe) & (~key | ~31678));
        int[] codes = new int["T".length()];
        StringCursor cursor = new StringCursor("T");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(current);
            int value = strategy.toOffset(current);
            // For two ints, a AND b plus a OR b equals a + b, so the offset is shift plus the
            // character's index.
            int offset = (shift & index) + (shift | index);
            // Adds the offset to the character's shifted value, using the same sum identity, and
            // maps the result back to a code point.
            codes[index] = strategy.fromOffset((offset & value) + (offset | value));
            index++;
        }
        final String expected = new String(codes, 0, index);
        // The entry counts as new only when the raw flag string matches the decoded value.
        return StringUtils2.isEqual(expected, isNewWelfarePointYn);
    }

    public void setNewWelfarePointYn(String newWelfarePointYn) {
        isNewWelfarePointYn = newWelfarePointYn;
    }

    public void setFontColor(String fontColor) {
        mFontColor = fontColor;
    }

    /**
     * Same parse-and-fallback scheme as getBackgroundColorInt, but missing or unparseable text
     * falls back to the white resource.
     */
    public int getFontColorInt(Context context) {
        int color;
        try {
            if (!TextUtils.isEmpty(mFontColor)) {
                color = Color.parseColor(mFontColor);
            } else {
                color = ContextCompat.getColor(context, ResourceIds6.color.payco_white);
            }
        } catch (Exception e) {
            color = ContextCompat.getColor(context, ResourceIds6.color.payco_white);
        }

        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mDescription);
        dest.writeString(mPoint);
        dest.writeString(mBackgroundColor);
        dest.writeString(mFontColor);
        dest.writeString(mAvailablePoint);
        dest.writeString(isNewWelfarePointYn);
    }
}
