package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionPersonalRelatedTabTypeBrandView
import kotlin.jvm.internal.Lambda

class BrandTabProviderLambda(
    val context: Context,
    val view: CouponCollectionPersonalRelatedTabTypeBrandView,
) : Lambda<CouponBannerAdapter2>(0), Function0<CouponBannerAdapter2> {
    override operator fun invoke(): CouponBannerAdapter2 = createProvider(
        1159012,
    ) as CouponBannerAdapter2

    val provider: CouponBannerAdapter2
        get() = createProvider(1018921) as CouponBannerAdapter2

    private fun createProvider(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                return CouponBannerAdapter2(
                    context,
                    BannerClickHandler14(
                        view,
                    ),
                )
            }

            6662 -> {
                return CouponBannerAdapter2(
                    context,
                    BannerClickHandler14(
                        view,
                    ),
                )
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = createProvider(opcode, *args)
}
