/*
 * Dagger module that provides a singleton RewardApi, created from a LoginSessionFactory session.
 */
package app.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PaymentModule3 {
    @Provides
    @Singleton
    fun provideRewardApi(factory: LoginSessionFactory): RewardApi =
        factory.create("").createService()
}
