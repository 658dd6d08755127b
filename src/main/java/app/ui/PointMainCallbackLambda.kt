/*
 * Sends every invocation to PointMainFragment.handleCallback with the stored fragment.
 */
package app.ui

class PointMainCallbackLambda(val fragment: PointMainFragment) : () -> Unit {

    override fun invoke() {
        PointMainFragment.handleCallback(fragment)
    }
}
