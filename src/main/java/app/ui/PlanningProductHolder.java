/*
 * Binds the gift-shop home planning-product view inside a list item and wires its two listener
 * fields once, at construction. The static showRelativeProduct path builds a description from a
 * related product and its index. When that text is non-empty, it is recorded as a page view
 * through GaTracker.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.model.giftshop.GiftShopHomePlanningProduct;
import com.milevo.payapp.model.giftshop.RelativeProduct;
import com.milevo.payapp.widget.giftshop.home.GiftShopHomePlanningProductView;

import java.util.List;

public class PlanningProductHolder extends ItemViewHolder30 {
    public GiftShopHomePlanningProductView productView;
    public List<GiftShopHomePlanningProduct> products;

    public final ItemPresenter owner;

    public PlanningProductHolder(ItemPresenter presenter, View rootView) {
        super(presenter, rootView);
        this.owner = presenter;
        productView = (GiftShopHomePlanningProductView) rootView.findViewById(ResourceIds6.id.gift_shop_home_planning_product_view);
        // Both listeners are attached once per holder here, so later rebinding of products does
        // not attach them again; only the selection listener is given this holder.
        productView.onPlanningProductListener = new RelativeProductSelectListener(this);
        productView.planningProductViewListener = new RelativeProductDispatcher();
    }

    public static void showRelativeProduct(int index, RelativeProduct relativeProduct) {
        dispatchStatic(934054, index, relativeProduct);
    }

    /**
     * Only a remainder of 44 acts. args[0] must be an Integer index and args[1] a RelativeProduct.
     * TextUtils.isEmpty treats null and "" alike, so either one skips tracking.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 44:
                int i = (Integer) args[0];
                RelativeProduct relativeProduct = (RelativeProduct) args[1];
                String titleRes = GiftShopTexts.relatedProductDescription(i, relativeProduct);
                if (!TextUtils.isEmpty(titleRes)) {
                    GaTracker.trackPage(titleRes);
                }
                break;
        }
        return null;
    }
}
