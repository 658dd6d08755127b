/*
 * On click, calls ActivityLauncher7.openBizPlusTerms with the PromotionBizPlusTermsActivity it
 * holds and ignores the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionBizPlusTermsActivity;

public final class PromotionBizPlusTermsClickListener implements View.OnClickListener {
    public final PromotionBizPlusTermsActivity activity;
    
    public PromotionBizPlusTermsClickListener(PromotionBizPlusTermsActivity activity){this.activity=activity;}

    @Override
    public final void onClick(View view) {ActivityLauncher7.openBizPlusTerms(activity);}
}
