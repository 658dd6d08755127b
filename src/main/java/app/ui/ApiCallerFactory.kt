package app.ui

/**
 * Supplies a new [ApiCaller] on every call.
 */
object ApiCallerFactory : Function0<ApiCaller> {

    override fun invoke(): ApiCaller {
        return ApiCaller()
    }
}
