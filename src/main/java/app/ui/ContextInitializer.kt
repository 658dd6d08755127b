/*
 * Stores the Context that androidx.startup passes to create in AppContextHolder, and declares no
 * other initializers that must run first.
 */
package app.ui

import android.content.Context

import androidx.startup.Initializer

import java.util.Collections

class ContextInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppContextHolder.context = context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = Collections.emptyList()
}
