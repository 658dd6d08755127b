/*
 * Holds the arguments for an AutoScrollRow and emits that row when invoked as a composable body;
 * the Composer and Int parameters are not read.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ListItemContentLambda

constructor(
    private val items : List<Any?>, private val modifier : Modifier, private val padding : Float,
        private val enabled : Boolean, private val key : Long, private val content : Content,
        private val itemContent : ItemContent5<*>
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments pass positionally, so their order must match AutoScrollRow's parameters.
        AutoScrollRow(items, modifier, padding, enabled, key, content, itemContent)
    }


}
