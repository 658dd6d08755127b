/*
 * Renders the multi-company settings app bar as a titled text button with a localized title.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class MultiCompanyAppBar {

    @Composable
    operator fun invoke() {

        TitledTextButton(
            title = stringResource(id = ResourceIds5.string.biz_multi_companies_setting_home_appbar)
        )
    }
}
