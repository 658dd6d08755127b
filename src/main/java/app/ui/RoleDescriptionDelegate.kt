/*
 * An accessibility delegate that sets a view's role description to the acc_role_tab string. That
 * string comes from a one-int method on the host's context, which is called reflectively.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class RoleDescriptionDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        // The base node info is filled in first, so the role description is added on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        val context: Context = host.context
        // The role description text is resolved from the context through reflection.
        val contextClass = Class.forName("")
        // The method is looked up by name with a single primitive int parameter.
        val method: Method = contextClass.getMethod("", Int::class.javaPrimitiveType)
        val msg = try {
            method.isAccessible = true
            method.invoke(context, R.string.acc_role_tab)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is removed, so callers see the original exception thrown by
            // the target method.
            throw e.cause!!
        }
        // A non-string result would throw ClassCastException here.
        info.setRoleDescription(msg as String?)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
