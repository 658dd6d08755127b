package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public interface BannerActionListener {

    /**
     * 특정 영역을 클릭했을때,
     *
     * @param banner 클릭한 banner.
     * */
    void onBannerClick(Banner banner);

    Object invoke(int i, Object... objArr);
}
