/*
 * Root of the home screen view templates. It holds the view type name and the analytics category,
 * action and label inherited from GaEventData, and it writes and reads them through a Parcel as
 * four strings in a fixed order. getViewTemplateType turns the stored name into a VIEW_TYPE, and
 * toString joins the same four values between labels decoded at runtime. Subclasses extend both
 * the Parcel writer and the reader by calling these first.
 */
package com.milevo.payapp.model.common.collection;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GaEventData;
import app.ui.HomeViewTypes;
import app.ui.PcgRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.AppUtils2;
import app.ui.RegisterBank;
import app.ui.ViewTemplateBaseCreator;

public class ViewTemplateBase extends GaEventData implements Parcelable {
    /**
     * Assigned once, in the static initializer below.
     */
    public static final String TAG;
    public static final Parcelable.Creator<ViewTemplateBase> CREATOR;
    public String mViewType;

    static {
        // Decoded at runtime from an encoded literal
        short shift = (short) (RegisterBank.read() ^ 0x4405);
        // Each code point of the literal is mapped through its ShiftStrategy, offset by three
        // times the shift plus its position, and mapped back; length counts how many slots of
        // codes were filled.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            int code = strategy.toCode(c);
            codes[length] = strategy.fromCode(shift + shift + shift + length + code);
            length++;
        }
        TAG = new String(codes, 0, length);
        // Both TAG and CREATOR are final, so each must be assigned exactly once inside this block.
        CREATOR = new ViewTemplateBaseCreator();
    }

    public ViewTemplateBase() {
    }

    public String getViewType() {
        return this.mViewType;
    }

    public void setViewType(String mViewType) {
        this.mViewType = mViewType;
    }

    public HomeViewTypes.VIEW_TYPE getViewTemplateType() {
        try {
            // Any exception from the name lookup, whatever its cause, becomes NONE, so callers get
            // NONE instead of an exception.
            return HomeViewTypes.VIEW_TYPE.fromViewName(this.mViewType);
        } catch (Exception e) {
            return HomeViewTypes.VIEW_TYPE.NONE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor below, and subclass readers rely
        // on these four strings coming first.
        dest.writeString(this.mViewType);
        dest.writeString(this.gaCategory);
        dest.writeString(this.gaAction);
        dest.writeString(this.gaLabel);
    }

    public ViewTemplateBase(Parcel in) {
        this.mViewType = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    @Override
    public String toString() {
        // Labels are decoded at runtime from encoded literals
        short prefixShift = (short) (SecureSeed.randomInt() ^ 0x16ca);
        short prefixOffset = (short) (SecureSeed.randomInt() ^ 0x44f5);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int c = prefixCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            prefixCodes[prefixLength] = strategy.fromCode(strategy.toCode(c) - (prefixShift + prefixLength) + prefixOffset);
            prefixLength++;
        }
        // The result runs prefix label, view type, category label, category, action label, action,
        // label label, analytics label and a closing suffix; each label is decoded with keys XORed
        // from a different number source.
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.mViewType);
        int categoryKey = SeedGenerator.getCachedInt();
        int categoryOffset = SeedGenerator.getCachedInt();
        sb.append(StringDecoder2.decodeWithKey("", (short) (categoryKey ^ 0x486b), (short) (categoryOffset ^ 0x4364)))
                .append(this.gaCategory);
        int actionKey = MersenneRandom.nextInt();
        int actionOffset = MersenneRandom.nextInt();
        sb.append(AppUtils2.decodeWithKey("", (short) (actionKey ^ -9888), (short) (actionOffset ^ -1810)))
                .append(this.gaAction);

        short labelShift = (short) (PcgRandom.seedInt() ^ -10060);
        short labelStep = (short) (PcgRandom.seedInt() ^ 0xffffea1f);
        int[] labelCodes = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int c = labelCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            int code = strategy.toCode(c);
            // The modulo wraps the table index, so a label longer than the table reuses its values
            // from the start.
            short tableValue = ShortTable.values[labelLength % ShortTable.values.length];
            int mixed = tableValue ^ (labelShift + labelShift + labelLength * labelStep);
            labelCodes[labelLength] = strategy.fromCode(mixed + code);
            labelLength++;
        }
        sb.append(new String(labelCodes, 0, labelLength)).append(this.gaLabel);

        short suffixShift = (short) (SecureSeed.randomInt() ^ 0x1060);
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int c = suffixCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            suffixCodes[suffixLength] = strategy.fromCode(strategy.toCode(c) - (suffixShift ^ suffixLength));
            suffixLength++;
        }
        sb.append(new String(suffixCodes, 0, suffixLength));
        return sb.toString();
    }

}
