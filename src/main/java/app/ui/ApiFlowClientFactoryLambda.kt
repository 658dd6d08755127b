/*
 * Singleton factory that builds a new ApiFlowClient on every call.
 */
package app.ui

internal object ApiFlowClientFactoryLambda : Function0<ApiFlowClient> {

    override fun invoke(): ApiFlowClient {
        return ApiFlowClient()
    }
}
