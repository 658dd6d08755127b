/*
 * Starts a card color selection screen when a view on the card configuration screen is clicked.
 * onClick passes a fixed code and the view to handleClick, which switches on that code modulo a
 * value mixed from MersenneRandom.nextInt(). The matching case chooses the named-user or the
 * anonymous-user color screen according to whether data.label is set. It then launches that screen
 * from the host's activity, using that activity's launcher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity;
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity;

public final class CardColorClickListener implements View.OnClickListener {
   /**
    * Supplies the MyCardConfigureActivity and its launcher that both branches start from.
    */
   public final MyCardConfigureCallback host;
   /**
    * State whose label field decides which color screen opens.
    */
   public final CardConfigureState data;

   public CardColorClickListener(MyCardConfigureCallback host, CardConfigureState data) {
      this.host = host;
      this.data = data;
   }

   private Object handleClick(int code, Object... args) {
      switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 7872: {
            // The clicked view is cast from args[0] but plays no part in choosing the screen.
            View view = (View) args[0];
            MyCardConfigureCallback callback = this.host;
            // Named users and anonymous users pick the card color on different screens
            if (this.data.label != null) {
               CardColorLauncher launcher = PaycoPointCardNamedUserSelectCardColorActivity.Companion;
               MyCardConfigureActivity activity = callback.activity;
               // Both branches pass the same arguments: the activity, its launcher, null, an empty
               // string and two nulls. Only the companion object differs.
               launcher.launchCardColor(activity, activity.launcher, null, "", null, null);
            } else {
               PointCardColorLauncher launcher = PaycoPointCardAnonymousUserSelectCardColorActivity.Companion;
               MyCardConfigureActivity activity = callback.activity;
               launcher.launch(activity, activity.launcher, null, "", null, null);
            }
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.handleClick(1087442, view);
   }

   /**
    * Codes that match no case return null with no effect.
    */
   public Object dispatch(int code, Object... args) {
      return this.handleClick(code, args);
   }
}
