/*
 * View model holding a private value that is only created on first access.
 */
package app.ui

class LazyStoreHolder : BaseViewModel() {

    private val lazyStore: DefaultValues5 by lazy {
        DefaultValuesProvider()
    }
}
