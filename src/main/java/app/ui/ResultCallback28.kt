/*
 * Maps Callback5 results onto the holder's loading flag: success sets it true and failure sets it
 * false.
 */
package app.ui

class ResultCallback28(
    private val owner: LoadingStateHolder
) : Callback5 {
    override fun onSuccess() {
        owner.isLoading.value = true
    }

    override fun onFailure() {
        owner.isLoading.value = false
    }
}
