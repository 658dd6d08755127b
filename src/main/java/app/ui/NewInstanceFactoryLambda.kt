/*
 * Acts as a no-argument factory that makes a new ScreenViewModel on each call.
 */
package app.ui

import kotlin.jvm.functions.Function0

internal object NewInstanceFactoryLambda : Function0<ScreenViewModel> {
    override operator fun invoke() = ScreenViewModel()
}
