/*
 * Displays one targeted-coupon list row and handles taps on it. The constructor looks up every
 * child view and makes itself the click listener of the clickable holder. The static bind path
 * turns views on or off and fills their text from the current event. A tap sends a request to the
 * event's click URL and notifies the listener. The event field must be set before bind or a click
 * has any effect; while it is null both are no-ops.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponItemShareView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponListItemPartyPlusBadgeView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponListItemPropertyBadgeImageView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

public class CouponItemViewHolder2 extends SimpleItemViewHolder implements View.OnClickListener {
    /**
     * This is the only view given this holder as its click listener.
     */
    public View clickableHolder;
    public RoundedImageView brandImageView;
    public TextView eventNameTextView;

    public TextView benefitTitle1TextView;
    public TextView benefitTitle2TextView;

    public View propertyContainer;
    public TextView distanceTextView;
    public PaycoMainCouponListItemPropertyBadgeImageView productBadgeView;
    public PaycoMainCouponItemShareView couponShareBadgeView;
    public PaycoMainCouponListItemPartyPlusBadgeView partyPlusBadgeView;

    public View benefitPriceContainer;
    public TextView benefitPrice1TextView;
    public TextView benefitPrice2TextView;

    public ImageView hotNewBadgeImageView;

    /**
     * Every bind and click decision reads this field; null turns both into no-ops.
     */
    public TargetCouponItemEvent event;

    /**
     * Computed once in the static initializer.
     */
    public static final String logTag;

    static {
        // mixed is the XOR of base with a constant, by the identity ~a & x | ~x & b.
        int base = 0x6eccf940 ^ 0x10faf9e0;
        int mixed = ~-2117480177 & base | ~base & 0x81c9d10f;
        short mask = (short) (RandomGenerator.getSeedInt() ^ (0x3f47a17c | 0xc0b86f3c) & (~1061659004 | ~-1061654724));
        int seed = RandomGenerator.getSeedInt();
        // step is seed XOR mixed, cut to 16 bits.
        short step = (short) ((seed | mixed) & (~seed | ~mixed));
        int[] codes = new int["".length()];
        CharIterator reader = new CharIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int value = codec.toCode(ch);
            int product = length * step;
            // The per-character key is (position * step) XOR mask, so it changes along the string.
            int key = ~mask & product | ~product & mask;
            // (key & value) + (key | value) equals key + value, so each character code is shifted
            // up by key.
            codes[length] = codec.fromCode((key & value) + (key | value));
            length++;
        }
        logTag = new String(codes, 0, length);
    }

    public CouponItemViewHolder2(View itemView) {
        super(itemView);

        clickableHolder = itemView.findViewById(R.id.clickable_holder);
        brandImageView = (RoundedImageView)itemView.findViewById(R.id.brand_image_view);

        eventNameTextView = (TextView)itemView.findViewById(R.id.event_name_text_view);
        benefitTitle1TextView = (TextView)itemView.findViewById(R.id.benefit_title_1_text_view);
        benefitTitle2TextView = (TextView)itemView.findViewById(R.id.benefit_title_2_text_view);

        propertyContainer = itemView.findViewById(R.id.property_container);

        distanceTextView = (TextView)itemView.findViewById(R.id.distance_text_view);
        productBadgeView = (PaycoMainCouponListItemPropertyBadgeImageView)itemView.findViewById(R.id.product_badge_view);
        couponShareBadgeView = (PaycoMainCouponItemShareView)itemView.findViewById(R.id.coupon_share_badge_view);
        partyPlusBadgeView = (PaycoMainCouponListItemPartyPlusBadgeView)itemView.findViewById(R.id.party_plus_badge_view);

        benefitPriceContainer = itemView.findViewById(R.id.benefit_price_container);
        benefitPrice1TextView = (TextView)itemView.findViewById(R.id.benefit_price_1_text_view);
        benefitPrice2TextView = (TextView)itemView.findViewById(R.id.benefit_price_2_text_view);

        hotNewBadgeImageView = (ImageView)itemView.findViewById(R.id.hot_new_badge_image_view);

        // Taps anywhere on the holder go to onClick.
        clickableHolder.setOnClickListener(this);

    }

    /**
     * Field initializers run right after super(itemView), so this callback already exists before
     * the view lookups; it is handed to the click request.
     */
    public BaseEventHandler callback = new ResultActionHandler(this);


    public TargetCouponItemEvent getEvent() {
        // The dispatcher's result is cast to TargetCouponItemEvent.
        return (TargetCouponItemEvent) dispatch(339684);
    }

    public static void bind(CouponItemViewHolder2 viewHolder) {
        // Binding goes through the static dispatcher, which reads all its state from the holder
        // passed in.
        bindView(715718, viewHolder);
    }

    @Override
    public void onClick(View view) {
        dispatch(808452, view);
    }

    // Routes each call id to its handler; unknown ids go to the parent.
    private Object dispatch(int n, Object ... objectArray) {
        TargetCouponItemEvent result = null;
        // The switch uses the id's remainder modulo (0x586c8949 XOR a MersenneRandom value).
        int action = n % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 44: {
                result = this.event;
                break;
            }
            case 7872: {
                View view = (View)objectArray[0];
                TargetCouponItemEvent clickedEvent = this.event;
                // Without an event there is no request and no listener call.
                if (clickedEvent == null) break;
                // The request is sent only when the click URL is non-empty. It runs on its own,
                // separate from the listener check below.
                if (!TextUtils.isEmpty((CharSequence)clickedEvent.getClickUrl())) {
                    HomeRequests.requestFeatureList(this.context, new RequestParams3(), this.event.getClickUrl(), this.callback);
                }
                // The listener is told only when the event has detail and a listener is set,
                // whether or not a URL request was sent.
                if (this.event.hasDetail() && this.listener != null) {
                    this.listener.onEventClick(this.event);
                }
                break;
            }
            default: {
                // Unknown ids go to the parent with the reduced action value.
                return super.invoke(action, objectArray);
            }
        }
        return result;
    }

    public static Object bindView(int n, Object ... objectArray) {
        // This is static and works on the holder in objArray[0]. It returns null for every id.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 48: {
                CouponItemViewHolder2 couponItemViewHolder2 = (CouponItemViewHolder2)objectArray[0];
                if (couponItemViewHolder2.event != null) {
                    ViewVisibility.setVisible(couponItemViewHolder2.benefitTitle1TextView, couponItemViewHolder2.event.hasBenefitTitle1());
                    ViewVisibility.setVisible(couponItemViewHolder2.benefitTitle2TextView, couponItemViewHolder2.event.hasBenefitTitle2());
                    // The price container stays visible while either price is present, so one
                    // price alone still shows.
                    ViewVisibility.setVisible(couponItemViewHolder2.benefitPriceContainer, couponItemViewHolder2.event.hasBenefitPrice1() || couponItemViewHolder2.event.hasBenefitPrice2());
                    ViewVisibility.setVisible(couponItemViewHolder2.benefitPrice1TextView, couponItemViewHolder2.event.hasBenefitPrice1());
                    ViewVisibility.setVisible(couponItemViewHolder2.benefitPrice2TextView, couponItemViewHolder2.event.hasBenefitPrice2());
                    ViewVisibility.setVisible(couponItemViewHolder2.propertyContainer, couponItemViewHolder2.event.hasProperty());
                    // These four views are hidden first; distance is shown again further down when
                    // the event has a store distance.
                    ViewVisibility.setVisible(couponItemViewHolder2.distanceTextView, false);
                    ViewVisibility.setVisible(couponItemViewHolder2.productBadgeView, false);
                    ViewVisibility.setVisible(couponItemViewHolder2.couponShareBadgeView, false);
                    ViewVisibility.setVisible(couponItemViewHolder2.partyPlusBadgeView, false);
                    // Missing titles and prices become empty strings, so a reused row does not
                    // keep text from an earlier event.
                    String title1 = couponItemViewHolder2.event.hasBenefitTitle1() ? couponItemViewHolder2.event.mBenefitTitle1 : "";
                    String title2 = couponItemViewHolder2.event.hasBenefitTitle2() ? couponItemViewHolder2.event.mBenefitTitle2 : "";
                    String price1 = couponItemViewHolder2.event.hasBenefitPrice1() ? couponItemViewHolder2.event.mBenefitPrice1 : "";
                    String price2 = couponItemViewHolder2.event.hasBenefitPrice2() ? couponItemViewHolder2.event.mBenefitPrice2 : "";
                    couponItemViewHolder2.benefitTitle1TextView.setText((CharSequence)title1);
                    couponItemViewHolder2.benefitTitle2TextView.setText((CharSequence)title2);
                    couponItemViewHolder2.benefitPrice1TextView.setText((CharSequence)price1);
                    couponItemViewHolder2.benefitPrice2TextView.setText((CharSequence)price2);
                    if (couponItemViewHolder2.event.hasDistanceStore()) {
                        // 0 and 8 are View.VISIBLE and View.GONE, so this overrides the earlier
                        // hide whenever a distance exists.
                        couponItemViewHolder2.distanceTextView.setVisibility(0);
                        couponItemViewHolder2.distanceTextView.setText((CharSequence)couponItemViewHolder2.event.mDistanceStore);
                    } else {
                        couponItemViewHolder2.distanceTextView.setVisibility(8);
                    }
                    couponItemViewHolder2.productBadgeView.setProductBadgeType(couponItemViewHolder2.event.mProductBadgeType);
                    // The badge views get their values even though they were hidden above.
                    couponItemViewHolder2.partyPlusBadgeView.setPartyPlusValue(couponItemViewHolder2.event.getPartyPlusValue());
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        // Calls that the parent makes with an id reach this holder's switch through here.
        return this.dispatch(n, objectArray);
    }
}
