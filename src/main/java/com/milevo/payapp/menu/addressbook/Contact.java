/*
 * Holds one address-book entry: identifiers, display name, raw and formatted phone number,
 * thumbnail URI and a selection flag. Every public accessor and override except the constructors
 * and CREATOR forwards a fixed request number to handle. handle takes that number modulo a divisor
 * derived from KeyProvider2.key(), switches on the remainder, and passes any unmatched remainder
 * to BaseModel.dispatch. The parceling branch writes six strings and one byte, and the Parcel
 * constructor reads them back in the same order, so the two must change together. The comparison
 * branch checks userId, name and phoneNumber, and the hash branch hashes their concatenation.
 */
package com.milevo.payapp.menu.addressbook;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.BaseModel;
import app.ui.ContactCreator2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderH;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import android.telephony.PhoneNumberUtils;

import app.ui.StringUtils2;

/**
 * 주소록 정보
 */
public class Contact extends BaseModel implements Comparable, Parcelable {
    /**
     * Record identifier; it is the first value written to and read from a Parcel.
     */
    public String id;
    public String userId;
    public String name;
    /**
     * Unformatted number; it is parceled after thumbNailUri, not next to phoneNumber, and the
     * number-cleaning branch never changes it.
     */
    public String rawPhoneNumber;
    /**
     * Formatted number, rewritten by the number-cleaning branch of handle and used by both
     * equality and hashing.
     */
    public String phoneNumber;
    public String thumbNailUri;
    /**
     * Selection flag, carried through a Parcel as a single byte, 1 or 0.
     */
    public boolean isChecked;

    /**
     * Each accessor like this one casts the Object that handle returns, so the branch that the
     * request number reaches must return a value of that type.
     */
    public String getId() {
        return (String) handle(218341);
    }

    public String getName() {
        return (String) handle(958272);
    }

    public String getPhoneNumber() {
        return (String) handle(691413);
    }

    public String getThumbNailUri() {
        return (String) handle(824844);
    }

    @Override
    public boolean equals(final Object o) {
        return ((Boolean) handle(318174, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(1195170, new Object[0])).intValue();
    }

    @Override
    public int compareTo(final Object another) {
        return ((Integer) handle(911817, another)).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(277628, new Object[0]);
    }

    /**
     * The result is cast to Contact; the number-cleaning branch sets result to this instance,
     * which allows chained calls.
     */
    public Contact setPhoneNumber(String phoneNumber) {
        return (Contact) handle(1018925, phoneNumber);
    }

    @Override
    public int describeContents() {
        return ((Integer) handle(148025, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // flags is boxed so that it can travel in handle's Object varargs array next to the
        // Parcel.
        handle(824101, dest, Integer.valueOf(flags));
    }

    /**
     * Android reads this static field to rebuild Contact objects from a Parcel.
     */
    public static final Creator<Contact> CREATOR = new ContactCreator2();

    /**
     * Reads in the order the write branch uses: id, userId, name, phoneNumber, thumbNailUri,
     * rawPhoneNumber, then one byte in which any nonzero value counts as checked.
     */
    public Contact(final Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        phoneNumber = in.readString();
        thumbNailUri = in.readString();
        rawPhoneNumber = in.readString();
        isChecked = in.readByte() != 0;
    }

    /**
     * Leaves every string null; the equality, hash and ordering branches dereference userId, name
     * or phoneNumber, so set those first.
     */
    public Contact() {

    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        // Lets callers that only know BaseModel route request numbers into this class's handle.
        return handle(i, objectArr);
    }

    // 요청 번호를 나머지 연산으로 줄여 동작을 고른다
    private Object handle(int i, Object... objArr) {
        Object result = null;
        // Java's % keeps the sign of the dividend, so a zero or negative i gives a remainder of
        // zero or less, which no case here matches, and the call goes to super.dispatch.
        int caseId = i % (0x586c8949 ^ KeyProvider2.key());
        switch (caseId) {
            case 1:
                result = id;
                break;
            case 2:
                result = name;
                break;
            case 3:
                result = phoneNumber;
                break;
            case 4:
                result = thumbNailUri;
                break;
            // Cleans a phone number: it removes two decoded substrings, normalizes the result,
            // formats it, stores it in phoneNumber and returns this.
            case 5: {
                String number = (String) objArr[0];
                result = this;
                // 제거할 문자열 복원
                int seed = SeedProvider.seed();
                // Only the low 16 bits of seed XOR constant are kept; each code point below is
                // shifted down by twice that key plus its index.
                short key = (short) (seed ^ -9413);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int count = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.encode(codec.decode(cp) - (key + key + count));
                    count++;
                }
                // String.replace removes every occurrence of the decoded text, not only the first.
                String stripped = number.replace(new String(codes, 0, count), "");
                int seed2 = SeedProvider.seed();
                short key2 = (short) (seed2 ^ -11492);
                int[] codes2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int count2 = 0;
                while (it2.hasNext()) {
                    int cp = it2.next();
                    CharCodec codec = CharCodec.of(cp);
                    // The second pattern is decoded the other way: each code point is shifted up
                    // by key2 plus its index.
                    codes2[count2] = codec.encode(key2 + count2 + codec.decode(cp));
                    count2++;
                }
                // PhoneNumberUtils.normalizeNumber drops non-digit characters and turns keypad
                // letters into digits before StringUtils2 formats the number.
                phoneNumber = StringUtils2.formatPhoneNumber(
                        PhoneNumberUtils.normalizeNumber(stripped.replace(new String(codes2, 0, count2), "")));
                break;
            }
            // Orders contacts by name with String.compareTo, which is case-sensitive and compares
            // UTF-16 units; a non-Contact argument throws ClassCastException.
            case 2067: {
                Contact another = (Contact) objArr[0];
                result = name.compareTo(another.name);
                break;
            }
            // Constant zero result with no other effect.
            case 2465:
                result = 0;
                break;
            // Equal only to another Contact whose userId, name and phoneNumber all match; id,
            // thumbNailUri, rawPhoneNumber and isChecked are ignored, and null or another type
            // gives false.
            case 2794: {
                Object other = objArr[0];
                boolean same = false;
                if (other instanceof Contact) {
                    Contact contact = (Contact) other;
                    if (userId.equals(contact.userId) && name.equals(contact.name)
                            && phoneNumber.equals(contact.phoneNumber)) {
                        same = true;
                    }
                }
                result = same;
                break;
            }
            // Hashes userId + name + phoneNumber, the same fields equality uses, so equal contacts
            // hash alike; "ab"+"c" and "a"+"bc" also collide.
            case 6430: {
                Object[] logArgs = {(userId + name + phoneNumber).hashCode()};
                int seed = SeedProviderH.seed();
                short key = (short) (seed ^ 4362);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int count = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.encode((key ^ count) + codec.decode(cp));
                    count++;
                }
                // Logs the hash through ErrorLogger.infof with two decoded strings before
                // returning it.
                ErrorLogger.infof(new String(codes, 0, count),
                        StringDecoderH.decode("", (short) (SeedProviderH.seed() ^ 0x5ee8)),
                        logArgs);
                // Recomputed from the same fields, so the returned value equals the logged one.
                result = (userId + name + phoneNumber).hashCode();
                break;
            }
            // Builds the text form as decoded label plus field, for id, userId, name, phoneNumber,
            // thumbNailUri and rawPhoneNumber, then a decoded suffix; null fields appear as "null"
            // and isChecked is left out.
            case 10768: {
                StringBuilder builder = new StringBuilder(StringDecoderL.decode("",
                        (short) (SeedProviderH.seed() ^ 0x7ffa))).append(id);
                short userIdKey = (short) (SeedProvider3.seed() ^ 0x78b9);
                int seed = SeedProvider3.seed();
                builder.append(StringDecoderN.decode("", userIdKey, (short) (seed ^ 31371))).append(userId);

                int seed2 = KeyProvider2.key();
                short base = (short) (seed2 ^ -18181);
                short step = (short) (KeyProvider2.key() ^ 0xffffa6cf);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int count = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.encode((base ^ (count * step)) + codec.decode(cp));
                    count++;
                }
                builder.append(new String(codes, 0, count)).append(name);

                int seed3 = SeedProviderQ.seed();
                short offset = (short) (seed3 ^ -4406);
                int seed4 = SeedProviderQ.seed();
                short factor = (short) (seed4 ^ -26518);
                int[] codes2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int count2 = 0;
                while (it2.hasNext()) {
                    int cp = it2.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Cycles through KeyTable.KEYS by index modulo its length, so strings of any
                    // length can be decoded.
                    short tableKey = KeyTable.KEYS[count2 % KeyTable.KEYS.length];
                    codes2[count2] = codec.encode(codec.decode(cp) - (tableKey ^ (count2 * factor + offset)));
                    count2++;
                }
                builder.append(new String(codes2, 0, count2)).append(phoneNumber);

                int seed5 = SeedProvider2.seed();
                builder.append(StringDecoderL.decodeWithKeys("", (short) (seed5 ^ -4413),
                        (short) (SeedProvider2.seed() ^ 0xffffa23d))).append(thumbNailUri);
                int seed6 = SeedProviderH.seed();
                builder.append(StringDecoderM.decode("", (short) (seed6 ^ 14725))).append(rawPhoneNumber);

                short start = (short) (SeedProvider.seed() ^ 0xffffc42f);
                int seed7 = SeedProvider.seed();
                short end = (short) (seed7 ^ -20197);
                int[] codes3 = new int["".length()];
                CodePointIterator it3 = new CodePointIterator("");
                int count3 = 0;
                while (it3.hasNext()) {
                    int cp = it3.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes3[count3] = codec.encode(start + count3 + codec.decode(cp) + end);
                    count3++;
                }
                result = builder.append(new String(codes3, 0, count3)).toString();
                break;
            }
            // Writes in the same order the Parcel constructor reads; adding a field means changing
            // both places.
            case 11391: {
                Parcel parcel = (Parcel) objArr[0];
                parcel.writeString(id);
                parcel.writeString(userId);
                parcel.writeString(name);
                parcel.writeString(phoneNumber);
                parcel.writeString(thumbNailUri);
                parcel.writeString(rawPhoneNumber);
                parcel.writeByte(isChecked ? (byte) 1 : (byte) 0);
                break;
            }
            default:
                // Passes the reduced caseId to the parent class, not the original request number.
                return super.dispatch(caseId, objArr);
        }
        return result;
    }
}
