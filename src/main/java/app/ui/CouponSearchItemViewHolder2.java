/*
 * Binds a coupon search link item to a list row and handles taps on it. setItem, getLinkItem,
 * onClick and dispatch all pass through route, which reduces its key modulo
 * MersenneRandom.nextInt() XOR a constant and hands unmatched values to the base class dispatch.
 * Binding sends an impression request once per item and fills three texts and an image. A tap
 * sends the click request and asks item to show the link item. Requests go through HomeRequests
 * with actionCallback, which wraps this holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStLinkItem;

public class CouponSearchItemViewHolder2 extends ItemViewHolder57 implements View.OnClickListener {

    /**
     * Set once in the static initializer from StringDecoder2, with a key formed from a random
     * value.
     */
    public static final String DECODED_STRING;

    public ImageView productImageView;
    public TextView benefitTitleText;
    public TextView benefitPrice1Text;
    public TextView benefitPrice2Text;
    public View clickableHolder;
    /**
     * The item last bound; the tap case reads it and the getter case returns it.
     */
    public PaycoCouponSearchItemElevenStLinkItem linkItem;

    // Routes a call by its key reduced modulo a runtime value; unknown keys go to the base class.
    private Object route(int key, Object... args) {
        PaycoCouponSearchItemElevenStLinkItem result = null;
        int slot = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (slot) {
            case 45:
                result = linkItem;
                break;
            case 46:
                linkItem = (PaycoCouponSearchItemElevenStLinkItem) args[0];
                // A null item is still stored, but the views keep whatever they showed before.
                if (linkItem != null) {
                    // The logged flag is set before the request is sent, so rebinding the same
                    // item does not send its impression again; an empty URL skips the request and
                    // leaves the flag unset.
                    if (!linkItem.isImpressionLogged() && !TextUtils.isEmpty(linkItem.getImpressionUrl())) {
                        linkItem.setImpressionLogged(true);
                        HomeRequests.requestFeatureList(this.context, new RequestParams3(), linkItem.getImpressionUrl(), this.actionCallback);
                    }

                    benefitTitleText.setText(linkItem.mBenefitTitle1);
                    benefitPrice1Text.setText(linkItem.mBenefitPrice1);
                    benefitPrice2Text.setText(linkItem.mBenefitPrice2);
                    if (linkItem.hasBannerMainImage()) {
                        ImageLoader2.getInstance().loadImage(itemView.getContext(), productImageView, linkItem.mBannerMainImgUrl);
                    }
                }
                break;
            case 7872:
                View view = (View) args[0];
                // Needs both a bound link item and the base class's item; otherwise the tap does
                // nothing.
                if (linkItem != null && item != null) {
                    if (!TextUtils.isEmpty(linkItem.getClickUrl())) {
                        HomeRequests.requestFeatureList(this.context, new RequestParams3(), linkItem.getClickUrl(), this.actionCallback);
                    }
                    item.showElevenStLinkItem(linkItem);
                }
                break;
            default:
                return super.dispatch(slot, args);
        }
        return result;
    }

    public CouponSearchItemViewHolder2(View itemView) {
        super(itemView);
        // clickable_holder must exist in the layout, because the listener is set on it without a
        // null check.
        clickableHolder = itemView.findViewById(R.id.clickable_holder);
        productImageView = (ImageView) itemView.findViewById(R.id.product_image_view);
        benefitTitleText = (TextView) itemView.findViewById(R.id.benefit_title_1_text_view);
        benefitPrice1Text = (TextView) itemView.findViewById(R.id.benefit_price_1_text_view);
        benefitPrice2Text = (TextView) itemView.findViewById(R.id.benefit_price_2_text_view);
        clickableHolder.setOnClickListener(this);
    }

    public void setItem(PaycoCouponSearchItemElevenStLinkItem item) {
        route(36436, item);
    }

    public PaycoCouponSearchItemElevenStLinkItem getLinkItem() {
        return (PaycoCouponSearchItemElevenStLinkItem) route(133475);
    }

    @Override
    public void onClick(View view) {
        route(20002, view);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }

    public BaseEventHandler actionCallback = new BridgeEventAdapter(this);

    static {
        // mask is the XOR of the two constants, since (a | b) & (~a | ~b) equals a ^ b.
        int mask = (0x3f8b6788 | 0x32ca611a) & (~1066100616 | ~852123930);
        DECODED_STRING = StringDecoder2.decodeWithKeyA("",
                (short) (MersenneRandom.nextInt() ^ (mask | 0xf2bea705) & (~mask | ~-222386427)));
    }
}
