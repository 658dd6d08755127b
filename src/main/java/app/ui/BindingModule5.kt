/*
 * Dagger module that binds PointInfoRepositoryImpl wherever PointInfoSource is injected.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule5 {

    companion object {
        /**
         * Zero constant.
         */
        const val INITIAL_VALUE = 0
    }

    @Binds
    abstract fun provideBinding(
        binding: PointInfoRepositoryImpl,
    ): PointInfoSource
}
