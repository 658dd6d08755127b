/*
 * Click listener that clears the phone view's chosen address name and hands input back to the
 * number field. Case 7872 of clearPhoneField blanks addressNameText, hides the clicked view, shows
 * phoneNumberEdit and focuses it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberClearListener implements View.OnClickListener {
   public final InputPhoneNumberView phoneView;

   public PhoneNumberClearListener(InputPhoneNumberView phoneView) {
      this.phoneView = phoneView;
   }

    private Object clearPhoneField(int code, Object... args){
        switch(code%(0x586C8949^MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                this.phoneView.addressNameText.setText("");
                // The view hidden is the one that was clicked, passed in as args[0] from onClick.
                view.setVisibility(View.GONE);
                this.phoneView.phoneNumberEdit.setVisibility(View.VISIBLE);
                // Focus is requested after the field is made visible, because a GONE view cannot
                // take focus.
                this.phoneView.phoneNumberEdit.requestFocus();
                break;
            }
        }
        return null;
    }

   @Override
   public void onClick(View view) {
         clearPhoneField(396032, view);
      }

    public Object dispatch(int code, Object... args) {
        return clearPhoneField(code, args);
    }
}
