/*
 * A Dagger module that supplies SendMoneyMainInfoFetcher wherever a CouponRepository is injected.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule2 {
    @Binds
    abstract fun bindCouponRepository(fetcher: SendMoneyMainInfoFetcher): CouponRepository
}
