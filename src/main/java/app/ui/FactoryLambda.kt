package app.ui

class FactoryLambda : Function0<ApiRequest> {
    override fun invoke(): ApiRequest = ApiRequest()

    companion object {
        @JvmField
        val INSTANCE = FactoryLambda()
    }
}
