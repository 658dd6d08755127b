/*
 * Dagger module providing one app-wide ServiceDependency, built from a session that
 * LoginSessionFactory creates.
 */
package app.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EmptyDaggerModule {
    @Provides
    @Singleton
    fun provideServiceDependency(factory: LoginSessionFactory): ServiceDependency =
        factory.create("").createService()
}
