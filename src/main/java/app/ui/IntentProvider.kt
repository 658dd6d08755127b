/*
 * Defines one method that builds an Intent from a given Context.
 */
package app.ui

import android.content.Context
import android.content.Intent

interface IntentProvider {
    fun createIntent(context : Context) : Intent
}
