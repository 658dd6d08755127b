/*
 * Shows one targeted-coupon event in a list row and handles taps on it. The constructor looks up
 * each child view once and registers the holder as the click listener of the clickable area.
 * bindView goes through the static bindCouponView switch to show or hide the benefit titles and
 * reward description for the current event and to refresh the reward point view. A tap goes
 * through dispatchCouponEvent, which can start a feature-list request and notify the attached
 * item. The event field has to be set before binding or clicking, because both branches do nothing
 * while it is null.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.CouponClickRewardBenefitPointView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

public class CouponViewHolder5 extends SimpleItemViewHolder implements View.OnClickListener {
    /**
     * Set once when the class loads, from a key mixed out of two seed sources.
     */
    public static final String DECODED_TEXT;
    public TargetCouponItemEvent event;
    /**
     * Created in the constructor and used as the callback for the feature-list request made on a
     * tap.
     */
    public BaseEventHandler clickListener;
    public View clickableHolder;
    public RoundedImageView brandImageView;
    public TextView eventNameTextView;
    public TextView benefitTitle1TextView;
    public TextView benefitTitle2TextView;
    public View propertyContainer;
    public View rightSectionContainer;
    public CouponClickRewardBenefitPointView clickRewardBenefitPointView;
    public TextView clickRewardDescriptionTextView;

    static {
        int seed = SeedGenerator.getCachedInt();
        int key = ~-1488943216 & seed | ~seed & 0xa7408790;
        int mix = RandomGenerator.getSeedInt();
        DECODED_TEXT = ApkCertLoader.decodeString("", (short) (~key & mix | ~mix & key));
    }

    public CouponViewHolder5(View itemView) {
        super(itemView);
        // The listener gets this holder, so its callbacks can reach the holder's state.
        clickListener = new CouponClickListener(this);
        clickableHolder = itemView.findViewById(ResourceIds6.id.clickable_holder);
        brandImageView = (RoundedImageView) itemView.findViewById(ResourceIds6.id.brand_image_view);
        eventNameTextView = (TextView) itemView.findViewById(ResourceIds6.id.event_name_text_view);
        benefitTitle1TextView = (TextView) itemView.findViewById(ResourceIds6.id.benefit_title_1_text_view);
        benefitTitle2TextView = (TextView) itemView.findViewById(ResourceIds6.id.benefit_title_2_text_view);
        propertyContainer = itemView.findViewById(ResourceIds6.id.property_container);
        rightSectionContainer = itemView.findViewById(ResourceIds6.id.right_section_container);
        clickRewardBenefitPointView = (CouponClickRewardBenefitPointView) itemView.findViewById(ResourceIds6.id.click_reward_benefit_point_view);
        clickRewardDescriptionTextView = (TextView) itemView.findViewById(ResourceIds6.id.click_reward_description_text_view);
        // The holder listens only on the clickable area, so taps on other parts of the row do not
        // reach onClick.
        clickableHolder.setOnClickListener(this);
    }

    public static void bindView(CouponViewHolder5 holder) {
        bindCouponView(460988, holder);
    }

    /**
     * A reduced code matching no case goes to the superclass dispatch with the reduced value, not
     * the original op.
     */
    private Object dispatchCouponEvent(int op, Object... args) {
        int reducedOp = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedOp) {
            case 44:
                return event;
            case 7872:
                View view = (View) args[0];
                if (event == null) {
                    return null;
                }
                // A non-empty feature code starts a feature-list request with fresh params, and
                // the listener made in the constructor handles the reply.
                if (!TextUtils.isEmpty(event.getFeatureCode())) {
                    HomeRequests.requestFeatureList(context, new RequestParams3(), event.getFeatureCode(), clickListener);
                }
                // The item is notified only for clickable events with an item attached, whether or
                // not a feature request was sent above.
                if (event.isClickable() && item != null) {
                    item.onItemClicked(event);
                }
                return null;
            default:
                return super.dispatch(reducedOp, args);
        }
    }

    public static Object bindCouponView(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                CouponViewHolder5 holder = (CouponViewHolder5) args[0];
                // Each title's text follows the same has-check as its visibility, so a hidden
                // title gets an empty string instead of leftover text from an earlier bind of this
                // holder.
                if (holder.event != null) {
                    ViewVisibility.setVisible(holder.benefitTitle1TextView, holder.event.hasBenefitTitle1());
                    ViewVisibility.setVisible(holder.benefitTitle2TextView, holder.event.hasBenefitTitle2());
                    ViewVisibility.setVisible(holder.propertyContainer, holder.event.hasClickRewardDescription());
                    String title1 = holder.event.hasBenefitTitle1() ? holder.event.mBenefitTitle1 : "";
                    String title2 = holder.event.hasBenefitTitle2() ? holder.event.mBenefitTitle2 : "";
                    holder.benefitTitle1TextView.setText(title1);
                    holder.benefitTitle2TextView.setText(title2);
                    // The description text is set even when its container is hidden.
                    holder.clickRewardDescriptionTextView.setText(holder.event.mClickRewardDescription);
                    // The point view gets the event before refresh, so it redraws from this
                    // event's data.
                    holder.clickRewardBenefitPointView.targetCouponItem = holder.event;
                    CouponClickRewardBenefitPointView.refresh(holder.clickRewardBenefitPointView);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * The cast accepts null, so with no event set this returns null.
     */
    public TargetCouponItemEvent getEvent() {
        return (TargetCouponItemEvent) dispatchCouponEvent(1164524, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        dispatchCouponEvent(577982, view);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCouponEvent(op, args);
    }
}
