/*
 * Singleton no-argument factory function that creates a fresh PointSwapExportableViewModel on
 * every invocation.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ViewModelFactoryLambda3 : Lambda<PointSwapExportableViewModel>(0), Function0<PointSwapExportableViewModel>  {
            override fun invoke(): PointSwapExportableViewModel = PointSwapExportableViewModel()
        }
