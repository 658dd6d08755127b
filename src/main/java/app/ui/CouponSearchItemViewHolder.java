/*
 * View holder for one coupon in a search list. Binding stores the coupon, fires a one-time feature
 * request for it and loads its banner image. A tap on the clickable holder sends a detail request
 * and reports the coupon to the owning item when the coupon can be opened. Both requests share
 * couponListener. The dispatch method exposes the getter, bind and click paths by numeric code and
 * passes unknown codes to the parent class.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;
import com.milevo.payapp.widget.common.image.RoundishImageView;

public class CouponSearchItemViewHolder extends ItemViewHolder57 implements View.OnClickListener {
    public View clickableHolder;
    public View itemView;
    public RoundishImageView bannerImageView;
    public PaycoCouponSearchItemCoupon coupon;

    public CouponSearchItemViewHolder(View view) {
        super(view);
        this.itemView = view;
        clickableHolder = view.findViewById(R.id.clickable_holder);
        this.bannerImageView = (RoundishImageView) view.findViewById(R.id.banner_image_view);
        // Only the clickable holder receives taps, not the whole row.
        clickableHolder.setOnClickListener(this);
    }

    public static final String tag = StringDecoderU.transformString("",
            (short) (MersenneRandom.nextInt() ^ 0xa79344f4 ^ PcgRandom.seedInt()));

    /**
     * Instance initializers run right after super(view) and before the rest of the constructor, so
     * this listener exists before any bind or click.
     */
    public BaseEventHandler couponListener = new EmptyResultListener(this);

    public PaycoCouponSearchItemCoupon getCoupon() {
        return this.coupon;
    }

    public void bindCoupon(PaycoCouponSearchItemCoupon paycoCouponSearchItemCoupon) {
        coupon = paycoCouponSearchItemCoupon;
        // The fetched flag is set before the request. Binding the same coupon again, as when a
        // recycled row shows it once more, therefore does not repeat the feature request. A coupon
        // without a feature URL is never marked.
        if (!coupon.isFetched() && !TextUtils.isEmpty(coupon.getFeatureUrl())) {
            coupon.setFetched(true);
            HomeRequests.requestFeatureList(context, new RequestParams3(), coupon.getFeatureUrl(), couponListener);
        }
        ImageLoader2.getInstance().loadDrawableWithListener(context, bannerImageView, coupon.mBannerMainImgUrl, new ProgressStateListener(this));
    }

    @Override
    public void onClick(View view) {
        // A tap before the first bind has no coupon and is ignored.
        if (coupon == null ) {
            return;
        }
        if (!TextUtils.isEmpty(coupon.getDetailUrl())) {
            HomeRequests.requestFeatureList(context, new RequestParams3(), coupon.getDetailUrl(), couponListener);
        }
        // Selection is reported only for openable coupons and only when the inherited item
        // callback is set. The detail request above is sent either way.
        if (coupon.isOpenable()
                && item != null) {
            item.onCouponSelected(coupon);
        }
    }

    @Override
    public Object dispatch(int code, Object... params) {
        Object result;
        int caseId = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 45:
                result = coupon;
                break;
            case 46:
                coupon = (PaycoCouponSearchItemCoupon) params[0];
                if (!coupon.isFetched() && !TextUtils.isEmpty(coupon.getFeatureUrl())) {
                    coupon.setFetched(true);
                    HomeRequests.requestFeatureList(context, new RequestParams3(), coupon.getFeatureUrl(), couponListener);
                }
                ImageLoader2.getInstance().loadDrawableWithListener(context, bannerImageView, coupon.mBannerMainImgUrl, new ProgressStateListener(this));
                result = null;
                break;
            case 7872:
                View view = (View) params[0];
                if (coupon == null ) {
                    result = null;
                    break;
                }
                if (!TextUtils.isEmpty(coupon.getDetailUrl())) {
                    HomeRequests.requestFeatureList(context, new RequestParams3(), coupon.getDetailUrl(), couponListener);
                }
                if (coupon.isOpenable()
                        && item != null) {
                    item.onCouponSelected(coupon);
                }
                result = null;
                break;
            default:
                // Unmatched codes go to the parent with the already reduced value, not the
                // original code.
                result = super.dispatch(caseId, params);
                break;
        }
        return result;
    }
}
