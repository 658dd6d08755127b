/*
 * One-argument function that ignores its input and always returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NoOpLambda4 : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
