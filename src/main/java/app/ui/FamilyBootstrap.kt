package app.ui

/**
 * Installs the default store if none is set yet, then fills a new config
 * with the store and its handlers and saves it.
 */
object FamilyBootstrap {

    @JvmStatic
    fun setUp() {
        if (StoreHolder.getInstance() == null) {
            StoreHolder.setInstance(DefaultFamilyStore())
        }
        val config = FamilyConfig()
        config.account = StoreHolder.getInstance()
        config.settings = ConfigFetcher(ConfigSupplier)
        config.profile = ResponseCallback(ConfigHolder)
        config.session = ConfigLoader(LoggerHolder)
        config.summary = ConfigValidator(ErrorHolder)
        config.save()
    }
}
