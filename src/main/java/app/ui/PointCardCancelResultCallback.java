/*
 * Receives an activity result and passes it, cast to ActivityResult, to
 * PointCardCancelActivity.handleResult through the action switch; no instance state is kept.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity;

public final class PointCardCancelResultCallback implements ActivityResultCallback {
   private Object deliverResult(int actionId, Object... params) {
      // In the matching case a result that is not an ActivityResult throws ClassCastException.
      // Other remainders ignore the result.
      switch(actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
         case 7744:
            PointCardCancelActivity.handleResult((ActivityResult)params[0]);
         default:
            return null;
      }
   }

   @Override
   public final void onActivityResult(Object result) {
      this.deliverResult(492944, result);
   }

   public Object dispatch(int actionId, Object... params) {
      return this.deliverResult(actionId, params);
   }
}
