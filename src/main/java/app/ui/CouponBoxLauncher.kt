/*
 * Opens the old coupon box screen from a Context and then closes the current activity with a back
 * transition. The start call is found by reflection: the declaring class, the method name and its
 * parameter type are decoded at runtime. The method is then invoked on the given context with an
 * Intent that targets the coupon box activity. launch and dispatch selector 1 both take this path.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity

import java.lang.reflect.InvocationTargetException

class CouponBoxLauncher {

    private fun launchDispatch(activity: Context) {
        val intent = Intent(activity, CouponBoxOldActivity::class.java)
        // The launch call is made by reflection; class and method names are decoded at runtime.
        val acClass = Class.forName(run {
            val mask = (BlendSeed.value() xor 0x19e4).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(codec.decode(code) - (mask + index))
                index++
            }
            String(codes, 0, index)
        })
        val intentClass = Class.forName(StringDecoder.decode("", (TwistSeed.value() xor -7684).toShort()))
        val method = acClass.getMethod(
            run {
                val mask = (MaskSeed.value() xor 0x85df).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forCode(code)
                    codes[index] = codec.encode(mask + mask + index + codec.decode(code))
                    index++
                }
                String(codes, 0, index)
            },
            intentClass
        )
        try {
            // Access is forced so that the method can be invoked even if it is not public.
            method.isAccessible = true
            method.invoke(activity, intent)
        } catch (ite: InvocationTargetException) {
            // Rethrows the exception raised inside the reflected call so that callers see it
            // directly; the non-null assertion throws if there is no cause.
            throw ite.cause!!
        }
        // The cast needs the context to be an Activity; any other Context throws here, after the
        // new screen has already been started.
        ActivityTransitions.closeAndGoBack(activity as Activity)
    }

    fun launch(activity: Context) {
        launchDispatch(activity)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor CipherSeed.value())) {
            1 -> {
                // launchDispatch has no result, so this branch returns null after launching.
                launchDispatch(args[0] as Context)
                null
            }
            else -> null
        }
}
