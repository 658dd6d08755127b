package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

/**
 * Shows the activity's content for the given token info.
 */
class TokenInfoComposable(private val activity: PaycoSimpleLoginActivity) {
    @Composable
    operator fun invoke(tokenInfo: TokenInfo2) {
        PaycoSimpleLoginActivity.TokenInfoContent(activity, tokenInfo)
    }
}
