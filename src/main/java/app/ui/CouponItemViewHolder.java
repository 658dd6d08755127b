/*
 * View holder for one target coupon event. The constructor looks up its child views and listens
 * for taps on the clickable holder. bind copies the event's fields into those views. A tap can
 * send a request for the event's click URL, notify the item, or both. Getters, taps and binding
 * all pass through opcode switches that reduce the opcode modulo a value built from
 * MersenneRandom.nextInt(), and unmatched remainders go to the superclass dispatch. Binding and
 * click handling skip their work while the event is null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponItemShareView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponListItemPropertyBadgeImageView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

/**
 * View holder for a target coupon event item.
 */
public class CouponItemViewHolder extends SimpleItemViewHolder implements View.OnClickListener {
    /**
     * Tag string computed once at class load from a string literal and a 16-bit mask that mixes
     * MersenneRandom.nextInt() with a constant.
     */
    public static final String decodedTag = ByteUtils2.decodeWithShift("",
            (short) (MersenneRandom.nextInt() ^ (0x67fd4766 ^ 0x9802e188)));
    public TextView benefitPrice2Text;
    public TextView benefitPrice1Text;
    public View benefitPriceContainer;
    public TextView benefitTitle1Text;
    public TextView benefitTitle2Text;
    public RoundedImageView brandImageView;
    public View clickableHolder;
    public PaycoMainCouponItemShareView couponShareBadgeView;
    public TextView distanceText;
    public TextView eventNameText;
    /**
     * Event shown by this holder; bind and click handling do nothing while it is null.
     */
    public TargetCouponItemEvent event;
    public ImageView hotNewBadgeImage;
    public View propertyContainer;
    public PaycoMainCouponListItemPropertyBadgeImageView productBadgeView;
    /**
     * Handler that answers the click-URL request; each holder creates its own, with this holder as
     * the argument.
     */
    public BaseEventHandler resultHandler = new EmptyExchangeRateCallback(this);

    /**
     * Resolves each child view once so that bind can reuse them instead of searching the layout
     * again on every bind.
     */
    public CouponItemViewHolder(View view) {
        super(view);
        this.clickableHolder = view.findViewById(R.id.clickable_holder);
        this.brandImageView = view.findViewById(R.id.brand_image_view);
        this.eventNameText = view.findViewById(R.id.event_name_text_view);
        this.benefitTitle1Text = view.findViewById(R.id.benefit_title_1_text_view);
        this.benefitTitle2Text = view.findViewById(R.id.benefit_title_2_text_view);
        this.propertyContainer = view.findViewById(R.id.property_container);
        this.distanceText = view.findViewById(R.id.distance_text_view);
        this.productBadgeView = view.findViewById(R.id.product_badge_view);
        this.couponShareBadgeView = view.findViewById(R.id.coupon_share_badge_view);
        this.benefitPriceContainer = view.findViewById(R.id.benefit_price_container);
        this.benefitPrice1Text = view.findViewById(R.id.benefit_price_1_text_view);
        this.benefitPrice2Text = view.findViewById(R.id.benefit_price_2_text_view);
        this.hotNewBadgeImage = view.findViewById(R.id.hot_new_badge_image_view);
        // This is the only view this constructor registers, so onClick runs for taps on the
        // clickable holder; if the layout lacks that id, findViewById returns null and this call
        // throws.
        this.clickableHolder.setOnClickListener(this);
    }

    private Object dispatchView(int op, Object... args) {
        TargetCouponItemEvent result = null;
        // The modulus comes from MersenneRandom.nextInt(), so the case an opcode reaches is
        // decided at runtime. Case 44 returns the event, case 7872 runs the click logic with
        // args[0] as the view, and anything else falls to the superclass.
        int opcode = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (opcode) {
            case 44:
                result = event;
                break;
            case 7872:
                onClick0((View) args[0]);
                return result;
            default:
                return super.dispatch(opcode, args);
        }
        return result;
    }

    public TargetCouponItemEvent getEvent() {
        // Returns the switch result cast to the event type; it is null when the reached case
        // returns null.
        return (TargetCouponItemEvent) dispatchView(655064);
    }

    public static void bind(CouponItemViewHolder viewHolder) {
        // The holder travels as args[0] so that bindInternal can read its views and event.
        bindInternal(1164528, viewHolder);
    }

    public static Object bindInternal(int op, Object... args) {
        // Only case 48 binds; every other remainder returns null and leaves the views unchanged.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                CouponItemViewHolder holder = (CouponItemViewHolder) args[0];
                TargetCouponItemEvent event = holder.event;
                if (event != null) {
                    // Visibility follows which fields the event has. The price container shows if
                    // either price exists; for example, price1 absent and price2 present leaves
                    // the container and price2 visible and price1 hidden.
                    ViewVisibility.setVisible(holder.benefitTitle1Text, event.hasBenefitTitle1());
                    ViewVisibility.setVisible(holder.benefitTitle2Text, holder.event.hasBenefitTitle2());
                    ViewVisibility.setVisible(holder.benefitPriceContainer, holder.event.hasBenefitPrice1() || holder.event.hasBenefitPrice2());
                    ViewVisibility.setVisible(holder.benefitPrice1Text, holder.event.hasBenefitPrice1());
                    ViewVisibility.setVisible(holder.benefitPrice2Text, holder.event.hasBenefitPrice2());
                    ViewVisibility.setVisible(holder.propertyContainer, holder.event.hasProperty());
                    // Distance, product badge and share badge start hidden. Distance is shown
                    // again below when the event has a store distance, while the two badges stay
                    // hidden here and only receive their data.
                    ViewVisibility.setVisible(holder.distanceText, false);
                    ViewVisibility.setVisible(holder.productBadgeView, false);
                    ViewVisibility.setVisible(holder.couponShareBadgeView, false);

                    // Missing fields become empty strings, so a reused holder does not keep text
                    // from the event it showed before.
                    String title1 = holder.event.hasBenefitTitle1() ? holder.event.mBenefitTitle1 : "";
                    String title2 = holder.event.hasBenefitTitle2() ? holder.event.mBenefitTitle2 : "";
                    String price1 = holder.event.hasBenefitPrice1() ? holder.event.mBenefitPrice1 : "";
                    String price2 = holder.event.hasBenefitPrice2() ? holder.event.mBenefitPrice2 : "";
                    holder.benefitTitle1Text.setText(title1);
                    holder.benefitTitle2Text.setText(title2);
                    holder.benefitPrice1Text.setText(price1);
                    holder.benefitPrice2Text.setText(price2);
                    // Distance visibility is set explicitly in both branches, overriding the
                    // hidden state set above.
                    if (holder.event.hasDistanceStore()) {
                        holder.distanceText.setVisibility(View.VISIBLE);
                        holder.distanceText.setText(holder.event.mDistanceStore);
                    } else {
                        holder.distanceText.setVisibility(View.GONE);
                    }
                    holder.productBadgeView.setProductBadgeType(holder.event.mProductBadgeType);
                    holder.couponShareBadgeView.setShareValue(holder.event.getShareValue());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Passes the tapped view as args[0] through the opcode switch.
        dispatchView(1075312, view);
    }

    /**
     * The two actions are independent. A non-empty click URL sends a feature-list request answered
     * through resultHandler, and a clickable event with a non-null item also notifies the item. So
     * one tap can do both, either or neither.
     */
    private void onClick0(View view) {
        if (this.event == null) {
            return;
        }
        if (!TextUtils.isEmpty(this.event.getClickUrl())) {
            HomeRequests.requestFeatureList(this.context, new RequestParams3(), this.event.getClickUrl(), this.resultHandler);
        }
        if (this.event.isClickable() && this.item != null) {
            this.item.onTargetCouponClick(this.event);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchView(op, args);
    }
}
