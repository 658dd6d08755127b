/*
 * Creates a ResultFragment that keeps its instance across configuration changes, with the
 * dark-theme flag stored in its arguments.
 */
package app.ui

import android.os.Bundle

object RetainFragmentFactory {
    @JvmStatic
    fun newInstance(darkTheme: Boolean): ResultFragment = ResultFragment().apply {

        retainInstance = true

        val args = Bundle().apply {
            putBoolean(ResultFragment.ARG_DARK_THEME, darkTheme)
        }

        arguments = args

    }

}
