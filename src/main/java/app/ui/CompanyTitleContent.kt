/*
 * Calling this object like a composable function draws a TitledTextButton titled with the
 * company-title string.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milevo.payapp.R as AuthR

object CompanyTitleContent {

    @Composable
    operator fun invoke() {
        TitledTextButton(
            title = stringResource(AuthR.string.auth_biz_company_title),
        )
    }
}
