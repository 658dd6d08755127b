/*
 * Function object that builds a new ApiCallService on every call.
 */
package app.ui

object ApiCallServiceFactory : () -> ApiCallService {
    override fun invoke(): ApiCallService = ApiCallService()
}
