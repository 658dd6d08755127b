/*
 * Dagger module that supplies HeaderMapProvider2 wherever a RequestHeaderSource is injected.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule2 {
    @Binds
    abstract fun bindProcessor(provider: HeaderMapProvider2): RequestHeaderSource

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
