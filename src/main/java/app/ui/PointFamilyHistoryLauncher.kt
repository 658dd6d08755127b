/*
 * Builds an intent for the family point history screen and starts it through a method looked up
 * reflectively on the given context. The user id and registration flag are always added as extras,
 * and the other values only when present.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

object PointFamilyHistoryLauncher {
    fun startActivity(
        context: Context,
        userId: Long,
        targetId: Long? = null,
        title: String? = null,
        memberId: String? = null,
        mDesc: String? = null,
        isRegistered: Boolean = true
    ) {
        val intent = Intent(context, PointFamilyHistoryActivity::class.java).apply {
            // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
            // new one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("", userId)
            putExtra("", isRegistered)
            // Null arguments are skipped rather than stored, so the receiver sees them as absent.
            targetId?.let { putExtra("", it) }
            title?.let { putExtra("", it) }
            memberId?.let { putExtra("", it) }
            mDesc?.let { putExtra("", it) }
        }

        // The target method is looked up by name and invoked on the context with the intent
        val contextClass = Class.forName("")
        val parameterClass = Class.forName("")
        val targetMethod = contextClass.getMethod(
            "",
            parameterClass
        )

        try {
            targetMethod.isAccessible = true
            targetMethod.invoke(context, intent)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Reflection wraps whatever the invoked method throws, so the cause is rethrown to
            // give callers the original exception.
            throw e.cause!!
        }
    }
}
