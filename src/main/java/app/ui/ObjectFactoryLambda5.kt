package app.ui

class ObjectFactoryLambda5 : Function0<ApiRequest> {
    override fun invoke(): ApiRequest = ApiRequest()

    companion object {
        @JvmField
        val INSTANCE = ObjectFactoryLambda5()
    }
}
