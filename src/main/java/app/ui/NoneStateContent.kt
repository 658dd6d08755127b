package app.ui

import app.AppResources5
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2

class NoneStateContent(private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    // Composable body; the compose compiler turns it into a (Composer, Int) -> Unit lambda.
    private val content: @Composable () -> Unit = {
        LabelValueRow(modifier = Modifier.fillMaxWidth(), label = "", value = stringResource(id = AppResources5.string.couponsharepoint_home_dashboard_state_none))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        // The incoming flags are ignored; the stored ones are passed on with the force bit set.
        (content as (Composer, Int) -> Unit)(p0, changedFlags or 1)
    }
}
