/*
 * Serializable store record whose six fields Gson fills by their serialized names. Every getter
 * and setter goes through one switch. Getters pass only a code and receive a field back, and
 * setters pass a code plus the single new value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreInfo implements Serializable {
    @SerializedName("offlineStoreType")
    public String offlineStoreType;
    @SerializedName("storeDetailUrl")
    public String storeDetailUrl;
    @SerializedName("storeId")
    public String storeId;

    @SerializedName("storeImgUrl")
    public String storeImgUrl;

    @SerializedName("storeName")
    public String storeName;
    @SerializedName("storeTypeName")
    public String storeTypeName;

    private Object dispatchField(int fieldIndex, Object... values) {
        // The remainder of fieldIndex modulo the constant XOR MersenneRandom.nextInt() selects the
        // field. Cases 1 to 6 read the fields and cases 7 to 12 write them in the same order, with
        // writes returning null.
        switch (fieldIndex % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.offlineStoreType;
            case 2:
                return this.storeDetailUrl;
            case 3:
                return this.storeId;
            case 4:
                return this.storeImgUrl;
            case 5:
                return this.storeName;
            case 6:
                return this.storeTypeName;
            case 7:
                // A write case reached with an empty values array would throw
                // ArrayIndexOutOfBoundsException. Each public setter passes exactly one value.
                this.offlineStoreType = (String) values[0];
                return null;
            case 8:
                this.storeDetailUrl = (String) values[0];
                return null;
            case 9:
                this.storeId = (String) values[0];
                return null;
            case 10:
                this.storeImgUrl = (String) values[0];
                return null;
            case 11:
                this.storeName = (String) values[0];
                return null;
            case 12:
                this.storeTypeName = (String) values[0];
                return null;
            // Unknown remainders return null, which a getter hands back as if the field were null.
            default:
                return null;
        }
    }

    public String getStoreName() {
        // The String cast depends on the code landing on a read case. A write case reached with no
        // values would fail on values[0].
        return (String) dispatchField(691415);
    }

    public String getStoreId() {
        return (String) dispatchField(230473);
    }

    public void setStoreName(String storeName2) {
        dispatchField(1176621, storeName2);
    }

    public void setStoreId(String storeId2) {
        dispatchField(1140229, storeId2);
    }

    public String getOfflineStoreType() {
        return (String) dispatchField(448811);
    }

    public void setStoreImgUrl(String storeImgUrl2) {
        dispatchField(1200880, storeImgUrl2);
    }

    public void setOfflineStoreType(String str) {
        dispatchField(121307, str);
    }

    public void setStoreTypeName(String str) {
        dispatchField(1031062, str);
    }

    public String getStoreDetailUrl() {
        return (String) dispatchField(788452);
    }

    public void setStoreDetailUrl(String str) {
        dispatchField(388168, str);
    }

    public String getStoreTypeName() {
        return (String) dispatchField(1164486);
    }

    public String getStoreImgUrl() {
        return (String) dispatchField(145564);
    }

    /**
     * Outside callers reach the same switch here, and args is passed on as the array itself.
     */
    public Object dispatch(int methodCode, Object... args) {
        return dispatchField(methodCode, args);
    }
}
