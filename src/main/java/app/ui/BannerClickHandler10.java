package app.ui;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

/**
 * banner click handler.
 */
public class BannerClickHandler10 extends BaseEventHandler2 {
    public final TitleBannerViewHolder holder;

    public BannerClickHandler10(TitleBannerViewHolder holder) {
        this.holder = holder;
    }

    // Runs the handler selected by the call key; other keys go to the parent.
    private Object handleCall(int i, Object... os) {
        int key = i % (0x586c8949 ^ DispatchKey.get());
        switch (key) {
            case 1:
                {
                    GaEventData body = (GaEventData) os[0];
                    if (((TitleBannerPlaceViewHolder) holder).placeItem != null) {
                        ((TitleBannerPlaceViewHolder) holder).placeItem.showBanner((CollectionBanner) body);
                    }
                    return null;
                }
            default:
                return super.dispatch(key, os);
        }
    }

    @Override
    public void showItem(GaEventData body) {
        handleCall(36391, body);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
