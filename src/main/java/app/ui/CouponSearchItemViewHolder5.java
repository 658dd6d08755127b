/*
 * Recycler item holder for a shopping-saving search result. The constructor finds the logo, title,
 * detail, max and percent views, and sets clickableHolder to send its clicks to this holder. In
 * route, case 7872 requests a feature list when the bound item has a request URL, with the answer
 * going to SavingRequestCallback, and then asks item to show the entry. Remainders that route does
 * not handle are passed to the superclass dispatch, so this holder adds to ItemViewHolder57's
 * routing rather than replacing it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSaving;

public class CouponSearchItemViewHolder5 extends ItemViewHolder57 implements View.OnClickListener {
    public static final String DECODED_TEXT;
    static {
        // DECODED_TEXT is computed once from a literal and two 16-bit keys, each the XOR of a
        // cached seed with a key that is itself a seed XOR a fixed mask.
        int seed = SecureSeed.randomInt();
        int firstKey = (seed | 0xad95443c) & (~seed | ~-1382726596);
        int seed2 = SeedProvider3.computeIntHash();
        int mask = 0x1c9a7e86 ^ 0x4425759a;
        int secondKey = ~mask & seed2 | ~seed2 & mask;
        int seed3 = SeedGenerator.getCachedInt();
        int seed4 = SeedGenerator.getCachedInt();
        DECODED_TEXT = IntMath.decode("",
                (short) (~firstKey & seed3 | ~seed3 & firstKey), (short) (~secondKey & seed4 | ~seed4 & secondKey));
    }
    private Object route(int i, Object... objArr) {
        PaycoCouponSearchItemShoppingSaving paycoCouponSearchItemShoppingSaving = null;
        int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            // Case 45 returns item5. The click case ends in break, so it falls through to return
            // the local, which is still null.
            case 45:
                paycoCouponSearchItemShoppingSaving = this.item5;
                break;
            case 7872:
                View view = (View) objArr[0];
                if (this.item5 != null) {
                    // Skips the network request when the item has no request URL, but the entry is
                    // still shown.
                    if (!TextUtils.isEmpty(this.item5.getRequestUrl())) {
                        RequestParams3 params = new RequestParams3();
                        HomeRequests.requestFeatureList(this.context, params, this.item5.getRequestUrl(), this.requestCallback);
                    }
                    // The item field comes from the superclass and is null-checked on its own, so
                    // showing the entry does not depend on the request.
                    if (this.item != null) {
                        this.item.showShoppingSaving(this.item5);
                        break;
                    }
                }
                break;
            default:
                // Passes the already reduced caseId, not the raw id, to the superclass.
                return super.dispatch(caseId, objArr);
        }
        return paycoCouponSearchItemShoppingSaving;
    }

    public PaycoCouponSearchItemShoppingSaving item5;

    public TextView percentTextView;

    public TextView maxTextView;

    public TextView shopDetailView;

    public TextView shopTitleView;

    public ImageView logoImageView;

    public View clickableHolder;

    @Override
    public void onClick(View view) {
        this.route(1196612, view);
    }

    public PaycoCouponSearchItemShoppingSaving getItem4() {
        return (PaycoCouponSearchItemShoppingSaving) this.route(982575, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.route(i, objArr);
    }

    /**
     * This field initializer runs before the rest of the constructor body, so requestCallback
     * exists before clicks are wired up.
     */
    public BaseEventHandler requestCallback = new SavingRequestCallback(this);

    public CouponSearchItemViewHolder5(View itemView) {
        super(itemView);
        this.clickableHolder = itemView.findViewById(R.id.clickable_holder);
        this.logoImageView = (ImageView) itemView.findViewById(R.id.logo_image_view);
        this.shopTitleView = (TextView) itemView.findViewById(R.id.shop_title);
        this.shopDetailView = (TextView) itemView.findViewById(R.id.shop_detail);
        this.maxTextView = (TextView) itemView.findViewById(R.id.max_text_view);
        this.percentTextView = (TextView) itemView.findViewById(R.id.percent_text_view);
        this.clickableHolder.setOnClickListener(this);
    }
}
