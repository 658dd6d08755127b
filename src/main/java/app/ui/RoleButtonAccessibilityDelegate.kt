/*
 * Gives a view's accessibility node a role description taken from a string resource, which is
 * fetched by a reflectively looked-up method invoked on the view's context.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.lang.reflect.InvocationTargetException

/**
 * Announces the host view with the button role description.
 */
open class RoleButtonAccessibilityDelegate : AccessibilityDelegateCompat( ) {
public override fun onInitializeAccessibilityNodeInfo(views: View, nodeInfo: AccessibilityNodeInfoCompat): Unit {
// The base setup runs first, so the role description is set on top of the default node info.
super.onInitializeAccessibilityNodeInfo(views, nodeInfo)
val context = views.context
val method = Class.forName("").getMethod("", Integer.TYPE).also { it.isAccessible = true }
val roleDescription = try {
method.invoke(context, R.string.acc_role_button)
} catch (e: InvocationTargetException) {
// This unwraps the reflection wrapper, so the invoked method's own exception propagates.
throw e.cause!!
}
// The cast throws if the invoked method returns something other than a String.
nodeInfo.setRoleDescription(roleDescription as String)
}
}
