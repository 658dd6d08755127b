/*
 * Dialog-button listener for the welfare upgrade cancel screen. Both buttons call invoke with a
 * type code that reaches dispatch. One branch does nothing. The other shows progress and submits a
 * refund through PaymentApi, with PointCardResultCallback receiving the result.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelActivity;

public class WelfareUpgradeCancelListener implements DialogButtonListener2 {
   public final WelfareUpgradeCancelActivity activity;
   @Override
   public Object dispatch(int type, Object... args) {
      switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 7877:
            break;
         case 7879:
            // Progress is shown before the request starts. PointCardResultCallback is given this
            // listener, and through it the activity.
            this.activity.showProgressDialog();
            PaymentApi.submitRefund(this.activity, new PointCardResultCallback(this));
            break;
         default:
            return null;
      }

      return null;
   }

   public WelfareUpgradeCancelListener(WelfareUpgradeCancelActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClickNegativeButton() {
      this.invoke(565857);
   }

   @Override
   public void onClickPositiveButton() {
      this.invoke(1208749);
   }
}
