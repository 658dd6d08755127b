/*
 * Click listener for the brand home screen that, on its one handled case, records a page view,
 * clears the current session and opens the gift shop's renewed "my" screen before passing the
 * activity to ActivityLauncher7.closeAndGoBack. onClick and dispatch both go through route, whose
 * case depends on the code's remainder against a value mixed with RegisterBank.computeIntHash().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;

public final class BrandHomeClickListener2 implements View.OnClickListener {
   public final BrandHomeActivity activity;

   public BrandHomeClickListener2(BrandHomeActivity brandHomeActivity) {
      this.activity = brandHomeActivity;
   }

   private Object route(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ RegisterBank.computeIntHash())) {
         case 7872: {
            View view = (View)objArr[0];
            BrandHomeActivity brandHomeActivity = this.activity;
            short key = (short) (SeedProviderK.getCachedInt() ^ 0x32d);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
               int nextChar = cursor.nextChar();
               ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
               int measure = forCode.measure(nextChar);
               int sum = key;
               int carry = key;
               // The two carry loops add key twice to key, giving 3*key; the next line adds the
               // index and the last loop adds measure, e.g. key 2, index 1, measure 5 give
               // 6+1+5=12.
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               int carry2 = key;
               while (carry2 != 0) {
                  int partial = sum ^ carry2;
                  carry2 = (sum & carry2) << 1;
                  sum = partial;
               }
               int shifted = (sum & length) + (sum | length);
               while (measure != 0) {
                  int partial = shifted ^ measure;
                  measure = (shifted & measure) << 1;
                  shifted = partial;
               }
               codes[length] = forCode.transform(shifted);
               int step = 1;
               // Adds 1 to length with the same carry loop, advancing both the write slot and the
               // index mixed into the next code.
               while (step != 0) {
                  int partial = length ^ step;
                  step = (length & step) << 1;
                  length = partial;
               }
            }
            GaTracker.trackPage(new String(codes, 0, length));
            // Order matters here: the page is tracked, the session cleared, the new screen
            // started, and only then is the current activity handed to closeAndGoBack.
            AppSession.getInstance().clearSession();
            brandHomeActivity.startActivity(GiftShopMyRenewalActivity.createIntent(brandHomeActivity));
            ActivityLauncher7.closeAndGoBack(brandHomeActivity);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View view) {
      route(1051052, view);
   }

   public Object dispatch(int i, Object... objArr) {
      return route(i, objArr);
   }
}
