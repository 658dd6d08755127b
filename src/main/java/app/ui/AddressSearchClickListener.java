/*
 * Responds to a click on the address-input screen of the card issuance flow. It clears focus on
 * the owning activity, then calls SearchAddressActivity.launchWithFlag with that activity, 47471
 * and true. The work sits in the single case of an opcode-selected handle method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;

public final class AddressSearchClickListener implements View.OnClickListener {
   public final WelfarePointCardUnsignedUserInputAddressActivity activity;

   public AddressSearchClickListener(WelfarePointCardUnsignedUserInputAddressActivity activity) {
      this.activity = activity;
   }

   // Runs the operation selected by the opcode.
   private Object handle(int opcode, Object... args) {
      switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
         case 7872:
            {
               WelfarePointCardUnsignedUserInputAddressActivity activity = this.activity;
               activity.dismissFocus();
               SearchAddressActivity.launchWithFlag(activity, 47471, true);
               return null;
            }
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View it) {
      // The clicked view is passed along, but the case reads nothing from args.
      handle(1063182, it);
   }

   public Object dispatch(int opcode, Object... args) {
      return handle(opcode, args);
   }
}
