/*
 * Builds an explicit Intent for StoreSearchActivity; @JvmStatic exposes the entry point as a
 * static method to Java callers.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

object StoreSearchLauncher {
    @JvmStatic
    fun createSearchIntent(context: Context): Intent = buildSearchIntent(context)

    private fun buildSearchIntent(context: Context): Intent =
        Intent(context, StoreSearchActivity::class.java)
}
