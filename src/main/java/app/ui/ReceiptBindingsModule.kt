/*
 * Dagger module that binds TradeApiRepository as ApiService2 and RefundHistoryRepository as
 * SuspendDataSource for injection.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class ReceiptBindingsModule {
    @Binds
    abstract fun bindReceiptStore(store: TradeApiRepository): ApiService2

    @Binds
    abstract fun bindReceiptRepository(repository: RefundHistoryRepository): SuspendDataSource

    abstract fun dispatch(i: Int, vararg os: Any?): Any?
}
