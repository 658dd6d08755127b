/*
 * Host callbacks for a screen; dispatch returns null unless overridden.
 */
package app.ui

interface ScreenHost {
    fun onSuccess(personalInfo: PersonalInfo)
    fun onFailure(message: String)

    fun dispatch(id: Int, vararg args: Any?): Any? = null
}
