/*
 * Gson model holding a fee amount and its guide text. Its accessors and toString all go through
 * dispatchEvent, where small case numbers read or write the fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class FeeInfo2 {
    @SerializedName("feeAmtGuideText")
    public String feeAmtGuideText;
    @SerializedName("feeAmt")
    public int feeAmt;

    /**
     * Case 1 returns the boxed fee, case 2 sets it, and case 3 sets the guide text. A caller whose
     * remainder misses these cases gets null.
     */
    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Integer.valueOf(this.feeAmt);
            case 2:
                this.feeAmt = ((Integer) params[0]).intValue();
                return null;
            case 3:
                this.feeAmtGuideText = (String) params[0];
                return null;
            case 10768:
                // toString joins decoded label text, then the guide text, then more decoded text,
                // then the fee, then a closing decoded text.
                StringBuilder append = new StringBuilder(CertificateUtil.decodeStringA("", (short) (KeyTable.getIntValue() ^ 28764))).append(this.feeAmtGuideText);
                short cachedInt = (short) (SeedGenerator.getCachedInt() ^ 4137);
                int cachedInt2 = SeedGenerator.getCachedInt();
                return append.append(ReflectionHelper.decodeString("", cachedInt, (short) ((cachedInt2 | 16626) & ((cachedInt2 ^ (-1)) | (16626 ^ (-1)))))).append(this.feeAmt).append(PayloadParser.transformStringWithTable("", (short) (PcgRandom.seedInt() ^ 47809))).toString();
            default:
                return null;
        }
    }

    public int getFeeAmt() {
        // Unboxes the dispatch result, so a null from an unmatched case throws
        // NullPointerException here.
        return ((Integer) dispatchEvent(121301, new Object[0])).intValue();
    }

    public void setFeeAmt(int i) {
        dispatchEvent(303252, Integer.valueOf(i));
    }

    public void setFeeAmtGuideText(String str) {
        dispatchEvent(557983, str);
    }

    @Override
    public String toString() {
        return (String) dispatchEvent(192718, new Object[0]);
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
