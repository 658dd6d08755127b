/*
 * Reacts to the result of an authentication certificate URL request in a bank payment flow. Each
 * interface callback passes a fixed code and its arguments to one private handler. That handler
 * picks a case from the remainder of the code modulo a value mixed from MersenneRandom.nextInt().
 * Depending on the case, it shows a network or error dialog on the stored activity, opens the
 * certificate screen through the listener, or starts a new authentication request that carries
 * this object.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.BaseAuthCertiUrlResponse;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

public class AuthCertiCallback implements AuthCertiCallback4 {
   /**
    * Flow that receives the certificate URL response and opens the certificate screen.
    */
   public final ScBankFlow listener;
   /**
    * Activity that the dialogs and the certificate screen are shown on, and that the new
    * authentication request runs against.
    */
   public final Activity activity;
   public final PaymentMethodListResult result;

   public AuthCertiCallback(ScBankFlow listener, Activity activity, PaymentMethodListResult result) {
      this.listener = listener;
      this.activity = activity;
      this.result = result;
   }

   /**
    * Returns null in every case, so callers only get the side effect. The divisor is recomputed
    * from MersenneRandom.nextInt() on each call.
    */
   private Object handle(int code, Object... args) {
      switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 611: {
            ScBankFlow flow = this.listener;
            // The message is a fixed network error text from app resources, not anything taken
            // from args.
            PaycoAlertDialog.showSimple(this.activity, PaycoApplication.instance.getString(AppResources5.string.network_not_connect_error));
            break;
         }
         case 1029: {
            // args[0] must be a BaseAuthCertiUrlResponse, or the cast throws ClassCastException.
            BaseAuthCertiUrlResponse response = (BaseAuthCertiUrlResponse) args[0];
            this.listener.openCertiActivity(this.activity, response);
            break;
         }
         case 1104: {
            PaymentBankRequester requester = new PaymentBankRequester();
            Activity activity = this.activity;
            ScBankTermsLauncher termsLauncher = new ScBankTermsLauncher(this);
            int seed = MersenneRandom.nextInt();
            // The second argument comes from CertificateUtil.decodeStringA, keyed by a short mixed
            // from a fresh MersenneRandom value and a fixed constant.
            requester.requestAuthentication(activity, CertificateUtil.decodeStringA("", (short) ((seed | 0xffffbb67) & (~seed | ~-17561))), termsLauncher);
            break;
         }
         case 6472:
            break;
         case 11025: {
            // args[0] holds the error code and args[1] the message, in that order. Only the
            // message is shown.
            String errorCode = (String) args[0];
            String errorMessage = (String) args[1];
            ScBankFlow flow = this.listener;
            PaycoAlertDialog.showSimple(this.activity, errorMessage);
            break;
         }
         default:
            return null;
      }
      return null;
   }

   @Override
   public void onCancel() {
      this.handle(182561);
   }

   @Override
   public void onAuthUrlReceived(BaseAuthCertiUrlResponse response) {
      this.handle(449839, response);
   }

   @Override
   public void onStart() {
      this.handle(73884);
   }

   @Override
   public void onFinish() {
      this.handle(1122432);
   }

   @Override
   public void onError(String errorCode, String errorMessage) {
      this.handle(884385, errorCode, errorMessage);
   }

   /**
    * Runs any code through the same handler. Codes that match no case return null and change
    * nothing.
    */
   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
