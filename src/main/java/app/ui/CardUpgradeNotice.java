/*
 * Holds the texts of a card-upgrade notice, which Gson fills from the JSON keys named in the
 * annotations; the constructor sets the default texts. Each public getter and setter passes a
 * fixed code to dispatch(), which switches on the remainder modulo a KeyTable-derived value. The
 * remainder picks one of three actions: read a field, write a field from args[0], or check the
 * fee-free text ignoring case. The constructor keeps the given config and also builds the
 * DomesticAlert from it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardUpgradeNotice implements Serializable {
    @SerializedName("feeFree")
    public String feeFreeMessage;

    @SerializedName("upgradeCardBoxMessage")
    public String upgradeCardMessage;

    @SerializedName("upgradeAccountBoxMessage")
    public String upgradeAccountMessage;

    /**
     * Set once in the constructor; no branch of dispatch reads or writes it.
     */
    public final CardReissueConfig origin;

    @SerializedName("applyDomesticAlert")
    public DomesticAlert domesticAlert;

    // Routes accessor calls by the remainder of the call code.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1:
                return this.domesticAlert;
            case 2:
                return this.feeFreeMessage;
            case 3:
                return this.upgradeAccountMessage;
            case 4:
                return this.upgradeCardMessage;
            case 5: {
                int seed = SeedTable.getIntValue();
                // (seed | 0x71e6) & (~seed | ~29158) equals seed ^ 0x71e6, since 29158 is 0x71e6,
                // and the result is cut to a short.
                short offset = (short) ((seed | 0x71e6) & (~seed | ~29158));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharShifter shifter = CharShifter.of(c);
                    int value = shifter.toValue(c);
                    int doubled = offset + offset;
                    // (a & b) + (a | b) equals a + b, so each character rises by twice the offset
                    // plus its index; with offset 10 at index 3, that is 23.
                    int sum = (doubled & length) + (doubled | length);
                    codes[length] = shifter.fromValue((sum & value) + (sum | value));
                    length++;
                }
                // equalsIgnoreCase returns false when feeFreeMessage is null, so a missing value
                // is not treated as fee-free.
                return Boolean.valueOf(new String(codes, 0, length).equalsIgnoreCase(this.feeFreeMessage));
            }
            case 6:
                // Setter branches cast args[0] without a check, so an argument of the wrong type
                // throws ClassCastException.
                this.domesticAlert = (DomesticAlert) args[0];
                return null;
            case 7:
                this.feeFreeMessage = (String) args[0];
                return null;
            case 8:
                this.upgradeAccountMessage = (String) args[0];
                return null;
            case 9:
                this.upgradeCardMessage = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public CardUpgradeNotice(CardReissueConfig cardReissueConfig) {
        this.origin = cardReissueConfig;
        // Decodes the default message texts.
        int key = KeyTable.getIntValue();
        // Since ~-2068 is 0x813, this gives the bitwise complement of key ^ 0x813, cut to a short.
        short offset = (short) (~-2068 & key | ~key & ~0x813);
        short shift = (short) (KeyTable.getIntValue() ^ 0xffffd1a3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharShifter shifter = CharShifter.of(c);
            int value = shifter.toValue(c);
            int sum = (offset & length) + (offset | length);
            // Adds value to sum bit by bit: XOR keeps the bits without carries, and the shifted
            // AND holds the carries until none are left. For 5 + 3 the steps go 6/2, 4/4, 0/8 and
            // 8/0, ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Each default character becomes its value plus the offset plus its index, minus the
            // second key-derived shift.
            codes[length] = shifter.fromValue(sum - shift);
            length = (length & 1) + (length | 1);
        }
        this.feeFreeMessage = new String(codes, 0, length);
        int key2 = KeyTable.getIntValue();
        this.upgradeCardMessage = StringDecoder.decode("", (short) (~-25550 & key2 | ~key2 & ~0x63cd));
        int mask = MaskTable.getIntValue();
        short offset2 = (short) (~-19364 & mask | ~mask & ~0x4ba3);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharShifter shifter = CharShifter.of(c);
            int value = shifter.toValue(c);
            // The carry loops make total equal to three times offset2 plus the index, and each
            // character drops by that amount; with offset2 2 at index 1, it drops by 7.
            int sum = offset2;
            int carry = offset2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + offset2;
            int addend = length2;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            codes2[length2] = shifter.fromValue(value - total);
            int increment = 1;
            while (increment != 0) {
                int partial = length2 ^ increment;
                increment = (length2 & increment) << 1;
                length2 = partial;
            }
        }
        this.upgradeAccountMessage = new String(codes2, 0, length2);
        this.domesticAlert = new DomesticAlert(cardReissueConfig);
    }

    public String getUpgradeCardMessage() {
        return (String) dispatch(630764, new Object[0]);
    }

    public void setFeeFreeMessage(String str) {
        dispatch(946147, str);
    }

    public String getUpgradeAccountMessage() {
        return (String) dispatch(885493, new Object[0]);
    }

    public boolean isFeeFree() {
        // Unboxes the returned Boolean, so a null result from dispatch throws
        // NullPointerException.
        return ((Boolean) dispatch(72785, new Object[0])).booleanValue();
    }

    public DomesticAlert getDomesticAlert() {
        return (DomesticAlert) dispatch(946141, new Object[0]);
    }

    public String getFeeFreeMessage() {
        return (String) dispatch(84912, new Object[0]);
    }

    public void setDomesticAlert(DomesticAlert domesticAlert) {
        dispatch(655026, domesticAlert);
    }

    public void setUpgradeAccountMessage(String str) {
        dispatch(570118, str);
    }

    public void setUpgradeCardMessage(String str) {
        dispatch(982539, str);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
