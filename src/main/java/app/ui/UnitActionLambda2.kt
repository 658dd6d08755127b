/*
 * A no-argument wrapper that calls the held callback each time it is invoked.
 */
package app.ui

class UnitActionLambda2(
    val callback: kotlin.jvm.functions.Function0<kotlin.Unit>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        callback()
    }
}
