/*
 * Sets the semantics content description to the label joined with the number of items, using fixed
 * text pieces around the count.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.jvm.internal.Lambda

class ContentDescriptionLambda2(val label: String, val items: List<String>) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = label + "" + items.size + ""
    }
}
