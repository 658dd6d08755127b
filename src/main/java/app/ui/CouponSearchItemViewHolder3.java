/*
 * Binds one coupon search result row. The constructor looks up each child view and makes the
 * clickable holder send its clicks to this holder. updateBenefitViews sets the visibility and text
 * of the benefit, distance, badge and share widgets from the current coupon, and does nothing
 * while coupon is null. A click sends a feature-list request when the coupon has a request
 * parameter, then notifies item if the coupon is selectable. Both the static and the instance
 * paths choose their case from the call id reduced against a divisor drawn from
 * MersenneRandom.nextInt().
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
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;

public class CouponSearchItemViewHolder3 extends BaseViewHolder5 implements View.OnClickListener {

    /**
     * Computed once at class load by the static block below, then never reassigned.
     */
    public static final String CONSTANT_TEXT;

    static {
        // The key mixes two seeds from RandomGenerator.getSeedInt(). Each character's offset is
        // shift + shift plus its index. With shift 3, the character at index 2 gets 3 + 3 + 2 = 8
        // added to its measured value before transform.
        int seed = RandomGenerator.getSeedInt();
        int key = (seed | 0xb6e34281) & (~seed | ~-1226620287);
        int seed2 = RandomGenerator.getSeedInt();
        short shift = (short) ((seed2 | key) & (~seed2 | ~key));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            int offset = (shift & shift) + (shift | shift);
            int carry = index;
            // adds the index to the offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = strategy.transform(offset + measured);
            // (index & 1) + (index | 1) equals index + 1 for any int, because a & b plus a | b
            // always equals a + b.
            index = (index & 1) + (index | 1);
        }
        CONSTANT_TEXT = new String(codes, 0, index);
    }

    /**
     * Nothing in this class assigns coupon. While it is null, both updateBenefitViews and the
     * click path do nothing.
     */
    public PaycoCouponSearchItemCoupon coupon;
    /**
     * A PassThroughListener wrapping this holder, handed to the feature-list request as its
     * callback.
     */
    public BaseEventHandler couponListener = new PassThroughListener(this);

    public RoundedImageView brandImageView;
    public View clickableHolder;
    public TextView eventNameText;
    public TextView benefitTitle1Text;
    public TextView benefitTitle2Text;
    public View propertyContainer;
    public TextView distanceText;
    public PaycoMainCouponListItemPropertyBadgeImageView productBadgeView;
    public PaycoMainCouponItemShareView couponShareBadgeView;
    public View benefitPriceContainer;
    public TextView benefitPrice1Text;
    public TextView benefitPrice2Text;
    public ImageView hotNewBadgeImageView;

    public CouponSearchItemViewHolder3(View view) {
        super(view);

        this.clickableHolder = view.findViewById(R.id.clickable_holder);
        this.brandImageView = (RoundedImageView) view.findViewById(R.id.brand_image_view);
        this.eventNameText = (TextView) view.findViewById(R.id.event_name_text_view);
        this.benefitTitle1Text = (TextView) view.findViewById(R.id.benefit_title_1_text_view);
        this.benefitTitle2Text = (TextView) view.findViewById(R.id.benefit_title_2_text_view);
        this.propertyContainer = view.findViewById(R.id.property_container);
        this.distanceText = (TextView) view.findViewById(R.id.distance_text_view);
        this.productBadgeView = (PaycoMainCouponListItemPropertyBadgeImageView) view.findViewById(R.id.product_badge_view);
        this.couponShareBadgeView = (PaycoMainCouponItemShareView) view.findViewById(R.id.coupon_share_badge_view);
        this.benefitPriceContainer = view.findViewById(R.id.benefit_price_container);
        this.benefitPrice1Text = (TextView) view.findViewById(R.id.benefit_price_1_text_view);
        this.benefitPrice2Text = (TextView) view.findViewById(R.id.benefit_price_2_text_view);
        this.hotNewBadgeImageView = (ImageView) view.findViewById(R.id.hot_new_badge_image_view);

        // Clicks on the clickable holder reach onClick, which passes the view on to handleCall.
        this.clickableHolder.setOnClickListener(this);
    }

    public static void updateBenefitViews(CouponSearchItemViewHolder3 holder) {
        handleStaticCall(363950, holder);
    }

    // dispatches static members by call id
    public static Object handleStaticCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50: {
                CouponSearchItemViewHolder3 holder = (CouponSearchItemViewHolder3) os[0];
                PaycoCouponSearchItemCoupon coupon = holder.coupon;
                // A null coupon leaves every view exactly as it was.
                if (coupon != null) {
                    ViewVisibility.setVisible(holder.benefitTitle1Text, coupon.hasBenefitTitle1());
                    ViewVisibility.setVisible(holder.benefitTitle2Text, holder.coupon.hasBenefitTitle2());
                    ViewVisibility.setVisible(holder.benefitPriceContainer, holder.coupon.hasBenefitPrice1() || holder.coupon.hasBenefitPrice2());
                    ViewVisibility.setVisible(holder.benefitPrice1Text, holder.coupon.hasBenefitPrice1());
                    ViewVisibility.setVisible(holder.benefitPrice2Text, holder.coupon.hasBenefitPrice2());
                    ViewVisibility.setVisible(holder.propertyContainer, holder.coupon.hasProperty());

                    // Distance, product badge and share badge are hidden first. Step 3 shows
                    // distance again when the coupon has a store distance, but this method never
                    // makes the two badges visible again, even though it still sets their values.
                    ViewVisibility.setVisible(holder.distanceText, false);
                    ViewVisibility.setVisible(holder.productBadgeView, false);
                    ViewVisibility.setVisible(holder.couponShareBadgeView, false);

                    // update text
                    // 1. update
                    String benefitTitle1Text = holder.coupon.hasBenefitTitle1() ? holder.coupon.mBenefitTitle1 : "";
                    String benefitTitle2Text = holder.coupon.hasBenefitTitle2() ? holder.coupon.mBenefitTitle2 : "";
                    String benefitPrice1Text = holder.coupon.hasBenefitPrice1() ? holder.coupon.mBenefitPrice1 : "";
                    String benefitPrice2Text = holder.coupon.hasBenefitPrice2() ? holder.coupon.mBenefitPrice2 : "";

                    // 2. update widget
                    holder.benefitTitle1Text.setText(benefitTitle1Text);
                    holder.benefitTitle2Text.setText(benefitTitle2Text);
                    holder.benefitPrice1Text.setText(benefitPrice1Text);
                    holder.benefitPrice2Text.setText(benefitPrice2Text);

                    // 3. update distance
                    if (holder.coupon.hasDistanceStore()) {
                        holder.distanceText.setVisibility(View.VISIBLE);
                        holder.distanceText.setText(holder.coupon.mDistanceStore);
                    } else {
                        holder.distanceText.setVisibility(View.GONE);
                    }

                    // 4. update ProductBadge
                    holder.productBadgeView.setProductBadgeType(holder.coupon.mProductBadgeType);
                    PaycoMainCouponItemShareView couponShareBadgeView = holder.couponShareBadgeView;
                    String couponShareBadge = holder.coupon.mCouponShareBadge;
                    // A null share badge becomes "", so setShareValue never receives null from
                    // here.
                    couponShareBadgeView.setShareValue(couponShareBadge == null ? "" : couponShareBadge);
                }
                return null;
            }
            default:
                return null;
        }
    }

    // dispatches instance members by call id
    private Object handleCall(int i, Object... os) {
        // result is set to the coupon only in the getter case; the click case leaves it null.
        PaycoCouponSearchItemCoupon result = null;
        int callId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (callId) {
            case 45:
                result = this.coupon;
                break;
            case 7872: {
                View view = (View) os[0];
                PaycoCouponSearchItemCoupon current = this.coupon;
                if (current == null) {
                    break;
                }
                // TextUtils.isEmpty treats null and "" alike, so both skip the request.
                if (!TextUtils.isEmpty(current.getRequestParam())) {
                    HomeRequests.requestFeatureList(
                            this.context,
                            new RequestParams3(),
                            this.coupon.getRequestParam(),
                            this.couponListener
                    );
                }
                // Selection is reported even when no request was sent, but only for a selectable
                // coupon and a non-null item.
                if (this.coupon.isSelectable() && this.item != null) {
                    this.item.onCouponSelected(this.coupon);
                }
                break;
            }
            default:
                // Unmatched ids go to BaseViewHolder5's dispatch with the already-reduced id, not
                // the original one.
                return super.dispatch(callId, os);
        }
        return result;
    }

    public PaycoCouponSearchItemCoupon getCoupon() {
        // Returns whatever handleCall yields for this id, cast to the coupon type; the getter case
        // yields the coupon field itself.
        return (PaycoCouponSearchItemCoupon) handleCall(739975);
    }

    @Override
    public void onClick(View view) {
        handleCall(820582, view);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
