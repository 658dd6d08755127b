/*
 * Holds the fields of an apply request as a Gson bean: encrypted payload, login type, apply
 * number, close-alert flag and issue page URL. One process-wide instance lives in a static
 * volatile field, created when the class loads. setInstance replaces that instance, and
 * getInstance builds a new one only after it has been set to null; getSharedInstance returns it as
 * is. Setters change whichever object they are called on, so every caller going through
 * getInstance sees the same values. toString and getTag build their text from code-point loops
 * driven by runtime keys.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaycoApplyData implements Serializable {

    /**
     * Computed at class load by HCQ.QR with a key made from Kd.lR() and a fixed mask.
     */
    public static final String TAG;

    static {
        int tagBase = Kd.lR();
        TAG = HCQ.QR("", (short) ((tagBase | 0x45f0) & (~tagBase | ~17904)));
    }

    @Expose
    @SerializedName("encryptedData")
    public String encryptedData;

    @Expose
    @SerializedName("loginType")
    public String loginType;

    @Expose
    @SerializedName("paycoApplyNo")
    public String paycoApplyNo;

    @Expose
    @SerializedName("closeAlertYn")
    public String closeAlertYn;

    @Expose
    @SerializedName("productIssueApplyPageUrl")
    public String productIssueApplyPageUrl;

    /**
     * Being static, it is never part of Java serialization of an object; volatile makes the
     * unlocked read in getInstance see a fully built object.
     */
    public static volatile PaycoApplyData instance = new PaycoApplyData();

    public static PaycoApplyData getInstance() {

        // Double-checked locking: the outer check avoids the lock in the usual case, and the inner
        // one stops two threads that both saw null from each building an object.
        if (instance == null) {
            synchronized (PaycoApplyData.class) {

                if (instance == null) {
                    instance = new PaycoApplyData();
                }
            }
        }


        return instance;
    }

    /**
     * Never creates anything: after setInstance(null) this returns null.
     */
    public static PaycoApplyData getSharedInstance() {
        return instance;
    }

    /**
     * Accepts null, in which case the next getInstance call builds a fresh empty object.
     */
    public static void setInstance(PaycoApplyData instance) {
        PaycoApplyData.instance = instance;
    }

    public static String getTag() {
        short key = (short) (VY.lR() ^ 0xffff8244);
        int[] chars = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec glyph = CharCodec.of(codePoint);
            // Each code point is lowered by 3 * key + index, so with key k the one at index 2
            // drops by 3k + 2.
            chars[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + key + key + length));
            length++;
        }
        return new String(chars, 0, length);
    }

    public void setCloseAlertYn(String closeAlertYn) {
        this.closeAlertYn = closeAlertYn;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPaycoApplyNo(String paycoApplyNo) {
        this.paycoApplyNo = paycoApplyNo;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setProductIssueApplyPageUrl(String productIssueApplyPageUrl) {
        this.productIssueApplyPageUrl = productIssueApplyPageUrl;
    }

    /**
     * Returns the shared instance rather than a new object, so the result does not depend on this
     * object's own fields, and writes to it also change what getInstance returns.
     */
    public PaycoApplyData copy() {

        return getInstance();
    }

    @Override
    public String toString() {

        // Labels alternate with field values in a fixed order: apply number, issue page URL,
        // encrypted data, login type, close-alert flag, then a closing piece. A null field appends
        // the text null.
        StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (VY.lR() ^ 0xffffbd8e);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec glyph = CharCodec.of(codePoint);
            int value = glyph.toCode(codePoint);
            // Each prefix code point is raised by 2 * prefixKey + index, since (a & b) + (a | b)
            // equals a + b.
            int offset = prefixKey + prefixKey + prefixLength;
            prefixChars[prefixLength] = glyph.fromCode((offset & value) + (offset | value));
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        sb.append(new String(prefixChars, 0, prefixLength));
        sb.append(paycoApplyNo);
        short urlKey = (short) (QR.lR() ^ 0x6a39);
        short urlStep = (short) (QR.lR() ^ 0x1949);
        int[] urlChars = new int["".length()];
        CodePointIterator urlReader = new CodePointIterator("");
        int urlLength = 0;
        while (urlReader.hasNext()) {
            int codePoint = urlReader.next();
            CharCodec glyph = CharCodec.of(codePoint);
            int value = glyph.toCode(codePoint);
            // Each URL label code point is lowered by (index * urlStep) XOR urlKey, because (a |
            // b) & (~a | ~b) is XOR.
            int step = urlLength * urlStep;
            urlChars[urlLength] = glyph.fromCode(value - ((step | urlKey) & (~step | ~urlKey)));
            int carry = 1;
            while (carry != 0) {
                int sum = urlLength ^ carry;
                carry = (urlLength & carry) << 1;
                urlLength = sum;
            }
        }
        sb.append(new String(urlChars, 0, urlLength));
        sb.append(productIssueApplyPageUrl);
        int dataBase = KeyTable.getIntValue();
        sb.append(IntMath.decode("",
                (short) (~8986 & dataBase | ~dataBase & 0x231a), (short) (KeyTable.getIntValue() ^ 0x77ee)));
        sb.append(encryptedData);
        int loginBase = Xd.lR();
        sb.append(IntMath.decode("", (short) (~-20359 & loginBase | ~loginBase & ~0x4f86)));
        sb.append(loginType);
        short alertKey = (short) (TJ.lR() ^ 0xffff849e);
        int[] alertChars = new int["".length()];
        CodePointIterator alertReader = new CodePointIterator("");
        int alertLength = 0;
        while (alertReader.hasNext()) {
            int codePoint = alertReader.next();
            CharCodec glyph = CharCodec.of(codePoint);
            int value = glyph.toCode(codePoint);
            // The mask cycles through Vl.lR by index, so in a table of length n, index n reuses
            // the first entry.
            short mask = Vl.lR[alertLength % Vl.lR.length];
            int doubled = (alertKey & alertKey) + (alertKey | alertKey);
            int offset = (doubled & alertLength) + (doubled | alertLength);
            // XOR of 2 * alertKey + index with that mask; the loop below adds the result to the
            // code point with carries.
            int result = ~offset & mask | ~mask & offset;
            while (value != 0) {
                int sum = result ^ value;
                value = (result & value) << 1;
                result = sum;
            }
            alertChars[alertLength] = glyph.fromCode(result);
            int carry = 1;
            while (carry != 0) {
                int sum = alertLength ^ carry;
                carry = (alertLength & carry) << 1;
                alertLength = sum;
            }
        }
        sb.append(new String(alertChars, 0, alertLength));
        sb.append(closeAlertYn);

        int endBase = VY.lR();
        sb.append(UCQ.KR("", (short) (~-22027 & endBase | ~endBase & ~0x560a)));


        return sb.toString();
    }

}
