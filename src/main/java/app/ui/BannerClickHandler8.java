/*
 * Passes a shown banner item to the owning view holder's place item. Every entry point goes
 * through handleCall, which reduces the call code modulo a key read at runtime and picks a case.
 * Codes that match no local case go to the parent handler's dispatch with the code already
 * reduced.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerClickHandler8 extends BaseEventHandler2 {
    public final CollectionBannerViewHolder5 owner;

    public BannerClickHandler8(CollectionBannerViewHolder5 owner) {
        this.owner = owner;
    }

    // Routes each call by its code modulo a runtime key; unknown codes go to the parent
    private Object handleCall(int code, Object... args) {
        int reducedCode = code % (0x586c8949 ^ SeedSource.current());
        switch (reducedCode) {
            case 1:
                {
                    GaEventData item = (GaEventData) args[0];
                    // Binding is skipped when the holder has no place item. The owner is cast to
                    // BannerPlaceViewHolder and the item to Banner, so any other type throws
                    // ClassCastException.
                    if (((BannerPlaceViewHolder) owner).placeItem != null) {
                        ((BannerPlaceViewHolder) owner).placeItem.bindBanner((Banner) item);
                    }
                    return null;
                }
            default:
                return super.dispatch(reducedCode, args);
        }
    }

    @Override
    public void showItem(GaEventData item) {
        handleCall(739931, item);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
