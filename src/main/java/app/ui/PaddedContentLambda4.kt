/*
 * Renders an ItemPair whose modifier adds 20 dp horizontal padding and fills the available width.
 * It passes null for the second and third arguments and three shared objects for the rest.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedContentLambda4 {
    @Composable
    fun invoke() {
        ItemPair(
            Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            null,
            null,
            ItemPairContentLambda,
            UnitStringLambda,
            ParamCheckLambda4
        )
    }
}
