package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

public class SubTitleBannerCollectionType extends TypeToken<SubTitleBannerCollection<TargetCouponItemEvent>> {

    public SubTitleBannerCollectionType() {
    }
}
