/*
 * Carries membership card data that Gson maps by the serialized names and that can be serialized
 * as a whole. Most setters, getCardImageUrl and toString pass an op code and value to route, which
 * reads or writes a field for the case the code reaches. setBarcodeList and setShortcutButtons
 * assign their lists directly. toString joins decoded label text with nine of the fields, leaving
 * out the two privacy-terms fields.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.ui.CodePointIterator;
import app.ui.DualKeyDecoder;
import app.ui.KeyTable;
import app.ui.MaskProvider;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.OffsetProvider;
import app.ui.PairDecoder;
import app.ui.RandomGenerator;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.XorDecoder;
public class MembershipCardInfo implements Serializable {

    @SerializedName("bIImageUrl")
    public String bIImageUrl;

    @SerializedName("membershipColor")
    public String membershipColor;

    @SerializedName("buttonTextColor")
    public String buttonTextColor;

    @SerializedName("name")
    public String name;

    @SerializedName("point")
    public String point;

    @SerializedName("barcodeList")
    public List<MembershipBarcode> barcodeList;

    @SerializedName("shortcutButtons")
    public List<ShortcutButton> shortcutButtons;

    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    @SerializedName("couponSchemeUrl")
    public String couponSchemeUrl;

    @SerializedName("privacyTermsAgreeYn")
    public String privacyTermsAgreeYn;

    @SerializedName("privacyTermsAgreeUrl")
    public String privacyTermsAgreeUrl;

    // Dispatches getters, setters and toString by operation code.
    private Object route(int op, Object... args) {
        // A case is chosen by op modulo 0x586c8949 XOR a MersenneRandom value; any unmatched
        // remainder returns null and writes nothing.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.cardImageUrl;
            case 2:
                // Setter cases cast args[0] to String, so a non-String value throws
                // ClassCastException.
                this.bIImageUrl = (String) args[0];
                return null;
            case 10768: {
                // Builds the description by decoding each label from its keys and following it
                // with a field; a null field appends as the text null.
                int key = RandomGenerator.getSeedInt();
                short s1 = (short) (~-19163 & key | ~key & ~0x4ada);
                short s2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffaf06);
                int[] codes = new int["".length()];
                CodePointIterator chars1 = new CodePointIterator("");
                int i1 = 0;
                while (chars1.hasNext()) {
                    int i2 = chars1.next();
                    DataType dataType = DataType.fromPos(i2);
                    int pos = dataType.position(i2);
                    // The offset is (index * s2) XOR s1, subtracted from each code point's
                    // position.
                    int i3 = i1 * s2;
                    codes[i1] = dataType.decode(pos - (~s1 & i3 | ~i3 & s1));
                    // (i1 & 1) + (i1 | 1) is i1 + 1; for example, 4 gives 0 + 5 = 5.
                    i1 = (i1 & 1) + (i1 | 1);
                }
                String s3 = new String(codes, 0, i1);
                StringBuilder builder = new StringBuilder(s3).append(this.bIImageUrl);
                int key1 = OffsetProvider.getOffset();
                short s4 = (short) (~10264 & key1 | ~key1 & 0x2818);
                int key2 = OffsetProvider.getOffset();
                short s5 = (short) (~11311 & key2 | ~key2 & 0x2c2f);
                int[] codes1 = new int["".length()];
                CodePointIterator chars2 = new CodePointIterator("");
                int i2 = 0;
                while (chars2.hasNext()) {
                    int i3 = chars2.next();
                    DataType dataType = DataType.fromPos(i3);
                    // Each code point is shifted back by s4 plus its index, then by s5.
                    codes1[i2] = dataType.decode(dataType.position(i3) - (s4 + i2) - s5);
                    int i4 = 1;
                    while (i4 != 0) {
                        int i5 = i2 ^ i4;
                        i4 = (i2 & i4) << 1;
                        i2 = i5;
                    }
                }
                StringBuilder builder1 = builder.append(new String(codes1, 0, i2)).append(this.name);
                int key3 = SaltProvider.getSalt();
                short s6 = (short) (~218 & key3 | ~key3 & 0xda);
                int[] codes2 = new int["".length()];
                CodePointIterator chars3 = new CodePointIterator("");
                int i3 = 0;
                while (chars3.hasNext()) {
                    int i4 = chars3.next();
                    DataType dataType = DataType.fromPos(i4);
                    // The offset is index XOR s6, added to the position; the loop below adds 1 to
                    // the index.
                    codes2[i3] = dataType.decode((~i3 & s6 | ~s6 & i3) + dataType.position(i4));
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i3 ^ i5;
                        i5 = (i3 & i5) << 1;
                        i3 = i6;
                    }
                }
                StringBuilder builder2 = builder1.append(new String(codes2, 0, i3)).append(this.point);
                int key4 = RandomGenerator.getSeedInt();
                short s7 = (short) (~-2250 & key4 | ~key4 & ~0x8c9);
                int[] codes3 = new int["".length()];
                CodePointIterator chars4 = new CodePointIterator("");
                int i4 = 0;
                while (chars4.hasNext()) {
                    int i5 = chars4.next();
                    DataType dataType = DataType.fromPos(i5);
                    int pos = dataType.position(i5);
                    short s8 = KeyTable.KEYS[i4 % KeyTable.KEYS.length];
                    // Starts from 2 * s7, adds the index with the carry loop, XORs the result with
                    // the KeyTable entry at the index modulo the table length, and adds that to
                    // the position.
                    int i6 = s7 + s7;
                    int i7 = i4;
                    while (i7 != 0) {
                        int i8 = i6 ^ i7;
                        i7 = (i6 & i7) << 1;
                        i6 = i8;
                    }
                    int i8 = ~i6 & s8 | ~s8 & i6;
                    codes3[i4] = dataType.decode((i8 & pos) + (i8 | pos));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                // barcodeList is appended through the list's own toString, as shortcutButtons is
                // below.
                StringBuilder builder3 = builder2.append(new String(codes3, 0, i4)).append(this.couponSchemeUrl)
                        .append(ShiftDecoder.decode("",
                        (short) (SeedProvider.getSeed() ^ 0xffffe376))).append(this.barcodeList);
                int key5 = CarryProvider.getCarry();
                StringBuilder builder4 = builder3.append(XorDecoder.decode("",
                        (short) (~29103 & key5 | ~key5 & 0x71af))).append(this.cardImageUrl)
                        .append(OffsetDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff976e))).append(this.shortcutButtons);
                int key6 = OffsetProvider.getOffset();
                int key7 = OffsetProvider.getOffset();
                StringBuilder builder5 = builder4.append(DualKeyDecoder.decode("",
                        (short) (~10416 & key6 | ~key6 & 0x28b0), (short) (~20929 & key7 | ~key7 & 0x51c1))).append(this.buttonTextColor);
                // This s8 is a new local (a MaskProvider value XOR 0x47e8), separate from the loop
                // variable s8 above, whose scope has ended.
                short s8 = (short) (MaskProvider.getMask() ^ 0x47e8);
                int key8 = MaskProvider.getMask();
                StringBuilder builder6 = builder5.append(PairDecoder.decode("",
                        s8, (short) ((key8 | 0x77e9) & (~key8 | ~30697)))).append(this.membershipColor);
                int key9 = SeedProvider.getSeed();
                short s9 = (short) ((key9 | 0xffffb775) & (~key9 | ~-18571));
                int key10 = SeedProvider.getSeed();
                short s10 = (short) ((key10 | 0xffffc8bf) & (~key10 | ~-14145));
                int[] codes4 = new int["".length()];
                CodePointIterator chars5 = new CodePointIterator("");
                int i5 = 0;
                while (chars5.hasNext()) {
                    int i6 = chars5.next();
                    DataType dataType = DataType.fromPos(i6);
                    int pos = dataType.position(i6);
                    short s11 = KeyTable.KEYS[i5 % KeyTable.KEYS.length];
                    // Final label: index * s10 + s9, XORed with the KeyTable entry and subtracted
                    // from the position.
                    int i7 = i5 * s10 + s9;
                    codes4[i5] = dataType.decode(pos - ((s11 | i7) & (~s11 | ~i7)));
                    int i8 = 1;
                    while (i8 != 0) {
                        int i9 = i5 ^ i8;
                        i8 = (i5 & i8) << 1;
                        i5 = i9;
                    }
                }
                return builder6.append(new String(codes4, 0, i5)).toString();
            }
            case 4:
                this.buttonTextColor = (String) args[0];
                return null;
            case 5:
                this.cardImageUrl = (String) args[0];
                return null;
            case 6:
                this.couponSchemeUrl = (String) args[0];
                return null;
            case 7:
                this.membershipColor = (String) args[0];
                return null;
            case 8:
                this.name = (String) args[0];
                return null;
            case 9:
                this.point = (String) args[0];
                return null;
            case 10:
                this.privacyTermsAgreeUrl = (String) args[0];
                return null;
            case 11:
                this.privacyTermsAgreeYn = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Assigns directly without route, so the value is stored whatever the runtime divisor.
     */
    public void setBarcodeList(List<MembershipBarcode> barcodeList) {
        this.barcodeList = barcodeList;
    }

    public void setMembershipColor(String value) {
        route(448817, value);
    }

    public void setShortcutButtons(List<ShortcutButton> shortcutButtons) {
        this.shortcutButtons = shortcutButtons;
    }

    public String getCardImageUrl() {
        return (String) route(1043181, new Object[0]);
    }

    public void setPoint(String value) {
        route(885499, value);
    }

    public void setPrivacyTermsAgreeUrl(String value) {
        route(169830, value);
    }

    public void setName(String value) {
        route(24268, value);
    }

    public void setBIImageUrl(String value) {
        route(376032, value);
    }

    public void setButtonTextColor(String value) {
        route(1152354, value);
    }

    public void setCardImageUrl(String value) {
        route(303255, value);
    }

    public void setPrivacyTermsAgreeYn(String value) {
        route(800591, value);
    }

    public void setCouponSchemeUrl(String value) {
        route(934016, value);
    }

    @Override
    public String toString() {
        return (String) route(47158, new Object[0]);
    }

    public Object invoke(int op, Object... args) {
        // Forwards any op code and arguments to route and returns its result.
        return route(op, args);
    }
}
