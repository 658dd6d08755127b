/*
 * Shows a full-width ActionButton with the point-detail app bar title that calls the given back
 * callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class PointDetailTopBar(
    val onBackClick: () -> Unit
) {
    @Composable
    fun Content() {
        ActionButton(
            Modifier.fillMaxWidth(),
            remember(onBackClick) { { onBackClick() } },
            stringResource(id = R.string.point_detail_appbar_title)
        )
    }
}
