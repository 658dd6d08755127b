/*
 * View contract for a page that shows themed affiliate info, shows an error state and offers a
 * retry.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;

public interface AffiliateCallback extends PageView<ViewLifecycleListener> {
   void showAffiliateInfo(AffiliateInfoWithTheme affiliateInfo);

   void showError();

   void onRetry();

   Object invoke(int type, Object... args);
}
