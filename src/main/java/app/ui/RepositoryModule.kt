/*
 * Tells Hilt to supply RenewalFlow wherever PointDetailRepository is injected in the singleton
 * component.
 */
package app.ui

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 레포지토리 모듈
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindsDefaultCashRepository(
        impl: RenewalFlow?
    ): PointDetailRepository?
}
