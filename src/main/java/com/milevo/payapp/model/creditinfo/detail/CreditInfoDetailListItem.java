/*
 * Holds one finance-type credit-info detail row made of a corporation name, registration date,
 * purpose and source, filled by Gson or by the constructors and passed through Parcels. Every
 * setter, hasPurpose, toString, describeContents and writeToParcel goes through dispatchField.
 * dispatchField reduces a fixed key modulo a value built from MersenneRandom.nextInt(), switches
 * on the remainder, and sends unmatched keys to CreditInfoItemBase.dispatch. The string case joins
 * the four fields, putting a generated fragment before each field and one more after the last. The
 * parcel case writes only this class's four strings, matching the Parcel constructor.
 */
package com.milevo.payapp.model.creditinfo.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;

import app.ui.CharCodec;
import app.ui.CreditInfoDetailListItemCreator;
import app.ui.CreditTypes;
import app.ui.KeySeed;
import app.ui.MersenneRandom;
import app.ui.OffsetSeed;
import app.ui.RegisterBank;
import app.ui.ShiftSeed;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;

public class CreditInfoDetailListItem extends CreditInfoItemBase implements Parcelable {

    public static final Creator<CreditInfoDetailListItem> CREATOR = new CreditInfoDetailListItemCreator();

    @SerializedName(value = "corporationName") public String mCorporationName;
    @SerializedName(value = "registrationDate") public String mRegistrationDate;
    @SerializedName(value = "purpose") public String mPurpose;
    @SerializedName(value = "source") public String mSource;

    public CreditInfoDetailListItem() {
        super();
        // The no-arg and four-argument constructors set mItemType to FINANCE; the Parcel
        // constructor does not set it.
        this.mItemType = CreditTypes.ITEM_TYPE.FINANCE;
    }

    /**
     * Reads only the four strings, in the order the parcel case writes them, and reads no base
     * state, just as that case never calls super.writeToParcel.
     */
    public CreditInfoDetailListItem(Parcel in) {
        this.mCorporationName = in.readString();
        this.mRegistrationDate = in.readString();
        this.mPurpose = in.readString();
        this.mSource = in.readString();
    }

    public CreditInfoDetailListItem(String corporationName,
        String registrationDate, String purpose) {
        // Passes an empty source on, so the item type is set by the four-argument constructor.
        this(corporationName, registrationDate, purpose, "");
    }

    public CreditInfoDetailListItem(String corporationName,
        String registrationDate, String purpose, String source) {
        super();
        mCorporationName = corporationName;
        mRegistrationDate = registrationDate;
        mPurpose = purpose;
        mSource = source;
        this.mItemType = CreditTypes.ITEM_TYPE.FINANCE;
    }

    /**
     * Write cases return null, case 3 returns a Boolean, case 2465 an Integer 0 and the string
     * case a String, so each caller's cast must match the case its key reaches.
     */
    private Object dispatchField(int fieldKey, Object... fieldParams){
        Object result = null;

        // The key is reduced by a runtime value to select the member to access
        int key = fieldKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(key){
            case 10768:{
                // Joins the fields with decoded string fragments
                short firstKey = (short) (RegisterBank.computeIntHash() ^ 0x45eb);
                short firstStep = (short) (RegisterBank.computeIntHash() ^ 0x546a);
                int[] firstChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableKey = ShortTable.values[firstLength % ShortTable.values.length];
                    // (a & b) + (a | b) equals a + b, e.g. (3 & 5) + (3 | 5) = 1 + 7 = 8; on the
                    // next lines, ~a & b | ~b & a equals a ^ b.
                    int doubledKey = (firstKey & firstKey) + (firstKey | firstKey);
                    int step = firstLength * firstStep;
                    int offset = (doubledKey & step) + (doubledKey | step);
                    int mixed = ~offset & tableKey | ~tableKey & offset;
                    // Adds value into mixed with XOR and a shifted carry until no carry is left;
                    // for 6 + 3 that gives sum 5 carry 4, then sum 1 carry 8, then sum 9 carry 0.
                    while (value != 0) {
                        int sum = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = sum;
                    }
                    firstChars[firstLength] = codec.fromValue(mixed);
                    firstLength++;
                }
                // Only the first firstLength slots are turned into text.
                String firstPart = new String(firstChars, 0, firstLength);
                // StringBuilder.append writes the text null for a null field, so missing fields
                // still show up in the result.
                StringBuilder builder = new StringBuilder(firstPart).append(this.mCorporationName);

                int keySeed = KeySeed.current();
                // (x | c) & (~x | ~c) equals x ^ c, so this is the seed XORed with a constant and
                // then cut to 16 bits by the short cast.
                short secondKey = (short) ((keySeed | 0xffffde3d) & (~keySeed | ~-8643));
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    secondChars[secondLength] = codec.fromValue(codec.toValue(codePoint)
                            - (~secondLength & secondKey | ~secondKey & secondLength));
                    // Adds one through the same identity, e.g. for 4: (4 & 1) + (4 | 1) = 0 + 5 =
                    // 5.
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                StringBuilder dateBuilder = builder.append(new String(secondChars, 0, secondLength)).append(this.mRegistrationDate);

                int offsetSeed = OffsetSeed.current();
                short thirdKey = (short) ((offsetSeed | 0x3900) & (~offsetSeed | ~14592));
                int shiftSeedValue = OffsetSeed.current();
                short thirdShift = (short) (~8023 & shiftSeedValue | ~shiftSeedValue & 0x1f57);
                int[] thirdChars = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int mixed = thirdKey;
                    int carry = thirdLength;
                    while (carry != 0) {
                        int sum = mixed ^ carry;
                        carry = (mixed & carry) << 1;
                        mixed = sum;
                    }
                    // total becomes thirdKey + index + input, and the next loop adds thirdShift
                    // with carry addition.
                    int total = (mixed & value) + (mixed | value);
                    int addend = thirdShift;
                    while (addend != 0) {
                        int sum = total ^ addend;
                        addend = (total & addend) << 1;
                        total = sum;
                    }
                    thirdChars[thirdLength] = codec.fromValue(total);
                    int increment = 1;
                    // Increments thirdLength by carry addition, and that index then feeds the next
                    // character's key.
                    while (increment != 0) {
                        int sum = thirdLength ^ increment;
                        increment = (thirdLength & increment) << 1;
                        thirdLength = sum;
                    }
                }
                StringBuilder purposeBuilder = dateBuilder.append(new String(thirdChars, 0, thirdLength)).append(this.mPurpose);

                int decodeSeed = OffsetSeed.current();
                // This fragment comes from StringDecoder.decode with a key derived from the seed,
                // not from a cursor loop.
                StringBuilder sourceBuilder = purposeBuilder.append(StringDecoder.decode("",
                        (short) ((decodeSeed | 0x3b9a) & (~decodeSeed | ~15258)))).append(this.mSource);

                int shiftSeed = ShiftSeed.current();
                short lastKey = (short) (~-31209 & shiftSeed | ~shiftSeed & ~0x79e8);
                short lastStep = (short) (ShiftSeed.current() ^ 0xffffc261);
                int[] lastChars = new int["".length()];
                StringCursor lastCursor = new StringCursor("");
                int lastLength = 0;
                while (lastCursor.hasNext()) {
                    int codePoint = lastCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output value is lastKey + index + input − lastStep, computed in int
                    // before fromValue.
                    lastChars[lastLength] = codec.fromValue(lastKey + lastLength + codec.toValue(codePoint) - lastStep);
                    lastLength++;
                }
                // The finished text ends with the last fragment, placed after mSource.
                result = sourceBuilder.append(new String(lastChars, 0, lastLength)).toString();
                break;
            }
            case 11391:{
                android.os.Parcel dest = (android.os.Parcel) fieldParams[0];
                int flags = ((Integer) fieldParams[1]).intValue();

                // No base state is written here, which keeps the stream in step with the Parcel
                // constructor.
                dest.writeString(this.mCorporationName);
                dest.writeString(this.mRegistrationDate);
                dest.writeString(this.mPurpose);
                dest.writeString(this.mSource);
                break;
            }
            case 6:
                this.mRegistrationDate = (String) fieldParams[0];
                break;
            case 3:{
                // Whether null or blank counts as empty is up to StringUtils2.isEmpty, and the
                // result is its negation.
                boolean purposeEmpty = StringUtils2.isEmpty(this.mPurpose);
                result = !purposeEmpty;
                break;
            }
            case 4:
                this.mCorporationName = (String) fieldParams[0];
                break;
            case 5:
                this.mPurpose = (String) fieldParams[0];
                break;
            case 7:
                this.mSource = (String) fieldParams[0];
                break;
            case 2465:
                // describeContents unboxes this value, and 0 means the parcel holds no file
                // descriptors.
                result = 0;
                break;
            default:
                // Unmatched remainders reach the base dispatch with the reduced key.
                result = super.dispatch(key, fieldParams);
                break;
        }

        return result;
    }

    public void setRegistrationDate(String registrationDate) {
        this.dispatchField(873366, registrationDate);
    }

    public void setPurpose(String purpose) {
        this.dispatchField(133435, purpose);
    }

    public boolean hasPurpose() {
        // Unboxing throws NullPointerException if the selected case returns null.
        return ((Boolean) this.dispatchField(109173)).booleanValue();
    }

    public void setCorporationName(String corporationName) {
        this.dispatchField(448814, corporationName);
    }

    @Override
    public int describeContents() {
        return ((Integer) this.dispatchField(220805)).intValue();
    }

    public void setSource(String source) {
        this.dispatchField(557987, source);
    }

    @Override
    public String toString() {
        // The text is rebuilt on every call, field by field.
        return (String) this.dispatchField(71418);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        this.dispatchField(581501, dest, flags);
    }

    @Override
    public Object dispatch(int key, Object... params) {
        // The params array is passed through as is, not wrapped again.
        return dispatchField(key, params);
    }


}
