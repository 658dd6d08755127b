/*
 * Makes a host view announce itself to accessibility services as a checkbox. The node gets a role
 * description read from a string resource and is marked checkable. Its checked state comes from
 * the host when it is one of several known view types, or from the optional compound button when
 * it is any other view group. Both public methods go through a private dispatch keyed by an
 * integer constant, and the button getter just returns the constructor value.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.milevo.payapp.menu.setting.app.widget.HomeSelectorItemView
import com.milevo.payapp.menu.setting.main.v2.SettingMenuView
import com.milevo.payapp.menu.targetcoupon.widget.checkbox.TargetCouponCheckBoxView
import java.lang.reflect.InvocationTargetException

class CheckBoxAccessibilityDelegate(
    private val checkButton: CompoundButton? = null
) : AccessibilityDelegateCompat() {

    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(i: Int, vararg a: Any?): Any? = when (i) {
        0x00028437 -> {
            // The base call fills the node first, so the role and checked fields set afterwards
            // override its values.
            super.onInitializeAccessibilityNodeInfo(a[0] as View, a[1] as AccessibilityNodeInfoCompat)
            val accessibilityNodeInfo = a[1] as AccessibilityNodeInfoCompat
            val context = (a[0] as View).context
            val roleResId = R.string.acc_role_checkbox

            // The role text is looked up reflectively; class and method names are kept encoded
            val classKey = (TableSeed.value() xor 0x4f47).toShort()
            val encodedClass = ""
            val classChars = IntArray(encodedClass.length)
            val reader = CodePointIterator(encodedClass)
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.forCodePoint(cp)
                val mask = KeyTable.KEYS[n % KeyTable.KEYS.size]
                classChars[n] = codec.fromValue(((classKey + classKey + n) xor mask.toInt()) + codec.toValue(cp))
                n++
            }
            // The decoded method is looked up with a single primitive int parameter and called on
            // the host's context with the role resource id, and its return is cast to String.
            val method = Class.forName(String(classChars, 0, n)).getMethod(
                StringDecoder.decode("", (DispatchSeed.value() xor -0x2295).toShort()),
                Int::class.javaPrimitiveType
            )
            val roleDescription = try {
                method.isAccessible = true
                method.invoke(context, roleResId)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper, so callers see the exception thrown by the
                // invoked method itself.
                throw e.cause!!
            }
            accessibilityNodeInfo.roleDescription = roleDescription as String
            accessibilityNodeInfo.setCheckable(true)

            // Each view type has its own source for the checked state: the coupon view uses its
            // selection, the settings menu its embedded checkbox, and the home selector its own
            // flag. Other view groups use checkButton when one was given, and any remaining view
            // leaves the state unset.
            when (val v = a[0] as View) {
                is TargetCouponCheckBoxView -> {
                    accessibilityNodeInfo.setChecked(v.isSelected)
                }

                is SettingMenuView -> {
                    accessibilityNodeInfo.setChecked(v.checkBox.isChecked)
                }

                is HomeSelectorItemView -> {
                    accessibilityNodeInfo.setChecked(v.checked)
                }

                is ViewGroup -> {
                    checkButton?.let { checkBox ->
                        accessibilityNodeInfo.setChecked(checkBox.isChecked)
                    }
                }

                else -> { }
            }
            Unit
        }
        0x0003306A -> checkButton
        else -> null
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        dispatch(0x00028437, host, info)
    }

    fun getCheckButton(): CompoundButton? = dispatch(0x0003306A) as CompoundButton?
}
