/*
 * A BaseViewModel subclass that holds a lazily created MenuRepository.
 */
package app.ui

class MenuRepositoryHolder : BaseViewModel() {

    private val repository: MenuRepository by lazy {
        MenuRepository()
    }
}
