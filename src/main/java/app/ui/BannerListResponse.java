/*
 * Holds the list of banners that Gson fills from the JSON key cmsList, with plain get and set
 * access. Subclasses provide the keyed dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import java.util.List;

// 배너 응답 리스트를 담는 클래스.
public abstract class BannerListResponse {
    @SerializedName("cmsList")
    public List<Banner> banners;

    public BannerListResponse() {
    }

    public BannerListResponse(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Banner> getBanners() {
        return this.banners;
    }

    // 파라미터화된 실행 진입점
    public abstract Object dispatch(int secretKey, Object... args);
}
