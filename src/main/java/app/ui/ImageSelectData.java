/*
 * Gson model mapping JSON "list" to images and "viewType" to viewType. getViewType, setViewType
 * and toString all go through dispatchAccess, which picks a branch from the code modulo a value
 * derived from MersenneRandom.nextInt(). setImages assigns its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageSelectData {

    @SerializedName("list")
    public List<PaymentDisplayItem> images;

    @SerializedName("viewType")
    public String viewType;

    private Object dispatchAccess(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Remainder 1 reads viewType, remainder 3 writes it, and 10768 builds the text form;
            // any other remainder yields null.
            case 1:
                return this.viewType;
            case 3:
                // A non-String argument throws ClassCastException.
                this.viewType = (String) objArr[0];
                return null;
            case 10768:
                {
                    int seed = SeedProviderT.getSeed();
                    // The text form places three decoded pieces around viewType and images; a null
                    // field is appended as the word null.
                    StringBuilder append = new StringBuilder(StringDecoder.toIntArray("", (short) ((seed | 0xffff85e0) & (~seed | ~-31264)))).append(this.viewType);
                    short intValue = (short) (KeyTable.getIntValue() ^ 29444);
                    int intValue2 = KeyTable.getIntValue();
                    StringBuilder append2 = append.append(StringDecoder2.decodeWithKeyB("", intValue, (short) (~19241 & intValue2 | ~intValue2 & 0x4b29))).append(this.images);
                    int intValue3 = RegisterBank.computeIntHash();
                    return append2.append(CertificateUtil.decodeStringB("", (short) (~17849 & intValue3 | ~intValue3 & 0x45b9))).toString();
                }
            default:
                return null;
        }
    }

    public void setViewType(String str) {
        dispatchAccess(121303, str);
    }

    public void setImages(List<PaymentDisplayItem> list) {
        this.images = list;
    }

    public String getViewType() {
        return (String) dispatchAccess(339641, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchAccess(265498, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccess(i, objArr);
    }
}
