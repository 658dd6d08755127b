/*
 * Gson model for one banner exposure event, holding its key, sequence, exposure time in
 * milliseconds and button type. Each field carries @Expose and its serialized name. Getters route
 * through a private switch keyed by an integer code reduced modulo a value mixed with
 * MersenneRandom.nextInt(). The exposure-spec branch converts buttonType to a
 * BannerModel.EXPOSURE_SPEC constant, and if that conversion throws it logs the error and falls
 * back to CLOSE. A static block builds LABEL once at class load.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerExposureLog {
    public static final String LABEL;

    @Expose
    @SerializedName(value = "bannerKey")
    public String bannerKey;

    @Expose
    @SerializedName(value = "bannerSeq")
    public String bannerSeq;

    @Expose
    @SerializedName(value = "mExposureMillisecond")
    public long exposureMillisecond;

    @Expose
    @SerializedName(value = "buttonType")
    public String buttonType;

    static {
        // The key is a mask built by bitwise mixing of constants, xored with the next
        // MersenneRandom value and cut to a short. It can differ on each class load.
        int mask = (~394607596 & 0x309ea43a | ~815703098 & 0x17853bec) ^ 0xd8e4274a;
        int a1 = MersenneRandom.nextInt();
        short s1 = (short) (~mask & a1 | ~a1 & mask);
        int i1 = 0;
        // The output array is sized to the source length. Each decoded code point fills one slot
        // and i1 counts them, so the String below uses exactly that count.
        int[] a2 = new int["".length()];
        StringCursor z1 = new StringCursor("");
        // Each character is shifted back by twice the key plus its index.
        while (z1.hasNext()) {
            int ch = z1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int b1 = strategy.measure(ch);
            a2[i1] = strategy.transform(b1 - (s1 + s1 + i1));
            i1++;
        }
        LABEL = new String(a2, 0, i1);
    }

    public BannerExposureLog(String bannerKey, String bannerSeq, long exposureMillisecond, String buttonType) {
        this.bannerKey = bannerKey;
        this.bannerSeq = bannerSeq;
        this.exposureMillisecond = exposureMillisecond;
        this.buttonType = buttonType;
    }

    /**
     * Returns the value for the branch picked by fieldToken modulo the mixed divisor. Any
     * remainder outside 1 to 4 yields null.
     */
    private Object getField(int fieldToken, Object... args) {
        switch (fieldToken % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return bannerKey;
            }
            case 2: {
                return bannerSeq;
            }
            case 3:
                try {
                    // Enum.valueOf throws for a null buttonType or for one naming no constant, and
                    // both cases land in the catch.
                    return (BannerModel.EXPOSURE_SPEC.valueOf(buttonType));
                } catch (Exception e) {
                    int a2 = MersenneRandom.nextInt();
                    // The log-tag key is the complement of the random value xored with 0xA70, and
                    // each character gets the key plus its index added.
                    short s2 = (short) (0xA70 & a2 | ~a2 & ~0xA70);
                    int i2 = 0;
                    int[] a3 = new int["".length()];
                    StringCursor z2 = new StringCursor("");
                    while (z2.hasNext()) {
                        int a4 = z2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(a4);
                        int b2 = strategy.measure(a4);
                        int v2 = s2;
                        int v3 = i2;
                        int i3 = v2 + v3;
                        // This carry loop adds b2 to i3 by xoring and shifting the carry until
                        // none is left. For example, 5 plus 3 steps through 6 with carry 2, then 4
                        // with carry 4, then 0 with carry 8, and ends at 8.
                        while (b2 != 0) {
                            int v5 = i3 ^ b2;
                            b2 = (i3 & b2) << 1;
                            i3 = v5;
                        }
                        a3[i2] = strategy.transform(i3);
                        int carry = 1;
                        // The same carry addition with 1 advances i2 by one per character, so i2
                        // ends as the decoded length.
                        while (carry != 0) {
                            int u = i2 ^ carry;
                            carry = (i2 & carry) << 1;
                            i2 = u;
                        }
                    }
                    String tag = new String(a3, 0, i2);
                    ErrorLogger.logError((tag), (e.getMessage()), e);

                    // Conversion failures never escape the getter: after logging, the spec
                    // defaults to CLOSE.
                    return (BannerModel.EXPOSURE_SPEC.CLOSE);
                }
            case 4: {
                return buttonType;
            }
            default:
                return null;
        }
    }

    public String getBannerSeq() {
        return (String) this.getField(72782);
    }

    public BannerModel.EXPOSURE_SPEC getExposureSpec() {
        // When branch 3 is reached the result is never null, since both success and failure return
        // a constant.
        return (BannerModel.EXPOSURE_SPEC) this.getField(97043);
    }

    public String getBannerKey() {
        return (String) this.getField(594371);
    }

    public String getButtonType() {
        return (String) this.getField(339644);
    }

    public Object dispatch(int code, Object... params) {
        return this.getField(code, params);
    }
}
