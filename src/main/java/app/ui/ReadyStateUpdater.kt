/*
 * update copies isBrightnessControlEnabled from DeviceSettings into the view model's
 * isFailureLive.
 */
package app.ui

class ReadyStateUpdater(private val stateHolder: SecurityCheckViewModel) {
    fun update() {
        stateHolder.isFailureLive.value = DeviceSettings.getInstance().isBrightnessControlEnabled()
    }
}
