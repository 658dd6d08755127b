/*
 * Holds one page of gift shop search results: a total count, the product list and the brand list,
 * filled by Gson or a constructor and passed as a Parcelable. The list getter and brand setter
 * touch the fields directly, while the two emptiness checks, describeContents and writeToParcel go
 * through a private dispatcher selected by the remainder of a numeric id. Parceling writes the
 * count and then the two typed lists, and the Parcel constructor reads them back in that order
 * using each element type's CREATOR.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopSearchProductInfoCreator;
import app.ui.MersenneRandom;

import java.util.List;

public class GiftShopSearchProductInfo implements Parcelable {

    @SerializedName("totalCount")
    public int mTotalCount;

    @SerializedName("productList")
    public List<BrandProduct> mProductList;

    @SerializedName("brandList")
    public List<SelectableGiftShopBrand> mBrandList;

    public GiftShopSearchProductInfo() {}

    public GiftShopSearchProductInfo(
            int totalCount,
            List<BrandProduct> productList,
            List<SelectableGiftShopBrand> brandList) {
        mTotalCount = totalCount;
        mProductList = productList;
        mBrandList = brandList;
    }

    public List<BrandProduct> getProductList() {
        return mProductList;
    }

    public void setBrandList(List<SelectableGiftShopBrand> brandList) {
        mBrandList = brandList;
    }

    public boolean hasProductList(){
        return (Boolean) dispatchSearchProductInfo(594373);
    }

    public boolean hasBrandList(){
        return (Boolean) dispatchSearchProductInfo(642892);
    }



    /** internal **/

    @Override
    public int describeContents() {
        return (Integer) dispatchSearchProductInfo(900085);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSearchProductInfo(727061, dest, flags);
    }

    public static final Creator<GiftShopSearchProductInfo> CREATOR = new GiftShopSearchProductInfoCreator();

    public GiftShopSearchProductInfo(Parcel in) {
        this.mTotalCount = in.readInt();
        // Each list is rebuilt as a new ArrayList through the element CREATOR, in the order the
        // lists were written.
        this.mProductList = in.createTypedArrayList(BrandProduct.CREATOR);
        this.mBrandList = in.createTypedArrayList(SelectableGiftShopBrand.CREATOR);
    }

    // Selects the list checks, describeContents or parcel write by the remainder of the id
    private Object dispatchSearchProductInfo(int id, Object... args) {
        Object result = null;
        // The case an id reaches depends on the seeded divisor; unmatched ids return null, which
        // the Boolean getters would fail to unbox.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 2:
                {
                    List<SelectableGiftShopBrand> brandList = this.mBrandList;
                    // Both null and empty give false, so callers need no separate null check.
                    result = brandList != null && brandList.size() != 0;
                    break;
                }
            case 3:
                {
                    List<BrandProduct> productList = this.mProductList;
                    // Same rule for products: an empty list counts as absent.
                    result = productList != null && productList.size() != 0;
                    break;
                }
            case 2465:
                result = 0;
                break;
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeInt(mTotalCount);
                    // Android writes a null list as a -1 count, which createTypedArrayList reads
                    // back as null, so a null list comes back as null after the round trip.
                    parcel.writeTypedList(this.mProductList);
                    parcel.writeTypedList(this.mBrandList);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatchSearchProductInfo(id, args);
    }
}
