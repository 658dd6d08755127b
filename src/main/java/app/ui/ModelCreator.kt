/*
 * Acts as a factory lambda that builds a fresh PayStatusViewModel on every call.
 */
package app.ui

object ModelCreator : () -> PayStatusViewModel {

    override fun invoke(): PayStatusViewModel {
        return PayStatusViewModel()
    }
}
