/*
 * Holds a Gson-mapped list of merchants read from the JSON key "merchants", which can be set
 * through the constructor or the setter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantListResponse2 {
    @SerializedName("merchants")
    public List<StoreInfo2> merchants;

    public MerchantListResponse2() {}

    public MerchantListResponse2(List<StoreInfo2> merchants) {
        this.merchants = merchants;
    }

    public void setMerchants(List<StoreInfo2> merchants) {
        this.merchants = merchants;
    }

    public boolean hasMerchants() {
        // Returns false for both a null list and an empty one, so callers need no separate null
        // check.
        return this.merchants != null && this.merchants.size() != 0;
    }
    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The boolean comes back boxed.
                return hasMerchants();
            default:
                return null;
        }
    }
}
