/*
 * Refresh listener whose matching dispatch case asks SelectPaymentMethodFragment to show its order
 * sheet for the stored fragment.
 */
package app.ui;

public class RefreshListener implements RefreshListener2 {
   public final SelectPaymentMethodFragment source;

   public RefreshListener(SelectPaymentMethodFragment source) {
      this.source = source;
   }

   @Override
   public void onRefresh() {
      this.dispatch(1136422);
   }

   private Object dispatch(int code, Object... args) {
      // The case depends on code modulo a value derived from MersenneRandom.nextInt(); other
      // remainders return null and nothing is shown.
      switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 8332:
         SelectPaymentMethodFragment.showOrderSheet(this.source);
         return null;
      default:
         return null;
      }
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
