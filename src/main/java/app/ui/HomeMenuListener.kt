/*
 * Callback contract for home menu clicks, plus a seed-gated dispatch entry point that implementers
 * must provide.
 */
package app.ui

import com.milevo.payapp.model.home.HomeMenu

interface HomeMenuListener {
    fun onMenuClicked(menu: HomeMenu)

    fun dispatch(seed: Int, vararg args: Any?): Any?
}
