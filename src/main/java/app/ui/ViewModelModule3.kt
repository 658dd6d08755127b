/*
 * A Dagger module that supplies SuspendCaller wherever a RemoteDataSource2 is injected.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule3 {
    @Binds
    abstract fun bindRemoteDataSource(caller: SuspendCaller): RemoteDataSource2
}
