/*
 * An action that ignores its argument and always returns null.
 */
package app.ui

import kotlin.jvm.functions.Function1

internal object NoOpObjectAction : Function1<Any?, Any?> {

    override fun invoke(arg: Any?) = null
}
