/*
 * Sets up accessibility node info for radio-style views so TalkBack announces a radio role and the
 * view's selection state. The role description string comes from a method looked up at runtime and
 * called on the view's context. The checked flag is read from whichever concrete host view type is
 * present.
 */
package app.ui

import app.AppResources5
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.milevo.payapp.menu.targetcoupon.widget.radio.TargetCouponRadioButtonView
import java.lang.reflect.InvocationTargetException

/**
 * 접근성 Delegate for 라디오 계열 버튼 Views.
 * 접근성 Roles and 상태를 설정하기 위해 TalkBack 지원.
 */
class RadioButtonAccessibilityDelegate() : AccessibilityDelegateCompat() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onInitializeAccessibilityNodeInfo(hostView: View, accessibilityNodeInfo: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfo)
            val context = hostView.context
            // Role description text is resolved reflectively through encoded class and method names
            val m = Class.forName(
                StringDecoder.decode(
                    "",
                    (DecodeSeed.value() xor 0x5739).toShort(),
                    (DecodeSeed.value() xor 0x19e4).toShort()
                )
            ).getMethod(
                TextDecoder.decode(
                    "",
                    (DecodeSalt.value() xor 0x6434).toShort(),
                    (DecodeSalt.value() xor 0x67b8).toShort()
                ),
                Int::class.java
            )
            val result = try {
                m.isAccessible = true
                // The looked-up method takes an Int and is called on the host context with the
                // radio-button role string resource id.
                m.invoke(context, AppResources5.string.acc_role_radio_button)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper so the caller sees the invoked method's own
                // exception; a null cause becomes a NullPointerException.
                throw e.cause!!
            }
            val text: String = result as String
            accessibilityNodeInfo.roleDescription = text

            // isChecked 설정
            accessibilityNodeInfo.isCheckable = true
            // Other host views stay checkable but keep the node's default checked state.
            if (hostView is TargetCouponRadioButtonView) {
                accessibilityNodeInfo.isChecked = hostView.isCouponSelected
            } else if (hostView is PaycoHomeSelector) {
                accessibilityNodeInfo.isChecked = hostView.isMenuShown
            }
    }
}
