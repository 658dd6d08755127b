/*
 * Shows a credit card view's badge image when an image load reports success and hides it on
 * failure, so a failed badge leaves no empty space.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.CreditCardView;

public class CreditCardViewToggler extends GlideRequestListenerBase {
   public final CreditCardView view;

   public CreditCardViewToggler(CreditCardView view) {
      this.view = view;
   }

   @Override
   public void onSuccess(Object resource) {
      this.view.badgeImage.setVisibility(View.VISIBLE);
   }

   @Override
   public void onFailure(Exception exception) {
      this.view.badgeImage.setVisibility(View.GONE);
   }
}
