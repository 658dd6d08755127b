package app.ui

/** Delegates creation of the view model for a fragment */
internal class ValueProvider2(private val provider: BaseBindingFragment) :
    () -> Any? {

    override fun invoke(): Any? {
        return this.provider.createViewModel()
    }
}
