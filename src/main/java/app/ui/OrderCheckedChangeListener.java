/*
 * Reacts to a checkbox in OnlinePaymentFragment. Checking it calls submitPayment. Unchecking it
 * calls handleSafetyLock, but only when checkedAgreementCount equals agreementCount.
 * onCheckedChanged and invoke share the private handler.
 */
package app.ui;

import android.widget.CompoundButton;

public final class OrderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final OnlinePaymentFragment owner;
   private Object handleCheckChange(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      switch (type % (0x586c8949 ^ seed)) {
         case 7857:
            CompoundButton v = (CompoundButton)args[0];
            boolean isChecked = (Boolean)args[1];
            OnlinePaymentFragment fragment = this.owner;
            // The counts are read from the fragment at event time. For example, unchecking with 3
            // of 3 agreements checked triggers handleSafetyLock, while with 2 of 3 it does
            // nothing.
            if (isChecked) {
               OnlinePaymentFragment.submitPayment(fragment);
            } else if (fragment.checkedAgreementCount == fragment.agreementCount) {
               OnlinePaymentFragment.handleSafetyLock(fragment);
            }

            return null;
         default:
            return null;
      }
   }

   public Object invoke(int type, Object... args) {
      return this.handleCheckChange(type, args);
   }

   public OrderCheckedChangeListener(OnlinePaymentFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.handleCheckChange(19987, button, isChecked);
   }
}
