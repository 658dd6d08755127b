/*
 * Holds the home screen reply that Gson fills from the header, bannerList, newStoreList and
 * rcmdStoreList keys. Banners can be turned into the shared banner item type. The header getter
 * and setter go through getValue, which reads or writes the field depending on the remainder of
 * the id against a divisor computed at run time. The list accessors use their fields directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeResponse implements Serializable {

    @SerializedName("header")
    @Expose
    public ServiceResult2 header;

    @SerializedName("bannerList")
    @Expose
    public List<BannerInfo7> bannerList;

    @SerializedName("newStoreList")
    @Expose
    public List<StoreInfo> newStoreList;

    /**
     * The JSON key stays rcmdStoreList even though the field is named recommendStoreList.
     */
    @SerializedName("rcmdStoreList")
    @Expose
    public List<StoreInfo> recommendStoreList;

    public ServiceResult2 getHeader() {
        return (ServiceResult2) getValue(509462);  // 509462
    }

    public void setHeader(ServiceResult2 header) {
        getValue(545820+37, header);
    }

    public List<BannerInfo7> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerInfo7> bannerList) {
        this.bannerList = bannerList;
    }

    public List<StoreInfo> getRecommendStoreList() {
        return recommendStoreList;
    }

    public void setRecommendStoreList(List<StoreInfo> recommendStoreList) {
        this.recommendStoreList = recommendStoreList;
    }

    public void setNewStoreList(List<StoreInfo> newStoreList) {
        this.newStoreList = newStoreList;
    }

    public List<StoreInfo> getNewStoreList() {
        return newStoreList;
    }

    /**
     * Returns null rather than an empty list when no banners were parsed, so callers must check
     * before iterating.
     */
    public ArrayList<BannerItem9> getBannerItems() {
        if (bannerList == null) {
            return null;
        }

        ArrayList<BannerItem9> items = new ArrayList<>();
        // Each banner is changed in place and then added, so the entries of bannerList also carry
        // the copied image, link and title values. Both lists share the same objects.
        for (BannerInfo7 banner : bannerList) {
            // 배너 정보를 공통 배너 항목 필드로 복사
            banner.imgUrl = banner.imageUrl;
            banner.url = banner.detailUrl;
            banner.title = banner.title2;

            items.add(banner);
        }
        return items;
    }

    public Object invokeMethod(int pId, Object... params) {
        return getValue(pId, params);
    }

    private Object getValue(int pId, Object... params) {
        switch (pId % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            case 2: return header;
            case 7: header = (ServiceResult2) params[0]; break;
        }
        return null;
    }
}
