/*
 * Composable that renders the simple login screen by passing the activity and model to
 * SimpleLoginScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

@Composable
fun LoginScreenContent2(activity: PaycoSimpleLoginActivity, loginModel: ComposeItem) {
	PaycoSimpleLoginActivity.SimpleLoginScreen(activity, loginModel)
}
