/*
 * Lets a caller check canHandle with a Context before calling perform.
 */
package app.ui

import android.content.Context

interface ContextActionHandler {
    fun canHandle(context: Context): Boolean
    fun perform(context: Context)
}
