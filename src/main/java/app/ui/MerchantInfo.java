/*
 * Serializable Gson model for merchant details: category, type, count, address, tag info and two
 * app URLs. It adds to the fields of MerchantInfo2. Every getter passes a fixed op id to one
 * dispatcher. That dispatcher reduces the id modulo a DispatchKey-derived divisor and returns the
 * field for remainders 11 to 17. Any other remainder goes to the superclass's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantInfo extends MerchantInfo2 implements Serializable {

    @SerializedName("mrcCatg")
    public String category;

    @SerializedName("mrcType")
    public String type;

    /**
     * Stored as text, not as a number.
     */
    @SerializedName("mrcCount")
    public String count;

    @SerializedName("mrcAddress")
    public String address;

    @SerializedName("tagInfo")
    public String tagInfo;

    @SerializedName("mrcAppSearchUrl")
    public String appSearchUrl;

    @SerializedName("mrcAppDetailUrl")
    public String appDetailUrl;

    public String getCategory() {
        return (String) dispatchGetter(230484);
    }

    public String getType() {
        return (String) dispatchGetter(24276);
    }

    public String getCount() {
        return (String) dispatchGetter(909765);
    }


    public String getAppSearchUrl() {
        return (String) dispatchGetter(388173);
    }

    public String getAppDetailUrl() {
        return (String) dispatchGetter(861242);
    }

    public String getTagInfo() {
        return (String) dispatchGetter(194097);
    }

    public String getAddress() {
        return (String) dispatchGetter(509471);
    }

    private Object dispatchGetter(int opId, Object... args) {
        // The remainder is computed once and reused below. Example: remainder 12 returns
        // appDetailUrl, while remainder 20 goes to the superclass.
        int code = opId % (0x586c8949 ^ DispatchKey.get());
        switch (code) {
            case 12:
                return this.appDetailUrl;
            case 17:
                return this.tagInfo;
            case 13:
                return this.appSearchUrl;
            case 16:
                return this.type;
            case 14:
                return this.category;
            case 15:
                return this.count;
            case 11:
                return this.address;
            default:
                // The superclass gets the already reduced code, not the original op id, so its
                // cases must match remainders.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchGetter(opId, args);
    }
}
