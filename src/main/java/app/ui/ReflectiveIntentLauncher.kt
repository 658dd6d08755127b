/*
 * Looks up a class and a one-parameter method by name, then calls it with the context as receiver
 * and the intent as argument.
 */
package app.ui

import android.content.Context
import android.content.Intent
import java.lang.reflect.InvocationTargetException

// Invokes a method on the context reflectively, passing the given intent.
class ReflectiveIntentLauncher {

    @Throws(Throwable::class)
    fun launch(context: Context, intent: Intent) {
        val route = String()
        val clazz = Class.forName(route)
        val method = clazz.getMethod(
            String(),
            Class.forName(String()),
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (target: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers receive the exception the invoked method
            // itself threw.
            throw target.cause!!
        }
    }
}
