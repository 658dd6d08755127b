/*
 * A Serializable Gson model for one term entry that maps JSON keys such as mustSaveYn and
 * checkBoxOptionYn onto string fields. Each of the three is- methods compares one flag field,
 * ignoring case, against a string derived in handle with a seeded key, and a null flag gives
 * false. Each passes a selector to handle, whose switch picks a branch from the selector's
 * remainder against a runtime-derived divisor. Any other remainder returns null, which would throw
 * when unboxed.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermAgreement implements Serializable {
    @SerializedName("termCode")
    public String termCode;
    
    @SerializedName("mustSaveYn")
    public String mustSaveFlag;
    
    @SerializedName("termName")
    public String termName;
    
    @SerializedName("termUrl")
    public String termUrl;

    @SerializedName("mandatory")
    public String mandatoryFlag;

    @SerializedName("checkBoxOptionYn")
    public String checkBoxOptionFlag;

    private Object handle(int i, Object... args) {
        Boolean result;
        switch (i % (0x586c8949 ^ SeedProviderT.randomInt())) {
            case 1:
                {
                    short key = (short) (WordUtils3.randomInt() ^ 0x6f2f);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.getApproved();
                        ShiftStrategy strategy = ShiftStrategy.forWhat(c);
                        int decoded = strategy.decode(c);
                        // The sum starts at 3*key and the carry loop adds n to it, so each
                        // character is shifted down by 3*key + n.
                        int sum = key + key + key;
                        int carry = n;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[n] = strategy.encode(decoded - sum);
                        // (n & 1) + (n | 1) equals n + 1, so n ends as the character count.
                        n = (n & 1) + (n | 1);
                    }
                    result = new String(codes, 0, n).equalsIgnoreCase(this.checkBoxOptionFlag);
                    break;
                }
            case 2:
                {
                    int seed = SeedProviderT.randomInt();
                    // (s | c) & (~s | ~c) is s XOR c, so the decoding key is seed ^ 0xffffec10
                    // truncated to 16 bits.
                    result = PayloadCodec.decodeStringWithKey("8", (short) ((seed | 0xffffec10) & (~seed | ~-5104))).equalsIgnoreCase(this.mandatoryFlag);
                    break;
                }
            case 3:
                {
                    short key = (short) (SeedProviderT.randomInt() ^ 0xffffeb46);
                    short step = (short) (SeedProviderT.randomInt() ^ 0xffff9222);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.getApproved();
                        ShiftStrategy strategy = ShiftStrategy.forWhat(c);
                        int decoded = strategy.decode(c);
                        int offset = n * step;
                        // The shift is key XOR (n * step), subtracted from each decoded character.
                        codes[n] = strategy.encode(decoded - (~key & offset | ~offset & key));
                        n++;
                    }
                    result = new String(codes, 0, n).equalsIgnoreCase(this.mustSaveFlag);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public boolean isCheckBoxOptionChecked() {
        return ((Boolean) handle(473073, new Object[0])).booleanValue();
    }

    public boolean isMandatory() {
        return ((Boolean) handle(376032, new Object[0])).booleanValue();
    }

    public boolean isMustSave() {
        return ((Boolean) handle(157691, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
