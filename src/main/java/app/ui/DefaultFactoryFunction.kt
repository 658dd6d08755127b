/*
 * Factory lambda that builds a new ApiRequests2 on every call.
 */
package app.ui

class DefaultFactoryFunction : () -> ApiRequests2 {
    override fun invoke(): ApiRequests2 {
        return ApiRequests2()
    }
}
