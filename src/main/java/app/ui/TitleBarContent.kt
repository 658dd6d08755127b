/*
 * Composable that shows a titled text button labelled with the app bar title string resource.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val TitleBarContent: @Composable () -> Unit = {
    TitledTextButton(stringResource(id = R.string.couponsharepoint_home_appbar_title))
}
