/*
 * Serializable card promotion data mapped by Gson. The constructor fills applyPopupText,
 * cardImageUrl and schemeUrl with strings that decoding routines build from seed values. It also
 * marks the promotion displayed and sets both vertical guide fields to empty strings. All other
 * access goes through handle, which picks a branch by reducing its code modulo a divisor derived
 * from DispatchSeed. Three getter branches return a freshly decoded string when their field is
 * empty. The setter branches each copy args[0] into one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardPromotion implements Serializable {

    @SerializedName("isDisplayed")
    public boolean displayed;

    @SerializedName("applyPopupText")
    public String applyPopupText;

    @SerializedName("verticalApplyPopupText")
    public String verticalApplyPopupText;

    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    @SerializedName("verticalCardImageUrl")
    public String verticalCardImageUrl;

    @SerializedName("schemeUrl")
    public String schemeUrl;

    @SerializedName("verticalPointPopupGuide")
    public String verticalPointPopupGuide;

    @SerializedName("verticalPointPopupGuideSchemeUrl")
    public String verticalPointPopupGuideSchemeUrl;
    public final CardIssueConfig source;

    public CardPromotion(CardIssueConfig cardIssueConfig) {
        this.source = cardIssueConfig;
        int seed = CipherSeed.value();
        // (seed | 0x4c98) & (~seed | ~19608) is seed XOR 0x4c98, because 19608 equals 0x4c98.
        short base = (short) ((seed | 0x4c98) & (~seed | ~19608));
        int seed2 = CipherSeed.value();
        // step is seed2 XOR 0x1537, because 5431 is 0x1537.
        short step = (short) (~5431 & seed2 | ~seed2 & 0x1537);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        // Each pass reads one character and picks a ShiftStrategy for it. It combines that
        // strategy's measure of the character with a per-index key, then stores the transformed
        // result in codes.
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(next);
            int measure = forCode.measure(next);
            // The index is taken modulo the table length, so any index stays in range.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = base;
            // Because carry starts equal to base, the loop below leaves sum at base + base. For
            // example, 3 and 3 go 3^3=0 with carry 6, then 0^6=6 with carry 0.
            int carry = base;
            // adds the two values using only bitwise operations
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Character n therefore uses the offset 2 * base + n * step.
            int offset = sum + index * step;
            // This computes tableValue XOR offset, written in the form (a | b) & (~a | ~b).
            int key = (tableValue | offset) & (~tableValue | ~offset);
            // (key & measure) + (key | measure) equals key + measure, so transform receives their
            // sum.
            codes[index] = forCode.transform((key & measure) + (key | measure));
            // (index & 1) + (index | 1) equals index + 1, by the same identity.
            index = (index & 1) + (index | 1);
        }
        // index counts the codes written, so the string covers only the filled part of codes.
        this.applyPopupText = new String(codes, 0, index);
        // The key is DispatchSeed.get() XOR 0xffffb53e, cut down to a short.
        this.cardImageUrl = ByteUtils.decodeStringWithKey("", (short) (DispatchSeed.get() ^ 0xffffb53e));
        int seed3 = DispatchSeed.get();
        int seed4 = DispatchSeed.get();
        // Both keys reduce to seed XOR constant, because 26534 is 0x67a6 and 305 is 0x131.
        this.schemeUrl = KeyTable.decodeString("", (short) (~26534 & seed3 | ~seed3 & 0x67a6), (short) ((seed4 | 0x131) & (~seed4 | ~305)));
        // A new instance starts displayed, with empty strings rather than null in the two guide
        // fields.
        this.displayed = true;
        this.verticalPointPopupGuide = "";
        this.verticalPointPopupGuideSchemeUrl = "";
    }

    private Object handle(int i, Object... args) {
        String result = null;
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                // When the field is empty, a decoded default is built and only returned. The field
                // itself keeps its value.
                if (StringUtils2.isEmpty(this.applyPopupText)) {
                    short base = (short) (DispatchSeed.get() ^ 0x33a8);
                    int[] codes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(next);
                        int measure = forCode.measure(next);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int sum = base;
                        // Here carry starts at index, so sum is base + index. For example, base 5
                        // at index 2 gives 7. Unlike the constructor, this loop uses no step
                        // multiplier.
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The table entry XOR sum is subtracted from measure, where the
                        // constructor adds.
                        codes[index] = forCode.transform(measure - ((tableValue | sum) & (~tableValue | ~sum)));
                        index = (index & 1) + (index | 1);
                    }
                    result = new String(codes, 0, index);
                    break;
                }
                result = this.applyPopupText;
                break;
            case 2:
                result = cardImageUrl;
                break;
            case 3:
                result = schemeUrl;
                break;
            case 4:
                if (StringUtils2.isEmpty(verticalApplyPopupText)) {
                    int seed = TextSeed.value();
                    int seed2 = TextSeed.value();
                    // Both keys are seed XOR constant, because 17293 is 0x438d and 628 is 0x274.
                    result = CharShiftDecoder.decode("",
                            (short) ((seed | 0x438d) & (~seed | ~17293)), (short) ((seed2 | 0x274) & (~seed2 | ~628)));
                    break;
                }
                result = verticalApplyPopupText;
                break;
            case 5:
                if (StringUtils2.isEmpty(verticalCardImageUrl)) {
                    int seed = CipherSeed.value();
                    // 19816 is 0x4d68, so base is seed XOR 0x4d68.
                    short base = (short) ((seed | 0x4d68) & (~seed | ~19816));
                    int[] codes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(next);
                        int measure = forCode.measure(next);
                        int sum = base;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // This variant reads no table entry. Each code is measure minus (base +
                        // index).
                        codes[index] = forCode.transform(measure - sum);
                        index++;
                    }
                    result = new String(codes, 0, index);
                    break;
                }
                result = verticalCardImageUrl;
                break;
            case 6:
                this.applyPopupText = (String) args[0];
                break;
            case 7:
                cardImageUrl = (String) args[0];
                break;
            case 8:
                // Unboxing fails with NullPointerException if args[0] is null.
                displayed = (Boolean) args[0];
                break;
            case 9:
                schemeUrl = (String) args[0];
                break;
            case 10:
                verticalApplyPopupText = (String) args[0];
                break;
            case 11:
                verticalCardImageUrl = (String) args[0];
                break;
            case 12:
                verticalPointPopupGuide = (String) args[0];
                break;
            case 13:
                verticalPointPopupGuideSchemeUrl = (String) args[0];
                break;
            default:
                // Unmatched remainders change nothing and return null. Getters cast that null to
                // String without error.
                return null;
        }
        return result;
    }

    public String getApplyPopupText() {
        return (String) handle(1152351);
    }

    public String getCardImageUrl() {
        return (String) handle(84912);
    }

    public void setApplyPopupText(String str) {
        handle(206216, str);
    }

    public void setCardImageUrl(String str) {
        handle(764197, str);
    }

    public void setDisplayed(boolean z) {
        handle(630768, z);
    }

    public void setSchemeUrl(String str) {
        handle(958279, str);
    }

    public String getSchemeUrl() {
        return (String) handle(1140223);
    }

    public void setVerticalApplyPopupText(String str) {
        handle(254740, str);
    }

    public void setVerticalCardImageUrl(String str) {
        handle(703551, str);
    }

    public String getVerticalApplyPopupText() {
        return (String) handle(970404);
    }

    public void setVerticalPointPopupGuide(String str) {
        handle(1188752, str);
    }

    public String getVerticalCardImageUrl() {
        return (String) handle(776325);
    }

    public void setVerticalPointPopupGuideSchemeUrl(String str) {
        handle(1043193, str);
    }

    /**
     * Lets other classes call handle with the same codes.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
