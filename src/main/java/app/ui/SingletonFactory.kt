package app.ui

/**
 * Function that returns a new HomeMenuApi on each call.
 */
class SingletonFactory : () -> HomeMenuApi {
    override fun invoke(): HomeMenuApi = HomeMenuApi()

    companion object {
        @JvmField
        val INSTANCE = SingletonFactory()
    }
}
