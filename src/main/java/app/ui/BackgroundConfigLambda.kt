/*
 * Fills in a popup configuration: it clears the title and message, makes the popup cancelable and
 * visible, selects the default background type and attaches a DebugLogger2 listener.
 */
package app.ui

object BackgroundConfigLambda : (PopupConfig) -> Unit {

    override fun invoke(config: PopupConfig) {
        config.title = ""
        config.isCancelable = true
        config.message = ""
        config.isVisible = true
        config.setBackgroundType(ButtonType.BACKGROUND_TYPE.DEFAULT)
        config.listener = DebugLogger2()
    }
}
