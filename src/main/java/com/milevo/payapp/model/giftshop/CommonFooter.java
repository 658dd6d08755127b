/*
 * Represents the gift shop list footer item and whether it is expanded. The flag is stored in a
 * Parcel as one byte after the base fields and is read back in the same order. toString returns a
 * label built at runtime, followed by the flag and a closing brace.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CommonFooterCreator;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class CommonFooter extends GiftShopItemBase {

    public boolean isFooterOpened = false;

    public static final Parcelable.Creator<CommonFooter> CREATOR = new CommonFooterCreator();

    public CommonFooter() {
        super(GIFTSHOP_ITEM_TYPE.FOOTER_ITEM);
    }

    /**
     * Lets the caller choose the item type; the other non-parcel constructors fix it to
     * FOOTER_ITEM.
     */
    public CommonFooter(GIFTSHOP_ITEM_TYPE type, boolean isFooterOpened) {
        super(type);
        this.isFooterOpened = isFooterOpened;
    }

    public CommonFooter(boolean isFooterOpened) {
        super(GIFTSHOP_ITEM_TYPE.FOOTER_ITEM);
        this.isFooterOpened = isFooterOpened;
    }

    public CommonFooter(Parcel source) {
        super(source);
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        this.isFooterOpened = (source.readByte() != 0);
    }

    public CommonFooter(Parcel source, boolean isFooterOpened) {
        super(source);
        this.isFooterOpened = isFooterOpened;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFooterOpened() {
        return isFooterOpened;
    }

    public void setFooterOpened(boolean pFooterOpened) {
        isFooterOpened = pFooterOpened;
    }

    @Override
    public String toString() {
        // The label text is built at runtime from encoded character data.
        short labelKey = (short) (SeedGenerator.get() ^ 0xcd7);
        int[] labelChars = new int[""
                .length()];
        StringCursor labelCursor = new StringCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            int doubledKey = labelKey + labelKey;
            // sum starts as twice labelKey plus the character position, using the identity (a & b)
            // + (a | b) = a + b.
            int sum = (doubledKey & labelLength) + (doubledKey | labelLength);
            // Adds the character value into sum, using XOR for the sum bits and the shifted AND
            // for carries until none remain; value is consumed down to zero in the process.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            labelChars[labelLength] = strategy.fromValue(sum);
            labelLength++;
        }
        String label = new String(labelChars, 0, labelLength);
        return new StringBuilder(label).append(isFooterOpened).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(isFooterOpened ? (byte) 1 : (byte) 0);
    }
}
