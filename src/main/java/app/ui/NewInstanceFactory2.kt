/*
 * Factory function that returns a new ApiRequests3 instance on each call.
 */
package app.ui

object NewInstanceFactory2 : Function0<ApiRequests3> {
    private fun createInstance(): ApiRequests3 {
        return ApiRequests3()
    }

    override fun invoke(): ApiRequests3 {
        return createInstance()
    }
}
