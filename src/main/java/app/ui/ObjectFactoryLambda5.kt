/*
 * Zero-argument factory that returns a new ApiRequest6 on each call, shared through INSTANCE.
 */
package app.ui

class ObjectFactoryLambda5 : Function0<ApiRequest6> {
    override fun invoke(): ApiRequest6 = ApiRequest6()

    companion object {
        @JvmField
        val INSTANCE = ObjectFactoryLambda5()
    }
}
