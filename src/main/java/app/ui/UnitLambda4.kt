package app.ui

import kotlin.jvm.internal.Lambda

/** Callback that ignores its Int argument. */
internal object UnitLambda4 : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) = Unit
}
