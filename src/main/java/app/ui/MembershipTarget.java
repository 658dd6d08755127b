/*
 * Holds one membership entry mapped from JSON by Gson through the SerializedName keys, plus a
 * selection flag and an attached MembershipCard detail. Plain getters and setters expose the
 * fields. An integer opcode switch, reachable through invoke, offers the same accessors by number.
 * The card number getter formats the raw number with a pattern built at call time. The coupon
 * check compares the type against text built the same way. Seven string constants are built once
 * at class load.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipTarget implements Serializable {

    @SerializedName("type")
    public String type;

    @SerializedName("membershipName")
    public String membershipName;

    @SerializedName("membershipCode")
    public String membershipCode;

    @SerializedName("gradeText")
    public String gradeText;

    @SerializedName("membershipColor")
    public String membershipColor;

    @SerializedName("membershipGradeColor")
    public String membershipGradeColor;

    /**
     * Yes/no flags such as this one are kept as plain strings, not booleans.
     */
    @SerializedName("premiumYn")
    public String premiumYn;

    @SerializedName("eventIngYn")
    public String eventIngYn;

    @SerializedName("membershipGradeCardImgUrl")
    public String membershipGradeCardImgUrl;

    @SerializedName("cardNumber")
    public String cardNumber;

    @SerializedName("membershipTitleImgUrl")
    public String membershipTitleImgUrl;

    @SerializedName("membershipCardSmallImgUrl")
    public String membershipCardSmallImgUrl;

    @SerializedName("autoSaveYn")
    public String autoSaveYn;

    @SerializedName("allianceCode")
    public String allianceCode;

    @SerializedName("certificationUseYn")
    public String certificationUseYn;

    @SerializedName("membershipCardPatternImgUrl")
    public String membershipCardPatternImgUrl;

    @SerializedName("customMerchant")
    public String customMerchant;

    @SerializedName("customBenefit")
    public String customBenefit;

    @SerializedName("ocbMembershipType")
    public String ocbMembershipType;

    @SerializedName("membershipGradeCardBiUrl")
    public String membershipGradeCardBiUrl;

    public boolean selected;

    /**
     * Starts null, and getDetail returns it as is, so callers must handle a missing detail.
     */
    public MembershipCard detail = null;

    private Object dispatch(int op, Object... args) {
        // The divisor is a constant XORed with MersenneRandom.nextInt() at each call, so which
        // accessor runs depends on that value. Setter cases and unmatched results return null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return getAllianceCode();
            case 2:
                return getAutoSaveYn();
            case 3:
                return getDetail();
            case 4:
                return getCardNumber();
            case 5:
                return getCertificationUseYn();
            case 6:
                return getEventIngYn();
            case 7:
                return getGradeText();
            case 8:
                return getMembershipCardPatternImgUrl();
            case 9:
                return getMembershipCode();
            case 10:
                return getMembershipGradeCardImgUrl();
            case 11:
                return getMembershipGradeColor();
            case 12:
                return getMembershipName();
            case 13:
                return getMembershipTitleImgUrl();
            case 14:
                return getPremiumYn();
            case 15:
                return getType();
            case 16:
                return isSelected();
            case 17:
                return isCouponType();
            case 18:
                // Setter cases take their single argument from args[0] cast to String.
                setMembershipCode((String) args[0]);
                return null;
            case 19:
                setMembershipName((String) args[0]);
                return null;
            case 20:
                setType((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public String getAllianceCode() {
        return allianceCode;
    }

    public String getType() {
        return type;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public String getMembershipCode() {
        return membershipCode;
    }

    public void setMembershipCode(String membershipCode) {
        this.membershipCode = membershipCode;
    }

    public String getCardNumber() {
        // Builds the format pattern from two SeedGenerator values, each XORed with a constant and
        // cut to 16 bits, then formats cardNumber with it. A null or empty result falls back to
        // the raw cardNumber.
        int seed = SeedGenerator.getCachedInt();
        String resolved = ActivityUtils.format(IntMath.decode("", (short) (seed ^ 0x59d1),
                (short) (SeedGenerator.getCachedInt() ^ 0x7d04)), cardNumber);
        if (!TextUtils.isEmpty(resolved)) {
            return resolved;
        }
        return cardNumber;
    }

    public String getMembershipGradeCardImgUrl() {
        return membershipGradeCardImgUrl;
    }

    public String getMembershipTitleImgUrl() {
        return membershipTitleImgUrl;
    }

    public String getAutoSaveYn() {
        return autoSaveYn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCouponType() {
        // Calling equals on the built text means a null type yields false instead of throwing.
        return ShiftCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x1474)).equals(type);
    }

    public String getGradeText() {
        return gradeText;
    }

    public String getMembershipGradeColor() {
        return membershipGradeColor;
    }

    public String getPremiumYn() {
        return premiumYn;
    }

    public String getEventIngYn() {
        return eventIngYn;
    }

    public String getCertificationUseYn() {
        return certificationUseYn;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getMembershipCardPatternImgUrl() {
        return membershipCardPatternImgUrl;
    }

    public MembershipCard getDetail() {
        return detail;
    }

    public static final String DEFAULT_VALUE_7;
    public static final String DEFAULT_VALUE_6;
    public static final String DEFAULT_VALUE_5;
    public static final String DEFAULT_VALUE_4;
    public static final String DEFAULT_VALUE_3;
    public static final String DEFAULT_VALUE_2;
    public static final String DEFAULT_VALUE_1;

    static {
        // Each constant uses its own scheme. Keys combine runtime seeds with constant bit
        // expressions, and the short casts keep only their low 16 bits as a signed value.
        int key1 = ~-173826280 & 0xa5c62f8 | ~173826808 & 0xf5a39f18;
        int key2 = (0x63a0fe24 | 0x9c5f65c5) & (~1671495204 | ~-1671469627);
        int seed1 = RandomGenerator.getSeedInt();
        int seed2 = RandomGenerator.getSeedInt();
        // Two 16-bit keys are handed to PayloadCodec.
        DEFAULT_VALUE_1 = PayloadCodec.decodeString("", (short) (seed1 ^ key1), (short) (seed2 ^ key2));

        int seed3 = SecureSeed.randomInt();
        int key3 = ~1762577828 & 0x201206bc | ~538052284 & 0x690ecda4;
        // A single key is formed from a cached seed XORed with key3 and a fresh random seed.
        DEFAULT_VALUE_2 = StringCodec.decode("", (short) (SeedGenerator.getCachedInt() ^ (key3 ^ seed3)));

        int key4 = SeedProvider.nextSeed() ^ ((0x3bb8e888 | 0x630797ee) & (~1001973896 | ~1661442030));
        int key5 = SeedGenerator.getCachedInt() ^ 0xad954e1a;
        short offset3 = (short) (SeedProvider.nextSeed() ^ key4);
        short shift3 = (short) (SeedProvider.nextSeed() ^ key5);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int c = iterator3.next();
            CharMapper mapper = CharMapper.forChar(c);
            int index = mapper.toIndex(c);
            // Raises each alphabet index by offset3 plus its position and lowers it by shift3, so
            // the net shift grows by one per character.
            codes3[length3] = mapper.fromIndex(offset3 + length3 + index - shift3);
            length3++;
        }
        DEFAULT_VALUE_3 = new String(codes3, 0, length3);

        short offset4 = (short) (RegisterBank.computeIntHash() ^ (0x3c558329 ^ 0x3c55af78));
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int c = iterator4.next();
            CharMapper mapper = CharMapper.forChar(c);
            int index = mapper.toIndex(c);
            // Lowers each index by offset4 plus its position. With offset4 = 5, the character at
            // position 2 moves down 7.
            codes4[length4] = mapper.fromIndex(index - (offset4 + length4));
            length4++;
        }
        DEFAULT_VALUE_4 = new String(codes4, 0, length4);

        int key6 = (0x6a0e5e61 | 0x95f1bd1b) & (~1779326561 | ~-1779319525);
        short offset5 = (short) (SecureSeed.randomInt() ^ key6);
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext()) {
            int c = iterator5.next();
            CharMapper mapper = CharMapper.forChar(c);
            int index = mapper.toIndex(c);
            // The offset counts three times, so with offset5 = 4 the character at position 1 moves
            // down 12 + 1 = 13.
            int step = offset5 + offset5 + offset5;
            codes5[length5] = mapper.fromIndex(index - (step + length5));
            length5++;
        }
        DEFAULT_VALUE_5 = new String(codes5, 0, length5);

        int key7 = 0x3edb136a ^ 0x590f0f75 ^ 0x67d47121;
        DEFAULT_VALUE_6 = TextCodec.decode("", (short) (RegisterBank.computeIntHash() ^ key7));

        int seed4 = MersenneRandom.nextInt();
        int key8 = (0x74394756 | 0x2c55b747) & (~1949910870 | ~743814983);
        short offset7 = (short) (KeyTable.getIntValue() ^ (key8 ^ seed4));
        short factor7 = (short) (KeyTable.getIntValue() ^ ((~2030889467 & 0x77fca926 | ~2013047078 & 0x790ce9fb) ^ 0xef03b37));
        int[] codes7 = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int length7 = 0;
        while (iterator7.hasNext()) {
            int c = iterator7.next();
            CharMapper mapper = CharMapper.forChar(c);
            int index = mapper.toIndex(c);
            int scaled = length7 * factor7;
            // Mixes position and factor by XOR rather than addition. Position 2, factor7 = 3 and
            // offset7 = 5 give (6 ^ 5) = 3.
            codes7[length7] = mapper.fromIndex(index - (scaled ^ offset7));
            length7++;
        }
        DEFAULT_VALUE_7 = new String(codes7, 0, length7);
    }
}
