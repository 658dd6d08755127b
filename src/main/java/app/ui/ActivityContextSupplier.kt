package app.ui

import android.content.Context

/**
 * Adapter 提供者, 使用 Fragment 所在的 Activity 作为 Context
 */
class ActivityContextSupplier(private val fragment: CouponScreen) : () -> CouponAdapter2 {
    override fun invoke(): CouponAdapter2 {
        return CouponAdapter2(
            fragment.requireActivity() as Context
        )
    }
}
