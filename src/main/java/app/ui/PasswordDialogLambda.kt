/*
 * Holds an activity so a password error can be passed as a callback, then shows it as an alert
 * whose listener is built from the error state and that activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

// Shows an alert dialog describing a password error
class PasswordDialogLambda : Function1<PasswordErrorState, Unit> {
  val activity: PaycoPointCardCommonV2PasswordActivity
  constructor(activity: PaycoPointCardCommonV2PasswordActivity) {
    this.activity = activity
  }

  public override fun invoke(errorState: PasswordErrorState) {
    showErrorDialog(errorState)
  }

  public final fun showErrorDialog(errorState: PasswordErrorState) {
    // A null title becomes an empty string, while the message is passed through unchanged.
    PaycoAlertDialog.Companion.showWithListener(
      activity,
      errorState.title ?: "",
      errorState.message,
      listener = PasswordResultLambda(errorState, activity)
    )
  }
}
