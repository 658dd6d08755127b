/*
 * Function object that hands a back action to the logout activity's back-press dispatcher, so
 * callbacks registered there handle it.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

public class LogoutBackLambda(val activity: PaycoLogoutActivity) : Function0<Unit> {
  public override operator fun invoke() {
    this.activity.onBackPressedDispatcher.onBackPressed()
  }
}
