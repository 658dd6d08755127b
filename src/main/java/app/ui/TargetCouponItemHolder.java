/*
 * A view holder for one target-coupon list item. The constructor finds its views and routes taps
 * on the clickable area to onClick. bind copies the current event's benefit titles, prices,
 * distance, product badge and share value into those views. onClick sends a click-log request and
 * notifies the item listener. The event field is the shared state: bind and onClick do nothing
 * while it is null. LABEL is decoded once, when the class loads.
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

public class TargetCouponItemHolder extends SimpleItemViewHolder implements View.OnClickListener {
    public static final String LABEL;

    public View clickableHolder;
    public RoundedImageView brandImageView;
    public ImageView hotNewBadgeImageView;
    public TextView eventNameTextView;
    public View propertyContainer;
    public PaycoMainCouponListItemPropertyBadgeImageView productBadgeView;
    public PaycoMainCouponItemShareView shareBadgeView;
    public TextView distanceTextView;
    public View benefitPriceContainer;
    public TextView benefitTitle1TextView;
    public TextView benefitTitle2TextView;
    public TextView benefitPrice1TextView;
    public TextView benefitPrice2TextView;

    public TargetCouponItemEvent event;
    /**
     * Each holder has its own callback, which is passed to ApiRequester whenever a click URL is
     * sent.
     */
    public ApiCallback3 clickCallback = new ClickLogCallback(this);

    static {
        // the label is decoded from its encoded form when the class loads
        int saltMask = (0x130ac75 | 0xfecf52e7) & (~19967093 | ~-19967257);
        int offsetMask = 0x34795a10 ^ 0x506a3ea3;
        int salt = KeySalt.value();
        // (x | m) & (~x | ~m) equals x XOR m. For example, x 6 and m 3 give 7 & ~2 = 5 = 6 ^ 3.
        // The short cast keeps the low 16 bits.
        short shift = (short) ((salt | saltMask) & (~salt | ~saltMask));
        short offset = (short) (KeySalt.value() ^ (~-1678995936 & offsetMask | ~offsetMask & 0x9bec8e20));
        int[] chars = new int[""
                .length()];
        CodePointCursor cursor = new CodePointCursor("");
        int pos = 0;
        // Each character's table index becomes index - (shift + pos) + offset. For example, index
        // 20, shift 4, pos 2 and offset 3 give 20 - 6 + 3 = 17.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTable table = CharTable.of(codePoint);
            int index = table.indexOf(codePoint);
            int sum = shift;
            int carry = pos;
            // This carry loop adds pos to shift without using +.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int value = index - sum;
            carry = offset;
            // The same carry loop adds offset to value.
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            chars[pos] = table.charAt(value);
            // (pos & 1) + (pos | 1) equals pos + 1.
            pos = (pos & 1) + (pos | 1);
        }
        LABEL = new String(chars, 0, pos);
    }

    public TargetCouponItemHolder(View v) {
        super(v);

        // The layout must contain every id below with a matching view type, or the casts throw
        // ClassCastException.
        this.clickableHolder = v.findViewById(R.id.clickable_holder);
        this.brandImageView = (RoundedImageView) v.findViewById(R.id.brand_image_view);
        this.eventNameTextView = (TextView) v.findViewById(R.id.event_name_text_view);
        this.benefitTitle1TextView = (TextView) v.findViewById(R.id.benefit_title_1_text_view);
        this.benefitTitle2TextView = (TextView) v.findViewById(R.id.benefit_title_2_text_view);
        this.propertyContainer = v.findViewById(R.id.property_container);
        this.distanceTextView = (TextView) v.findViewById(R.id.distance_text_view);
        this.productBadgeView = (PaycoMainCouponListItemPropertyBadgeImageView) v.findViewById(R.id.product_badge_view);
        this.shareBadgeView = (PaycoMainCouponItemShareView) v.findViewById(R.id.coupon_share_badge_view);
        this.benefitPriceContainer = v.findViewById(R.id.benefit_price_container);
        this.benefitPrice1TextView = (TextView) v.findViewById(R.id.benefit_price_1_text_view);
        this.benefitPrice2TextView = (TextView) v.findViewById(R.id.benefit_price_2_text_view);
        this.hotNewBadgeImageView = (ImageView) v.findViewById(R.id.hot_new_badge_image_view);

        // Only the clickable_holder area, not the whole item view, triggers onClick.
        this.clickableHolder.setOnClickListener(this);
    }

    /**
     * Static and driven by holder.event, so the event must be assigned before calling. A null
     * event leaves every view as it was.
     */
    public static void bind(final TargetCouponItemHolder holder) {
        TargetCouponItemEvent event = holder.event;

        if (event != null) {
            ViewVisibility.bindVisible(holder.benefitTitle1TextView, event.hasBenefitTitle1());
            ViewVisibility.bindVisible(holder.benefitTitle2TextView, event.hasBenefitTitle2());
            // The price container is flagged visible when either price exists, so one remaining
            // price keeps it shown.
            ViewVisibility.bindVisible(holder.benefitPriceContainer, event.hasBenefitPrice1() || event.hasBenefitPrice2());
            ViewVisibility.bindVisible(holder.benefitPrice1TextView, event.hasBenefitPrice1());
            ViewVisibility.bindVisible(holder.benefitPrice2TextView, event.hasBenefitPrice2());

            ViewVisibility.bindVisible(holder.propertyContainer, event.hasProperty());
            // Distance, product badge and share badge are flagged false here. The distance view is
            // set VISIBLE or GONE again below, while the two badges only receive their values.
            ViewVisibility.bindVisible(holder.distanceTextView, false);
            ViewVisibility.bindVisible(holder.productBadgeView, false);
            ViewVisibility.bindVisible(holder.shareBadgeView, false);

            // A missing value becomes "", so a repeat bind clears any text left from this holder's
            // earlier event.
            String benefitTitle1 = event.hasBenefitTitle1() ? event.mBenefitTitle1 : "";
            String benefitTitle2 = event.hasBenefitTitle2() ? event.mBenefitTitle2 : "";
            String benefitPrice1 = event.hasBenefitPrice1() ? event.mBenefitPrice1 : "";
            String benefitPrice2 = event.hasBenefitPrice2() ? event.mBenefitPrice2 : "";

            holder.benefitTitle1TextView.setText(benefitTitle1);
            holder.benefitTitle2TextView.setText(benefitTitle2);
            holder.benefitPrice1TextView.setText(benefitPrice1);
            holder.benefitPrice2TextView.setText(benefitPrice2);

            if (event.hasDistanceStore()) {
                holder.distanceTextView.setVisibility(View.VISIBLE);
                holder.distanceTextView.setText(event.mDistanceStore);
            } else {
                holder.distanceTextView.setVisibility(View.GONE);
            }

            holder.productBadgeView.setProductBadgeType(event.mProductBadgeType);

            holder.shareBadgeView.setShareValue(event.getShareValue());
        }
    }

    public TargetCouponItemEvent getEvent() {
        return event;
    }

    @Override
    public void onClick(View v) {
        TargetCouponItemEvent event = this.event;
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getClickUrl())) {
            ApiRequester.send(context, new ApiParams(), this.event.getClickUrl(), clickCallback);
        }
        if (this.event.isClickable() && itemClickListener != null) {
            itemClickListener.onItemClick(this.event);
        }
    }
}
