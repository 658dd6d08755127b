/*
 * View contract that exposes the current WelfarePointHome, a way to show the empty state and the
 * shared invoke entry point.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;

public interface WelfarePointCallback2 extends ManagedComponent {
   WelfarePointHome getWelfarePointHome();

   void showEmpty();

   @Override
   Object invoke(int type, Object... args);
}
