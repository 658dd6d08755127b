/*
 * Builds the intent that opens CouponSharePointHomeV2Activity. createIntent hands its context and
 * optional extras to dispatch under a fixed key. The matching branch creates the intent with
 * FLAG_ACTIVITY_SINGLE_TOP and copies the bundle only when it is not null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.couponsharepoint.home.CouponSharePointHomeV2Activity

class CouponSharePointLauncher {
    companion object {
        // Routes a keyed call to its handler
        fun dispatch(i: Int, vararg os: Any?): Any? =
            when (i % (0x586c8949 xor DispatchSeed.value())) {
                1 -> {
                    (os[0] as Context).let { ctx ->
                        val ex = os[1] as Bundle?
                        Intent(ctx, CouponSharePointHomeV2Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).also { if (ex != null) it.putExtras(ex) }
                    }
                }
                else -> null
            }

        /**
         * The cast needs the key to reduce to case 1; any other result is null, and the cast
         * throws.
         */
        @JvmStatic
        fun createIntent(ctx: Context, ex: Bundle?): Intent = dispatch(1140221, ctx, ex) as Intent
    }
}
