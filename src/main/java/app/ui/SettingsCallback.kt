/*
 * Callback contract for toggle events, either plain, named or by position, plus a numbered
 * dispatch.
 */
package app.ui

interface SettingsCallback {
    fun onToggle(isChecked: Boolean)

    fun onNamedToggle(txt: String, isChecked: Boolean)

    fun onIndexedToggle(position: Int, isChecked: Boolean)

    fun dispatch(i: Int, vararg os: Any?): Any?
}
