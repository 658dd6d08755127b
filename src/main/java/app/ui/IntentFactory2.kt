/*
 * A single-method interface that builds an Intent from a context, a from string and an optional
 * into string.
 */
package app.ui

import android.content.Context
import android.content.Intent

fun interface IntentFactory2 {
    fun createIntent(context: Context, from: String, into: String?): Intent
}
