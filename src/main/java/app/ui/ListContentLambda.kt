/*
 * Composes a full-width AutoScrollRow over CardLogos.buildLogoList, using
 * ComposableLambdas7.lambdaOne as content; the list is rebuilt on every composition.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListContentLambda(@JvmField val flags: Int) {
    @Composable
    fun Content() {
        val logos = CardLogos.buildLogoList()
        val modifier = Modifier.fillMaxWidth()

        AutoScrollRow(logos, modifier, content = ComposableLambdas7.lambdaOne)
    }
}
