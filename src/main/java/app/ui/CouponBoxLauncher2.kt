/*
 * Opens the usable-coupon box screen. launch builds the Intent and optionally applies CLEAR_TOP.
 * It then finds a method by reflection, with the class, parameter type and name rebuilt at run
 * time, and invokes it on the context with the intent. Finally, it closes the calling Activity
 * through ActivityLauncher7. dispatch maps action 1 to createIntent and action 2 to launch.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import java.lang.reflect.InvocationTargetException

/**
 * 쿠폰함을 실행한다.
 */
class CouponBoxLauncher2 {
    fun launch(context: Context, isClearTop: Boolean = true) {
        val intent = createIntent(context)
        if (isClearTop) {
            // Assigning flags replaces any flags already set on the intent rather than adding to
            // them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // 인코딩된 이름으로 메서드를 찾아 context에 intent를 넘겨 호출한다
        val targetClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (MaskSource.value() xor 0x75).toShort(),
                (MaskSource.value() xor 0x2abd).toShort(),
            )
        )
        // There is exactly one parameter type, which matches the single intent argument passed to
        // invoke.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                DualKeyDecoder.decodeWithKeys(
                    "",
                    (PadSource.value() xor 0x6ffe).toShort(),
                    (PadSource.value() xor 0x5074).toShort(),
                )
            )
        )
        val method = targetClass.getMethod(
            KeyedStringDecoder.decodeWithKeys(
                "",
                (TweakSource.value() xor 0xffffd864.toInt()).toShort(),
                (TweakSource.value() xor 0xffffca1d.toInt()).toShort(),
            ),
            *parameterTypes,
        )
        try {
            method.isAccessible = true
            // The context must be an instance of targetClass, or invoke throws
            // IllegalArgumentException.
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause lets callers see the invoked method's own exception instead of
            // the reflection wrapper.
            throw e.cause!!
        }
        // This line runs only if invoke returned normally, and the cast requires the context to be
        // an Activity.
        ActivityLauncher7.closeAndGoBack(context as Activity)
    }

    fun createIntent(context: Context): Intent =
        Intent(context, CouponBoxUsableActivity::class.java)

    private fun dispatchInternal(action: Int, vararg args: Any?): Any? {
        return when (action % (0x586c8949 xor DispatchKey.value())) {
            1 -> createIntent(args[0] as Context)
            2 -> {
                // args[1] must be a Boolean, because the default parameter value does not apply
                // through dispatch.
                launch(args[0] as Context, args[1] as Boolean)
                null
            }
            else -> null
        }
    }

    fun dispatch(action: Int, vararg params: Any?): Any? = dispatchInternal(action, *params)
}
