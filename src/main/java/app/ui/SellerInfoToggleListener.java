/*
 * Click listener that toggles the seller info section of a GiftShopSellerInfoView. It asks
 * ViewVisibility to collapse or expand the container with the value 300, flips the view's expanded
 * flag, and then sets the arrow image to match the new state.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopSellerInfoView;

public class SellerInfoToggleListener implements View.OnClickListener {
    public final GiftShopSellerInfoView view;

    public SellerInfoToggleListener(GiftShopSellerInfoView view) {
        this.view = view;
    }

    private Object handleClick(int op, Object... args) {
        // Only remainder 7872 toggles the section. The divisor is MersenneRandom.nextInt() XOR a
        // mask.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 7872:
                View clicked = (View) args[0];
                GiftShopSellerInfoView infoView = this.view;
                // The animation is chosen from the flag before it flips, so an expanded view
                // collapses and a collapsed one expands.
                if (infoView.expanded) {
                    ViewVisibility.collapse(infoView.sellerInfoContainer, 300);
                } else {
                    ViewVisibility.expand(infoView.sellerInfoContainer, 300);
                }
                GiftShopSellerInfoView toggledView = this.view;
                // Flipping after the animation call leaves expanded equal to the state the
                // container is moving to. For example, collapsed leads to an expand call, expanded
                // becomes true, and the arrow is set to arrow_icon_expandable.
                toggledView.expanded = !toggledView.expanded;
                GiftShopSellerInfoView arrowOwner = this.view;
                if (arrowOwner.expanded) {
                    arrowOwner.arrowImageView.setImageResource(ResourceIds6.drawable.arrow_icon_expandable);
                    return null;
                }
                arrowOwner.arrowImageView.setImageResource(ResourceIds6.drawable.arrow_icon_collapsible);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View clicked) {
        handleClick(214082, clicked);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
