package app.ui

import android.app.Activity
import android.os.Bundle

import com.milevo.payapp.menu.couponsharepoint.home.CouponSharePointHomeV2Activity

/**
 * Opens the coupon/share-point home screen through its V2 activity.
 */
class CouponSharePointLauncher2 : ActivityInterceptor {
    /**
     * Starts the coupon/share-point home activity.
     *
     * @param activity Caller activity.
     * @param targetClass Not used by this launcher.
     * @param arguments Navigation arguments.
     * @return Always `true`.
     * @throws ClassNotFoundException When a class looked up by reflection
     * cannot be loaded.
     * @throws IllegalAccessException When the reflected method cannot be
     * invoked.
     * @throws NoSuchMethodException When the reflected method is missing.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class
    )
    override fun intercept(
        activity: Activity,
        targetClass: String?,
        arguments: Bundle?
    ): Boolean {
        launchHome(activity, targetClass, arguments)
        return true
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class
    )
    private fun launchHome(
        activity: Activity,
        targetClass: String,
        arguments: Bundle?
    ) {
        if (arguments != null) {
            val seed = RandomGenerator.getSeedInt()
            val key = PayloadCodec.decodeStringWithKey("", ((25492 and seed) or (seed.inv() and 0x6394.inv())).toShort())
            // A non-zero value under this key is used as the request code.
            if (arguments.getInt(key) != 0) {
                val intent = CouponSharePointHomeV2Activity.newIntentWithExtras(
                    activity,
                    arguments
                )
                activity.startActivityForResult(
                    intent,
                    arguments.getInt(key)
                )
                return
            }
        }

        val intent = CouponSharePointHomeV2Activity.newIntent(activity)
        val factory = CouponSharePointHomeV2Activity.intentFactory
        val classSeed = RandomGenerator.getSeedInt()
        val clazz = Class.forName(ByteUtils2.decodeWithShift("", ((30688 and classSeed) or (classSeed.inv() and 0x77e0.inv())).toShort()))
        // Invokes a reflectively resolved method on the activity with the intent.
        val method = clazz.getMethod(
            "",
            *arrayOf(Class.forName(""))
        )
        try {
            method.isAccessible = true
            method.invoke(activity, *arrayOf(intent))
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
        ActivityLauncher7.closeAndGoBack(activity)
    }
}
