/*
 * Extends EventCallback8 with one handler that takes a ChargeGuideInfo.
 */
package app.ui

interface PayEventHandler : EventCallback8 {

    fun handleEvent(info: ChargeGuideInfo)
}
