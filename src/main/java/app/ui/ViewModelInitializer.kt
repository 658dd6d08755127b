/*
 * Each call resolves a ViewModel for the host using a new ViewModelFactoryProducer.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelInitializer(
    private val host: ViewModelHost
) : () -> ViewModel {

    override fun invoke(): ViewModel =
        ViewModelResolver.resolve(host, ViewModelFactoryProducer(host))
}
