/*
 * Gson-mapped loan product record that extends ViewItem; each field is filled from the JSON key
 * named in its SerializedName. The two getters forward fixed codes to dispatchField, which returns
 * companyId or productId according to the remainder against 0x586c8949 XOR
 * MersenneRandom.nextInt(). Any other remainder is handed to ViewItem's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanProductInfo extends ViewItem {

    @SerializedName("companyId")
    public String companyId;

    @SerializedName("productId")
    public String productId;

    @SerializedName("logoImageUrl")
    public String logoImageUrl;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("productName")
    public String productName;

    @SerializedName("limit")
    public String limit;

    @SerializedName("period")
    public String period;

    @SerializedName("interestRate")
    public String interestRate;

    @SerializedName("applyUrl")
    public String applyUrl;

    @SerializedName("applyType")
    public String applyType;

    @SerializedName("message")
    public String message;

    /**
     * noticeList and detailList share the ProductNotice element type, and each stays null when its
     * key is absent from the JSON.
     */
    @SerializedName("noticeList")
    public List<ProductNotice> noticeList;

    @SerializedName("detailList")
    public List<ProductNotice> detailList;

    private Object dispatchField(int seed, Object... seed2) {
        int index = seed % (0x586c8949 ^ MersenneRandom.nextInt());
        Object r;
        switch (index) {
            case 2:
                r = companyId;
                break;

            case 3:
                r = productId;
                break;

            default:
                // Forwards the computed remainder, not the original seed, to the superclass
                // dispatcher along with the arguments. Whatever that returns becomes the result,
                // so a getter's String cast depends on it.
                return super.dispatch(index, seed2);

        }

        return r;
    }

    public String getCompanyId() {
        return (String) dispatchField(109172);
    }

    public String getProductId() {
        return (String) dispatchField(861233);
    }

    @Override
    public Object dispatch(int seed, Object... seed2) {
        return dispatchField(seed, seed2);
    }

}
