/*
 * Returns a new ClickRewardRequester on every invocation, typed as Any?.
 */
package app.ui

internal object DefaultInstanceFactory6 : () -> Any?{
    override fun invoke() = ClickRewardRequester()
}
