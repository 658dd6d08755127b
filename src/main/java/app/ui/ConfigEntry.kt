/*
 * Pairs an optional LinkItem4 provider with a name as an InviteAction value.
 */
package app.ui

class ConfigEntry(val provider: LinkItem4?, val name: String) : InviteAction {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
