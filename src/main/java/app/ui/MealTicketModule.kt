/*
 * Dagger module supplying one app-wide MileageApi, built from a session the LoginSessionFactory
 * creates.
 */
package app.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MealTicketModule {
    @Provides
    @Singleton
    fun provideMileageApi(factory: LoginSessionFactory): MileageApi =
        factory.create("").createService()
}
