/*
 * Gson-mapped holder for event banners and discount codes, with an abstract op-code hook for
 * subclasses.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class EventDiscountInfo {

    public abstract Object invokeOp(int op, Object... args) ;

    @SerializedName("eventBanner")
    public List<BannerItem8> eventBanners;

    @SerializedName("discountCode")
    public List<ActionInfo> discountCodes;

    public List<BannerItem8> getEventBanners() {
        // A null list, as when the field is absent from the JSON, is replaced by an empty one and
        // stored, so this getter never returns null and later additions are kept.
        if(eventBanners == null) eventBanners = new ArrayList<>();
        return eventBanners;
    }

    public List<ActionInfo> getDiscountCodes() {
        if(discountCodes == null) discountCodes = new ArrayList<>();
        return discountCodes;
    }

    public void setEventBanners(List<BannerItem8> eventBanners) {
        this.eventBanners = eventBanners;
    }

    public void setDiscountCodes(List<ActionInfo> discountCodes) {
        this.discountCodes = discountCodes;
    }
}
