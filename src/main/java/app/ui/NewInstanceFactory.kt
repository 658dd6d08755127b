/*
 * A no-argument function that creates a new PointCardViewModel on every call.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NewInstanceFactory : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = PointCardViewModel()
}
