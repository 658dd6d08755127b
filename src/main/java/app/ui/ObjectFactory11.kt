/*
 * A factory function object that returns a new ApiService on every call.
 */
package app.ui

internal class ObjectFactory11 : Function0<ApiService> {
    public override fun invoke() = ApiService()
}
