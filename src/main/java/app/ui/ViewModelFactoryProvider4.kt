/*
 * Builds saved-state view model factories from an owner and optional default arguments: one
 * without a request, and two that also carry a LoginRequest.
 */
package app.ui

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.savedstate.SavedStateRegistryOwner

import com.ixdatro.payco.login.model.LoginRequest

object ViewModelFactoryProvider4 {

    /**
     * Each call returns a new factory; nothing is cached between calls.
     */
    fun getDefaultFactory(
        owner: SavedStateRegistryOwner,
        bundle: Bundle?
    ): AbstractSavedStateViewModelFactory {
        return DefaultViewModelFactory(owner, bundle)
    }

    /**
     * Takes the same inputs as getLoginFactory; the two differ only in which factory class they
     * construct.
     */
    fun getRequestFactory(
        request: LoginRequest,
        owner: SavedStateRegistryOwner,
        bundle: Bundle?
    ): AbstractSavedStateViewModelFactory {
        return LoginViewModelFactory(owner, bundle, request)
    }

    fun getLoginFactory(
        request: LoginRequest,
        owner: SavedStateRegistryOwner,
        bundle: Bundle?
    ): AbstractSavedStateViewModelFactory {
        return LoginViewModelFactory2(owner, bundle, request)
    }
}
