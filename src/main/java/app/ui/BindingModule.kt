/*
 * Dagger module that supplies LoginIntentFactory wherever IntentFactory2 is injected, and declares
 * a numeric dispatch hook.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule {

    @Binds
    abstract fun bindService(factory: LoginIntentFactory): IntentFactory2

    abstract fun dispatch(command: Int, vararg args: Any?): Any?

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
