/*
 * Menu callback that closes the progress dialog on the PaymentApiManager's inner manager. It then
 * either shows a text message or reports completion with the message stored at construction. Each
 * listener method forwards a fixed opcode to dispatch150.
 */
package app.ui;

public class ProgressCallback2 implements MenuListener {
   public final String message;
   public final PaymentApiManager view;

   public ProgressCallback2(PaymentApiManager manager, String text) {
      this.view = manager;
      this.message = text;
   }

   private Object dispatch150(int i, Object... args) {
      // The case depends on i modulo a value derived from MersenneRandom.nextInt(); unmatched
      // codes do nothing, leaving the dialog open.
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 1007: {
            ((Integer) args[0]).intValue();
            String text = (String) args[1];
            this.view.manager.dismissProgressDialog();
            this.view.manager.showMessage(text);
            return null;
         }
         case 1069: {
            String text = (String) args[0];
            this.view.manager.dismissProgressDialog();
            this.view.manager.showMessage(text);
            return null;
         }
         case 2345: {
            String text = (String) args[0];
            this.view.manager.dismissProgressDialog();
            this.view.manager.showMessage(text);
            return null;
         }
         case 9033: {
            // response is not read; completion reports this.message, not anything from the
            // response.
            BaseResponse response = (BaseResponse) args[0];
            this.view.manager.dismissProgressDialog();
            this.view.manager.onCompleted(this.message);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void onActionWithCode(int i, String text) {
      dispatch150(486207, i, text);
   }

   @Override
   public void onActionOne(String text) {
      dispatch150(643959, text);
   }

   @Override
   public void onActionTwo(String text) {
      dispatch150(912095, text);
   }

   @Override
   public void onMessage(BaseResponse response) {
      dispatch150(300153, response);
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return dispatch150(i, args);
   }
}
