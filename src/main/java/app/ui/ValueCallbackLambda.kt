/*
 * When invoked, passes the stored term item's termCode to the callback. The code is read at call
 * time, not at construction.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ValueCallbackLambda(
    val callback: Function1<@ParameterName(name = "termCode") String, Unit>,
    val termItem: TermItem,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val termCode = termItem.termCode

        callback(termCode)
    }
}
