/*
 * Toggles an address check box when its view is clicked. onClick routes through handleCheckToggle,
 * which flips the box's selected flag and swaps its check image to match, so the flag and the
 * drawable change together.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.address.widget.AddressCheckBox;

public final class AddressCheckBoxClickListener implements View.OnClickListener {
   public final AddressCheckBox checkBox;

   public AddressCheckBoxClickListener(AddressCheckBox checkBox) {
      this.checkBox = checkBox;
   }

   @Override
   public final void onClick(View view) {
      this.handleCheckToggle(104912, view);
   }

   /**
    * Picks a branch from the remainder of injectedConst divided by a key built from DispatchKey. A
    * value matching no case does nothing and returns null, and the toggle branch returns null as
    * well.
    */
   private Object handleCheckToggle(int injectedConst, Object... injectedParams) {
      switch(injectedConst % (0x586c8949 ^ DispatchKey.value())) {
         case 7872:
            View view = (View)injectedParams[0];
            // A selected box becomes unselected and the reverse; for example, a selected box is
            // cleared and gets the unselected circle drawable.
            if (this.checkBox.selected) {
               this.checkBox.selected = false;
               this.checkBox.checkImage.setImageResource(R.drawable.btn_checkbox_circle_enabled_unselected_24_dp);
            } else {
               this.checkBox.selected = true;
               this.checkBox.checkImage.setImageResource(R.drawable.btn_checkbox_circle_enabled_selected_24_dp);
            }

            return null;
      }

      return null;
   }

   /**
    * Gives callers outside the class the same branch selection with any constant.
    */
   public Object dispatch(int caseValue, Object... args) {
      return this.handleCheckToggle(caseValue, args);
   }
}
