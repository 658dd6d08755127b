/*
 * Lets any String be shown as an android Spanned by handing it to StringUtils2.toDisplayText.
 */
package app.ui

import android.text.Spanned

fun String.display(): Spanned = StringUtils2.toDisplayText(this)
