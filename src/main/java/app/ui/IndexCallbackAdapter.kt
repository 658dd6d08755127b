/*
 * Turns an index callback into a no-argument action that always passes 0.
 */
package app.ui

class IndexCallbackAdapter(val indexCallback: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        indexCallback(0)
    }


}
