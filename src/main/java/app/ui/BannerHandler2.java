/*
 * Relays a banner item's show event through a keyed dispatcher. The branch depends on the key's
 * remainder against a value mixed with MersenneRandom.nextInt(). One branch hands the banner to
 * the owner's placeItem, and other remainders go to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerHandler2 extends BaseEventHandler2 {

    public final ImageTextViewHolder owner;

    public BannerHandler2(ImageTextViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void showItem(GaEventData data) {
        dispatch(861231, data);
    }

    private Object dispatchBanner(int key, Object... args) {
        int index = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                GaEventData data = (GaEventData) args[0];
                // The owner must be a ListImageTextV2ViewHolder and the event data a Banner. When
                // no place item is bound, the call is skipped.
                if (((ListImageTextV2ViewHolder) owner).placeItem != null) {
                    ((ListImageTextV2ViewHolder) owner).placeItem.showBanner((Banner) data);
                }
                break;
            default:
                // The superclass gets the computed remainder, not the original key.
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... data) {
        return dispatchBanner(key, data);
    }
}
