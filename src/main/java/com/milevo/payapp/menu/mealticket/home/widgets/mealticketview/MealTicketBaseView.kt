/*
 * An abstract FrameLayout base for meal ticket views that holds shared drawable and color resource
 * ids and a fallback dispatcher. Both onAttachedToWindow and dispatch go through dispatchBase,
 * which reduces the selector modulo a divisor computed at run time. Only one remainder acts: it
 * runs FrameLayout's attach and then hideLoading, which subclasses override.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.AppResources
import app.ui.SeedProvider1
import app.ui.ViewBase

abstract class MealTicketBaseView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = defaultFlags) : FrameLayout(context, attr, defStyle), ViewBase {
    @JvmField val whiteRoundedBackground: Int = AppResources.drawable.shape_rectangle_corners_20_solid_white
    @JvmField val whiteColor: Int = AppResources.color.payco_white
    @JvmField val dimWhiteBackground: Int = AppResources.drawable.shape_rectangle_corners_4_solid_white_dim_12
    @JvmField val blackColor: Int = AppResources.color.payco_black
    @JvmField val dimBlackBackground: Int = AppResources.drawable.shape_rectangle_corners_4_solid_black_dim_12

    companion object {
        const val defaultFlags: Int = 0
    }

    // Routes a selector to its handler; unknown selectors do nothing.
    private fun dispatchBase(bcsiBase: Int, vararg args: Any?): Any? {
        // Any remainder other than 9 returns null with no effect.
        when (bcsiBase % (0x586c8949 xor SeedProvider1.computeIntHash())) {
            9 -> {
                // Here super is FrameLayout's, so the platform attach work runs before
                // hideLoading.
                super.onAttachedToWindow()
                hideLoading()
                return null
            }
            else -> return null
        }
    }

    public override fun onAttachedToWindow() {
        dispatchBase(24269)
    }

    /**
     * Subclass dispatchers pass their unmatched cases here.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchBase(selector, *args)
}
