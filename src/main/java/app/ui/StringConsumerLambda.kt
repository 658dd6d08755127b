/*
 * A shared callback that takes a flag and a string and ignores both.
 */
package app.ui

import kotlin.Unit

object StringConsumerLambda : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        //Nothing To do
    }
}
