/*
 * Factory lambda that returns a new default RequestParams2 each time it is invoked.
 */
package app.ui

object ViewModelFactoryLambda8 : () -> RequestParams2 {
    override fun invoke(): RequestParams2 = RequestParams2()
}
