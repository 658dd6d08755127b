/*
 * Click listener that, on the handled case, runs the held activity's onBackPressed, the same
 * handling the system back key triggers. onClick and dispatch share the call switch. Other
 * remainders return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionBizPlusRegistPasswordActivity;

public class BackPressClickListener2 implements View.OnClickListener {
  public final PromotionBizPlusRegistPasswordActivity backPressClearAnalytics;

  public BackPressClickListener2(PromotionBizPlusRegistPasswordActivity promotionBizPlusRegistPasswordActivity) {
    this.backPressClearAnalytics = promotionBizPlusRegistPasswordActivity;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7872:
        {
          // The clicked view is cast but not used. Only the stored activity matters.
          View view = (View) args[0];
          this.backPressClearAnalytics.onBackPressed();
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    call(687152, view);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
