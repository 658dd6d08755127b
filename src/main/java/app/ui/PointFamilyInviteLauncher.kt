/*
 * Builds an intent for PointFamilyInviteActivity with an account id, and passes an intent to a
 * reflectively resolved method on the context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.family.invite.PointFamilyInviteActivity
import java.lang.reflect.InvocationTargetException

class PointFamilyInviteLauncher {

    fun createInviteIntent(context: Context, accountId: Long): Intent {
        return Intent(context, PointFamilyInviteActivity::class.java).apply {
            // SINGLE_TOP reuses an instance already at the top of the task.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("", accountId)
        }
    }

    fun startInviteActivity(context: Context, intent: Intent) {
        // Dispatched reflectively; the target class and method are resolved by name at runtime
        val targetClass = Class.forName("")
        val method = targetClass.getMethod("", Class.forName(""))
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the invoked method's own exception.
            throw e.cause!!
        }
    }
}
