/*
 * Holds the fields of a one-time-code payment payload. Gson maps the fields to JSON by their
 * SerializedName, and the class is Serializable so it can be passed between components. Every
 * getter, setter and toString calls dispatch, which reduces the call code modulo a value built
 * from a constant and MersenneRandom and chooses the branch by the remainder. Remainders 1 to 10
 * return a field, 11 to 14 store args[0] into a field, and 10768 builds the text form. Any other
 * remainder returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtcPayload implements Serializable {
    /**
     * String fields start as empty strings rather than null, so toString appends empty text for
     * unset values unless Gson or a setter stores null.
     */
    @SerializedName("otcTradeRequestNo")
    public String otcTradeRequestNo = "";
    @SerializedName("otc")
    public String otc = "";
    @SerializedName("deviceUuid")
    public String deviceUuid = "";
    @SerializedName("otcVersion")
    public String otcVersion = "";
    @SerializedName("fidoUuid")
    public String fidoUuid = "";
    /**
     * Defaults to 150 and is the last value toString appends before the closing brace.
     */
    @SerializedName("validSecond")
    public int validSecond = 150;
    @SerializedName("cardSignImageUrl")
    public String cardSignImageUrl = "";
    @SerializedName("otcExposureYn")
    public String otcExposureYn = "";
    @SerializedName("otcRefreshCertifyKey")
    public String otcRefreshCertifyKey = "";
    @SerializedName("encryptedOtc")
    public String encryptedOtc = "";
    @SerializedName("otcSignature")
    public String otcSignature = "";
    @SerializedName("timeStampSignature")
    public String timeStampSignature = "";
    @SerializedName("timeStamp")
    public String timeStamp = "";
    @SerializedName("encryptedAesIv")
    public String encryptedAesIv = "";
    @SerializedName("encryptedAesKey")
    public String encryptedAesKey = "";
    @SerializedName("encryptedNfcOtc")
    public String encryptedNfcOtc = "";
    /**
     * Left null until Gson fills it, and toString does not include it.
     */
    @SerializedName("pointChargeAccountInfo")
    public PaymentMethodInfo pointChargeAccountInfo;

    private Object dispatch(int code, Object... args) {
        String result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Each of remainders 1 to 10 returns exactly one field, and callers cast the result to
            // String.
            case 1:
                result = this.encryptedAesIv;
                break;
            case 2:
                result = this.encryptedAesKey;
                break;
            case 3:
                result = this.encryptedNfcOtc;
                break;
            case 4:
                result = this.encryptedOtc;
                break;
            case 5:
                result = this.fidoUuid;
                break;
            case 6:
                result = this.otcExposureYn;
                break;
            case 7:
                result = this.otcSignature;
                break;
            case 8:
                result = this.otcVersion;
                break;
            case 9:
                result = this.timeStamp;
                break;
            case 10:
                result = this.timeStampSignature;
                break;
            // Remainders 11 to 14 store args[0] into a field and leave result null, so these
            // setters have no useful return value.
            case 11:
                this.fidoUuid = ((String) args[0]);
                break;
            case 12:
                this.otcRefreshCertifyKey = ((String) args[0]);
                break;
            case 13:
                this.otcTradeRequestNo = ((String) args[0]);
                break;
            case 14:
                this.otcVersion = ((String) args[0]);
                break;
            // Builds the text form by alternating decoded separators with field values. The order
            // is the trade request number, otc, deviceUuid, otcVersion and fidoUuid, then
            // validSecond and a closing brace.
            case 10768:
                {
                    int seed;
                    StringBuilder builder = new StringBuilder(AppUtils.transformStringWithKey("",
                            (short) (((seed = MersenneRandom.nextInt()) | 0xffffa2a3) & (~seed | ~-23901)))).append(otcTradeRequestNo);
                    int seed1 = SecureSeed.randomInt();
                    // key1 is seed1 XOR 0x3638, by the identity (a | b) & (~a | ~b) = a ^ b.
                    short key1 = (short) ((seed1 | 0x3638) & (~seed1 | ~13880));
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int sum = key1;
                        int addend = key1;
                        // These carry loops start from key1 and then add key1, index1 and the
                        // measured character, so each output is value + 3*key1 + index1 before
                        // transform; for key1 = 5, index1 = 2 and value = 100 that gives 117.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int addend2 = key1;
                        while (addend2 != 0) {
                            int partial = sum ^ addend2;
                            addend2 = (sum & addend2) << 1;
                            sum = partial;
                        }
                        int addend3 = index1;
                        while (addend3 != 0) {
                            int partial = sum ^ addend3;
                            addend3 = (sum & addend3) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars1[index1] = strategy.transform(sum);
                        // (a & 1) + (a | 1) equals a + 1, because a & b plus a | b is a + b; for
                        // index1 = 4 that is 0 + 5 = 5.
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    StringBuilder builder1 = builder.append(new String(chars1, 0, index1)).append(otc);
                    int seed2 = MersenneRandom.nextInt();
                    int seed3 = MersenneRandom.nextInt();
                    StringBuilder builder2 = builder1.append(AppUtils2.decodeWithKey("",
                            (short) ((seed2 | 0xffffd7c1) & (~seed2 | ~-10303)),
                            (short) ((seed3 | 0xffffe529) & (~seed3 | ~-6871)))).append(deviceUuid);
                    short key2 = (short) (SecureSeed.randomInt() ^ 0x6376);
                    short key3 = (short) (SecureSeed.randomInt() ^ 0x4397);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int scaled = index2 * key3;
                        // mixed is index2 * key3 XOR key2, and (x & y) + (x | y) adds it to the
                        // value; for index2 = 1, key3 = 2 and key2 = 1, mixed is 2 ^ 1 = 3, so the
                        // output is value + 3.
                        int mixed = (scaled | key2) & (~scaled | ~key2);
                        chars2[index2] = strategy.transform((mixed & value) + (mixed | value));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    StringBuilder builder3 = builder2.append(new String(chars2, 0, index2)).append(otcVersion)
                            .append(AppUtils2.decodeWithOffset("", (short) (RegisterBank.computeIntHash() ^ 0x7e16),
                            (short) (RegisterBank.computeIntHash() ^ 0x2f6))).append(fidoUuid);
                    short key4 = (short) (KeyTable.getIntValue() ^ 0x6efd);
                    int seed4 = KeyTable.getIntValue();
                    short key5 = (short) ((seed4 | 0x25c2) & (~seed4 | ~9666));
                    int[] chars3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // Each character also uses a ShortTable entry chosen cyclically by index3
                        // modulo the table length. That entry is XORed with 2*key4 + index3*key5
                        // before the measured value is added by the carry loop.
                        short tableKey = ShortTable.values[index3 % ShortTable.values.length];
                        int offset = key4 + key4 + index3 * key5;
                        int mixed = ~offset & tableKey | ~tableKey & offset;
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        chars3[index3] = strategy.transform(mixed);
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    // validSecond is appended as decimal digits, and '}' ends the text.
                    result = builder3.append(new String(chars3, 0, index3)).append(validSecond).append('}').toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void setFidoUuid(String str) {
        dispatch(582252, str);
    }

    public String getOtcTradeRequestNo() {
        return (String)dispatch(655028, new Object[0]);
    }

    public String getOtc() {
        return (String)dispatch(145566, new Object[0]);
    }

    public void setOtcVersion(String str) {
        dispatch(909764, str);
    }

    public String getDeviceUuid() {
        return (String)dispatch(145565, new Object[0]);
    }

    public String getTimeStamp() {
        return (String)dispatch(849103, new Object[0]);
    }

    public String getEncryptedOtc() {
        return (String)dispatch(376037, new Object[0]);
    }

    public String getOtcSignature() {
        return (String)dispatch(958271, new Object[0]);
    }

    public void setOtcRefreshCertifyKey(String str) {
        dispatch(60663, str);
    }

    public String getFidoUuid() {
        return (String)dispatch(812712, new Object[0]);
    }

    public void setOtcTradeRequestNo(String str) {
        dispatch(24271, str);
    }

    public String getCardSignImageUrl() {
        return (String)dispatch(533724, new Object[0]);
    }

    public String getEncryptedNfcOtc() {
        return (String)dispatch(752069, new Object[0]);
    }

    public String getTimeStampSignature() {
        return (String)dispatch(921890, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)dispatch(180588, new Object[0]);
    }

    /**
     * Accepts any code, so callers reach the same field reads and writes as the named methods,
     * subject to the same remainder rule.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
