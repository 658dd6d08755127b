/*
 * Holds one coupon read through Gson and answers getters, toString and a remaining-days query
 * through one private handler keyed by an int. Keys are reduced modulo a value mixed from
 * MersenneRandom.nextInt(), and reduced keys that match no case go to BaseModel2's dispatch. The
 * day count parses useEndYmdt and the current time with the same decoded date pattern, then sorts
 * the hour gap into buckets. toString appends each field after its own decoded label into one
 * StringBuilder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponInfo3 extends BaseModel2 implements Serializable {
    @SerializedName("availableDateInfo")
    public String availableDateInfo;

    @SerializedName("couponId")
    public String couponId;

    @SerializedName("couponType")
    public String couponType;

    @SerializedName("couponUseType")
    public String couponUseType;

    @SerializedName("description")
    public String description;

    @SerializedName("detailScheme")
    public String detailScheme;

    @SerializedName("expirationDate")
    public String expirationDate;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("issueId")
    public String issueId;

    @SerializedName("name")
    public String name;

    @SerializedName("popupScheme")
    public String popupScheme;

    @SerializedName("publisherName")
    public String publisherName;

    /**
     * The JSON key is publisherTypeString, not the field's name, so the mapping follows the
     * annotation and not the field name.
     */
    @SerializedName("publisherTypeString")
    public String publisherType;

    @SerializedName("state")
    public String state;

    @SerializedName("tagImgUrl")
    public String tagImgUrl;

    @SerializedName("ticketId")
    public String ticketId;

    /**
     * Read by the day-count branch twice: once through the date pattern, and once as a long whose
     * last six digits are dropped to compare days.
     */
    @SerializedName("useEndYmdt")
    public String useEndYmdt;

    @SerializedName("useImgUrl")
    public String useImgUrl;

    private Object handleField(int i, Object... objArr) {
        // The reduced index, not the original i, is what reaches super.dispatch in the default
        // branch.
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            // Cases 1, 2 and 4 return raw fields; the getters pass larger keys that reach these
            // cases only through the modulus.
            case 1:
                return this.couponUseType;
            case 2:
                return this.issueId;
            case 3: {
                // Keys for decoding the date pattern str, used both to parse useEndYmdt and to
                // format the current time.
                short nextInt = (short) (MersenneRandom.nextInt() ^ 54617);
                int nextInt2 = MersenneRandom.nextInt();
                short s = (short) ((nextInt2 | (-5222)) & ((~nextInt2) | 5221));
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    iArr[i2] = forCode.transform(nextInt + i2 + forCode.measure(nextChar) - s);
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, because (a & b) + (a | b) = a + b; for
                    // example, i2 = 2 gives 0 + 3 = 3.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String str = new String(iArr, 0, i2);
                try {
                    Date parse = new SimpleDateFormat(str, Locale.KOREA).parse(this.useEndYmdt);
                    // The current time is formatted with the same pattern and then parsed back, so
                    // both dates have the same precision before they are compared.
                    String now = DateParser.formatNow(str);
                    // hours is DateParser.getDifference between now and the end date, counted in
                    // hours.
                    int hours = DateParser.getDifference(new SimpleDateFormat(str, Locale.KOREA).parse(now), parse, DateParser.TimeType.HOUR);
                    if (hours >= 0 && hours < 24) {
                        // 1 when the end date is the next calendar day, 0 when it is today
                        if ((Long.parseLong(this.useEndYmdt) / 1000000) - (Long.parseLong(now) / 1000000) == 1) {
                            return 1;
                        }
                        return 0;
                    } else if (24 <= hours && hours < 192) {
                        return Integer.valueOf(hours / 24);
                    } else {
                        return -1;
                    }
                } catch (Exception unused) {
                    // Any failure, whether in parsing, formatting or Long.parseLong, maps to -1,
                    // the same value as an out-of-range gap.
                    return -1;
                }
            }
            case 4:
                return this.ticketId;
            // toString branch: sb starts with a decoded prefix, and each field is then appended
            // after its own decoded label and followed by a separator.
            case 10768: {
                int randomInt = SecureSeed.randomInt();
                short s2 = (short) (((~30446) & randomInt) | ((~randomInt) & 30446));
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i3 = 0;
                while (cursor2.hasNext()) {
                    int nextChar2 = cursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    iArr2[i3] = forCode2.transform(forCode2.measure(nextChar2) - (s2 + i3));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                StringBuilder sb = new StringBuilder(new String(iArr2, 0, i3));
                int randomInt2 = SecureSeed.randomInt();
                short s3 = (short) ((randomInt2 | 8314) & ((~randomInt2) | (~8314)));
                int[] iArr3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int i4 = 0;
                while (cursor3.hasNext()) {
                    int nextChar3 = cursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                    iArr3[i4] = forCode3.transform(forCode3.measure(nextChar3) - (s3 + s3 + s3 + i4));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                String str3 = new String(iArr3, 0, i4);
                // couponType is the first field, preceded by its label str3.
                StringBuilder couponTypeBuilder = new StringBuilder(str3).append(this.couponType);
                short nextInt3 = (short) (MersenneRandom.nextInt() ^ 0xffffc64e);
                int[] iArr4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int i5 = 0;
                while (cursor4.hasNext()) {
                    int nextChar4 = cursor4.nextChar();
                    ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                    iArr4[i5] = forCode4.transform(nextInt3 + nextInt3 + i5 + forCode4.measure(nextChar4));
                    i5 = (i5 & 1) + (i5 | 1);
                }
                // separator placed after each value
                String str4 = new String(iArr4, 0, i5);
                // append2 through append10 are all the same object as sb, so every later append
                // lands in sb, which is what the branch returns.
                StringBuilder append2 = sb.append(couponTypeBuilder.append(str4).toString());
                int seed = SeedProviderT.seed();
                int seed2 = SeedProviderT.seed();
                // The label before couponId is decoded by TextDecoder with two keys from
                // SeedProviderT.seed(); the first key is seed XOR ~0xffc.
                String str5 = TextDecoder.decode("", (short) (~-4093 & seed | ~seed & ~0xffc),
                        (short) ((seed2 | 0xffffebd5) & (~seed2 | ~-5163)));
                StringBuilder append3 = append2.append(new StringBuilder(str5).append(this.couponId).append(str4).toString());
                int seedInt = RandomGenerator.getSeedInt();
                // The label before issueId comes from LabelDecoder with two keys from
                // RandomGenerator.getSeedInt().
                String str6 = LabelDecoder.decode("", (short) ((seedInt | 0xffffa075) & (~seedInt | ~-24459)),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffb713));
                StringBuilder append4 = append3.append(new StringBuilder(str6).append(this.issueId).append(str4).toString());
                int computeIntHash = RegisterBank.computeIntHash();
                short s4 = (short) (~7240 & computeIntHash | ~computeIntHash & 0x1c48);
                int[] iArr5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int i6 = 0;
                while (cursor5.hasNext()) {
                    int nextChar5 = cursor5.nextChar();
                    ShiftStrategy forCode5 = ShiftStrategy.forCode(nextChar5);
                    // (~i6 & s4 | ~s4 & i6) is i6 XOR s4, so the offset of each code point changes
                    // with its position.
                    iArr5[i6] = forCode5.transform((~i6 & s4 | ~s4 & i6) + forCode5.measure(nextChar5));
                    i6++;
                }
                String str7 = new String(iArr5, 0, i6);
                StringBuilder append5 = append4.append(new StringBuilder(str7).append(this.name).append(str4).toString());
                short computeIntHash2 = (short) (RegisterBank.computeIntHash() ^ 0x5ff6);
                int[] iArr6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int i7 = 0;
                while (cursor6.hasNext()) {
                    int nextChar6 = cursor6.nextChar();
                    ShiftStrategy forCode6 = ShiftStrategy.forCode(nextChar6);
                    iArr6[i7] = forCode6.transform((ShortTable.values[i7 % ShortTable.values.length] ^ (computeIntHash2 + computeIntHash2 + i7)) + forCode6.measure(nextChar6));
                    i7 = (i7 & 1) + (i7 | 1);
                }
                String str8 = new String(iArr6, 0, i7);
                // state is labelled by str8, whose offsets cycle through ShortTable by position.
                StringBuilder append6 = append5.append(new StringBuilder(str8).append(this.state).append(str4).toString());
                int tableValue = SeedTable.value();
                short s5 = (short) ((tableValue | 0xffffb112) & (~tableValue | ~-20206));
                int[] iArr7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int i8 = 0;
                while (cursor7.hasNext()) {
                    int nextChar7 = cursor7.nextChar();
                    ShiftStrategy forCode7 = ShiftStrategy.forCode(nextChar7);
                    iArr7[i8] = forCode7.transform(forCode7.measure(nextChar7) - (s5 + s5 + i8));
                    i8++;
                }
                String str9 = new String(iArr7, 0, i8);
                StringBuilder append7 = append6.append(new StringBuilder(str9).append(this.expirationDate).append(str4).toString());
                int seedInt2 = RandomGenerator.getSeedInt();
                short s6 = (short) (~-579 & seedInt2 | ~seedInt2 & ~0x242);
                int[] iArr8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int i9 = 0;
                while (cursor8.hasNext()) {
                    int nextChar8 = cursor8.nextChar();
                    ShiftStrategy forCode8 = ShiftStrategy.forCode(nextChar8);
                    iArr8[i9] = forCode8.transform(s6 + i9 + forCode8.measure(nextChar8));
                    i9++;
                }
                String str10 = new String(iArr8, 0, i9);
                // detailScheme is the last value followed by str4.
                StringBuilder append8 = append7.append(new StringBuilder(str10).append(this.detailScheme).append(str4).toString());
                int randomInt3 = SecureSeed.randomInt();
                short s7 = (short) (~15866 & randomInt3 | ~randomInt3 & 0x3dfa);
                int[] iArr9 = new int["".length()];
                StringCursor cursor9 = new StringCursor("");
                int i10 = 0;
                while (cursor9.hasNext()) {
                    int nextChar9 = cursor9.nextChar();
                    ShiftStrategy forCode9 = ShiftStrategy.forCode(nextChar9);
                    iArr9[i10] = forCode9.transform(s7 + s7 + s7 + i10 + forCode9.measure(nextChar9));
                    i10 = (i10 & 1) + (i10 | 1);
                }
                String str11 = new String(iArr9, 0, i10);
                StringBuilder popupSchemeBuilder = new StringBuilder(str11).append(this.popupScheme);
                String str12 = ValueDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa9f5),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffeb7c));
                // popupScheme and useEndYmdt are each followed by str12 instead of str4.
                StringBuilder append9 = append8.append(popupSchemeBuilder.append(str12).toString());
                short value = (short) (SeedHolder.value() ^ 0x49e5);
                int value2 = SeedHolder.value();
                // The label before useEndYmdt is decoded by FieldDecoder with keys from
                // SeedHolder.value().
                String str13 = FieldDecoder.decode("", value, (short) ((value2 | 0x7f9e) & (~value2 | ~32670)));
                StringBuilder append10 = append9.append(new StringBuilder(str13).append(this.useEndYmdt).append(str12).toString());
                int randomInt4 = SecureSeed.randomInt();
                short s8 = (short) (~19726 & randomInt4 | ~randomInt4 & 0x4d0e);
                int randomInt5 = SecureSeed.randomInt();
                short s9 = (short) ((randomInt5 | 0x394b) & (~randomInt5 | ~14667));
                int[] iArr10 = new int["".length()];
                StringCursor cursor10 = new StringCursor("");
                int i11 = 0;
                while (cursor10.hasNext()) {
                    int nextChar10 = cursor10.nextChar();
                    ShiftStrategy forCode10 = ShiftStrategy.forCode(nextChar10);
                    iArr10[i11] = forCode10.transform(forCode10.measure(nextChar10) - ((i11 * s9 + s8) ^ ShortTable.values[i11 % ShortTable.values.length]));
                    i11 = (i11 & 1) + (i11 | 1);
                }
                // A closing decoded suffix ends the text and has no field after it.
                append10.append(new String(iArr10, 0, i11));
                // Returning sb yields the prefix plus every appended label, value and separator,
                // in the order above.
                return sb.toString();
            }
            default:
                // Reduced keys not matched here are passed to the parent's dispatch together with
                // the original arguments.
                return super.dispatch(index, objArr);
        }
    }

    public String getTicketId() {
        return (String) handleField(679284);
    }

    /**
     * The result is in the range -1 to 7. Values 0 and 1 come from the under-24-hour bucket, 1 to
     * 7 from whole days, and -1 from out-of-range gaps or any failure.
     */
    public int getRemainingDays() {
        // The cast needs the handler to return an Integer; case 3 always autoboxes its int
        // results.
        return ((Integer) handleField(3)).intValue();
    }

    public String getIssueId() {
        return (String) handleField(448812);
    }

    public String getCouponUseType() {
        return (String) handleField(485201);
    }

    @Override
    public String toString() {
        // The string comes from the branch that builds the labelled field list.
        return (String) handleField(847738);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Overrides BaseModel2's dispatch, so handleField calls the parent explicitly through
        // super for keys it does not match.
        return handleField(i, objArr);
    }
}
