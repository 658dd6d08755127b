/*
 * Receives HomeMenu events for a personalized dialog or a menu selection, plus a dispatch keyed by
 * id.
 */
package app.ui

import com.milevo.payapp.model.home.HomeMenu

interface HomeMenuCallback {
    fun showPersonalizedDialog(menu: HomeMenu)

    fun selectMenu(menu: HomeMenu)

    fun dispatch(id: Int, vararg args: Any?): Any?
}
