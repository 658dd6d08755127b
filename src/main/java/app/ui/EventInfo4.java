/*
 * Holds one event entry as Gson fills it from the JSON keys named in @SerializedName, and it is
 * Serializable so it can be passed whole. When the class loads, six static strings are derived
 * once by reshaping code points with runtime key values. All getters go through one private
 * switch. Most return a raw field, and the four flag checks compare a flag field against a derived
 * string.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventInfo4 implements Serializable {
    /**
     * The six constants below are assigned only in the static initializer, each from its own key
     * arithmetic.
     */
    public static final String CODE_PREFIX;
    public static final String CODE_SUFFIX;
    public static final String CODE_SEPARATOR;
    public static final String CODE_MARKER;
    public static final String CODE_TAG;
    public static final String CODE_LABEL;

    @SerializedName("imgUrl")
    public String imageUrl;

    @SerializedName("evntId")
    public String eventId;

    @SerializedName("evntNm")
    public String eventName;

    @SerializedName("evntText")
    public String eventText;

    @SerializedName("mrcSeq")
    public String merchantSeq;

    @SerializedName("mrcNm")
    public String merchantName;

    @SerializedName("imgTypeCd")
    public String imageTypeCode;

    @SerializedName("linkTypeCd")
    public String linkTypeCode;

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("mrcUrl")
    public String merchantUrl;

    @SerializedName("mrcMblUrl")
    public String merchantMobileUrl;

    @SerializedName("evntStartYmdt")
    public String eventStartDateTime;

    @SerializedName("evntEndYmdt")
    public String eventEndDateTime;

    @SerializedName("evntTypeCd")
    public String eventTypeCode;

    @SerializedName("pritRnk")
    public String priorityRank;

    /**
     * shareEvent, targetEvent and tmoneyEvent are matched ignoring case, but payBridgeEvent is
     * matched with exact case.
     */
    @SerializedName("shareEvnt")
    public String shareEvent;

    @SerializedName("targetEvnt")
    public String targetEvent;

    @SerializedName("payBridgeEvnt")
    public String payBridgeEvent;

    @SerializedName("tmoneyEvnt")
    public String tmoneyEvent;

    @SerializedName("evntKndCd")
    public String eventKindCode;

    @SerializedName("evntKndNm")
    public String eventKindName;

    @SerializedName("linkTypeNm")
    public String linkTypeName;

    @SerializedName("imgTypeNm")
    public String imageTypeName;

    @SerializedName("evntCloseYn")
    public String eventCloseYn;

    @SerializedName("couponFlagYn")
    public String couponFlagYn;

    /**
     * The list starts empty, so when the JSON has no evntCatgList key this field is an empty list
     * rather than null.
     */
    @SerializedName("evntCatgList")
    public List<EventCategory> eventCategoryList = new ArrayList<>();

    @SerializedName("evntKeyword")
    public String eventKeyword;

    static {
        // The pattern ~m & b | ~b & m is the bitwise XOR of m and b. For example, m = 1100 and b =
        // 1010 in binary give 0110. The (short) cast then keeps only the low 16 bits.
        int prefixMask = MersenneRandom.nextInt() ^ (~1229455254 & 0x112b3d6f | ~288046447 & 0x4947ff96);
        int prefixBase = BaseKey.value();
        CODE_PREFIX = StringCipher.decodeException("", (short) (~prefixMask & prefixBase | ~prefixBase & prefixMask),
                (short) (BaseKey.value() ^ (0x706e570e | 0x706e1609) & (~1886279438 | ~1886262793)));

        // suffixMask and suffixShift come only from constants. Only suffixBase and suffixSeed come
        // from the generator.
        int suffixMask = (0x6b10c07f | 0x94ef33a5) & (~1796259967 | ~-1796263003);
        int suffixShift = 0x5d9f0754 ^ 0x31b1c369 ^ 0x93d14686;
        int suffixBase = MersenneRandom.nextInt();
        int suffixSeed = MersenneRandom.nextInt();
        CODE_SUFFIX = ByteUtils2.decodeWithKey("", (short) (~suffixMask & suffixBase | ~suffixBase & suffixMask),
                (short) (~suffixShift & suffixSeed | ~suffixSeed & suffixShift));

        CODE_SEPARATOR = CertificateUtil.decodeStringA("",
                (short) (BaseKey.value() ^ (~1958946161 & 0x74c31f71 | ~1958944625 & 0x74c32571)));

        int markerConst = ~858435356 & 0x5b71e035 | ~1534189621 & 0x332aaf1c;
        // The form (x | y) & (~x | ~y) is also XOR, so markerKey and markerOffset are XOR results
        // cut to 16 bits.
        int markerMask = (markerConst | 0x97a4aacc) & (~markerConst | ~-1750816052);
        int markerShift = ShiftKey.value() ^ 0xe0d25818;
        int markerBase = MaskKey.value();
        short markerKey = (short) ((markerBase | markerMask) & (~markerBase | ~markerMask));
        int markerSeed = MaskKey.value();
        short markerOffset = (short) ((markerSeed | markerShift) & (~markerSeed | ~markerShift));
        // The array is sized to the input's char length, which is always enough because a code
        // point uses one or two chars. new String(codes, 0, index) then uses only the filled
        // slots.
        int[] markerCodes = new int["".length()];
        CodePointReader markerReader = new CodePointReader("");
        int markerIndex = 0;
        while (markerReader.hasNext()) {
            int codePoint = markerReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is shifted by the key, its own position and the offset. With key 3,
            // offset 2, position 1 and decoded value 100, the result is 3 + 1 + 100 + 2 = 106, so
            // equal input characters at different positions give different outputs.
            markerCodes[markerIndex] = codec.encode(markerKey + markerIndex + decoded + markerOffset);
            markerIndex++;
        }
        CODE_MARKER = new String(markerCodes, 0, markerIndex);

        int tagMask = MersenneRandom.nextInt() ^ (0x77861696 ^ 0x2feabd81);
        short tagKey = (short) (SaltKey.value() ^ tagMask);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            // The modulo cycles through KeyTable.values. With a table of length 4, position 5 uses
            // entry 1.
            short tableKey = KeyTable.values[tagIndex % KeyTable.values.length];
            // This subtracts the table entry XORed with (tagKey + position). For example, entry 6,
            // tagKey 1 and position 1 give 6 ^ 2 = 4, so a decoded value of 100 becomes 96.
            tagCodes[tagIndex] = codec.encode(decoded - (tableKey ^ (tagKey + tagIndex)));
            tagIndex++;
        }
        CODE_TAG = new String(tagCodes, 0, tagIndex);

        int labelMask = SaltKey.value() ^ (~-953348483 & 0x9b83fb3 | ~163069875 & 0xc72d0e7d);
        int labelShiftBase = ShiftKey.value();
        int labelShift = ~523103756 & labelShiftBase | ~labelShiftBase & 0x1f2dee0c;
        int labelBase = BaseKey.value();
        // labelKey and labelOffset use the same XOR pattern, on SaltKey, ShiftKey and BaseKey
        // values.
        short labelKey = (short) (~labelMask & labelBase | ~labelBase & labelMask);
        int labelSeed = BaseKey.value();
        short labelOffset = (short) (~labelShift & labelSeed | ~labelSeed & labelShift);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            // Unlike the marker loop, the offset is subtracted here. Key 5, position 2, decoded
            // 100 and offset 7 give 5 + 2 + 100 - 7 = 100.
            labelCodes[labelIndex] = codec.encode(labelKey + labelIndex + decoded - labelOffset);
            labelIndex++;
        }
        CODE_LABEL = new String(labelCodes, 0, labelIndex);
    }

    private Object dispatchField(int id, Object... args) {
        // The id is reduced modulo a constant XORed with MersenneRandom.nextInt(). Remainders 1 to
        // 13 return a String field, and 14 to 17 return a Boolean flag check.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.eventEndDateTime;

            case 2:
                return this.eventKeyword;

            case 3:
                return this.eventKindCode;

            case 4:
                return this.eventKindName;

            case 5:
                return this.eventText;

            case 6:
                return this.eventTypeCode;

            case 7:
                return this.imageTypeName;

            case 8:
                return this.linkTypeName;

            case 9:
                return this.merchantMobileUrl;

            case 10:
                return this.merchantName;

            case 11:
                return this.merchantSeq;

            case 12:
                return this.merchantUrl;

            case 13:
                return this.priorityRank;

            case 14:
                // TextUtils.isEmpty is true for both null and "", so a missing flag yields false
                // without ever reaching the string comparison.
                return TextUtils.isEmpty(this.payBridgeEvent) ? false
                        : CertificateUtil.decodeStringAlt("", (short) (BaseKey.value() ^ 0x3606)).equals(this.payBridgeEvent);

            case 15:
                return TextUtils.isEmpty(this.shareEvent) ? false
                        : TextScrambler.decode("", (short) (MaskKey.value() ^ 0xffffb574)).equalsIgnoreCase(this.shareEvent);

            case 16:
                return TextUtils.isEmpty(this.targetEvent) ? false
                        : CharShuffler.decode("", (short) (PadKey.value() ^ 0xffff8caa)).equalsIgnoreCase(this.targetEvent);

            case 17:
                return TextUtils.isEmpty(this.tmoneyEvent) ? false
                        : TextDecoder.decodePair("", (short) (MaskKey.value() ^ 0xffffe58e),
                                (short) (MaskKey.value() ^ 0xffffb0ce)).equalsIgnoreCase(this.tmoneyEvent);

            // Any remainder outside 1 to 17 falls through to null.
            default:
                break;
        }

        return null;
    }


    public Object dispatch(int id, Object... args) {
        return dispatchField(id, args);
    }


    /**
     * The cast unboxes the Boolean that the pay-bridge comparison case produces.
     */
    public boolean isPayBridgeEvent() {
        return (boolean) dispatchField(679296);
    }


    /**
     * The String getters return the stored field as is, so an absent JSON key comes back as null.
     */
    public String getEventKeyword() {
        return (String) dispatchField(133434);
    }


    public String getEventKindCode() {
        return (String) dispatchField(691422);
    }


    public boolean isShareEvent() {
        return (boolean) dispatchField(655037);
    }


    public String getEventKindName() {
        return (String) dispatchField(1176613);
    }


    public String getEventText() {
        return (String) dispatchField(764195);
    }


    public String getEventTypeCode() {
        return (String) dispatchField(667156);
    }


    public String getImageTypeName() {
        return (String) dispatchField(1067448);
    }


    public boolean isTargetEvent() {
        return (boolean) dispatchField(642904);
    }


    public String getLinkTypeName() {
        return (String) dispatchField(157703);
    }


    public String getMerchantMobileUrl() {
        return (String) dispatchField(727801);
    }


    public String getMerchantName() {
        return (String) dispatchField(727809);
    }


    public String getMerchantSeq() {
        return (String) dispatchField(946142);
    }


    public String getMerchantUrl() {
        return (String) dispatchField(691420);
    }


    public String getPriorityRank() {
        return (String) dispatchField(121307);
    }


    /**
     * The tmoney check compares against a string decoded from two key-derived shorts, ignoring
     * case.
     */
    public boolean isTmoneyEvent() {
        return (boolean) dispatchField(230485);
    }


    public String getEventEndDateTime() {
        return (String) dispatchField(1164491);
    }


}
