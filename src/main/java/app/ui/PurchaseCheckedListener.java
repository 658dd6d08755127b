/*
 * Keeps the purchase confirmation's positive button in step with a checkbox. When the checked
 * state changes, the bottomActionBar's positive button on OrderConfirmationForPurchaseActivity is
 * enabled if checked and disabled if not. onCheckedChanged and dispatch both route through a
 * private switch on the code's remainder.
 */
package app.ui;

public final class PurchaseCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForPurchaseActivity activity;

    public PurchaseCheckedListener(com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForPurchaseActivity a) { this.activity = a; }

     private Object dispatchChecked(int code, Object... objs) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt()))  {case 7857: {
                 android.widget.CompoundButton button = (android.widget.CompoundButton)objs[0];

                 boolean checked = (Boolean)objs[1];

                 // The button follows the latest state exactly, so unchecking disables it again;
                 // Boolean unboxing throws if a null is passed through dispatch.
                 this.activity.bottomActionBar.setPositiveButtonEnable(checked);
                 return null; 
        } default:  }
        return null; }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean checked) {
            this.dispatchChecked(1002517, buttonView, checked);
        }

    public Object dispatch(int code, Object... args) { return dispatchChecked(code, args); }
}
