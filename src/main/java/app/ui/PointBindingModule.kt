/*
 * Dagger module that makes ActivityRemover the injected ViewPresenter implementation.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class PointBindingModule {

    @Binds
    abstract fun bindRepository(activityRemover: ActivityRemover): ViewPresenter
}
