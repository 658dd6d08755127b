package com.milevo.payapp.menu.main.v5.services.point.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.milevo.payapp.R
import app.ui.SeedGenerator
import app.ui.StringDecoder

/**
 * Payco 메인 스켈레톤 뷰입니다.
 *
 */
class PaycoMainSkeletonView : FrameLayout {

    companion object {
        @JvmField val EMPTY_STRING = StringDecoder.decode("", (SeedGenerator.getInt() xor 0x6506).toShort())
        @JvmField val DEFAULT_LAYOUT_RES = R.layout.payco_main_skeleton_default
    }

    /**
     * @param context the context
     */
    constructor(context: Context) : this(context, null)

    /**
     * @param context the context
     * @param attrs the attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * @param context the context
     * @param attrs the attrs
     * @param defStyleAttr the def style attr
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PaycoMainSkeletonView)
        try {
            val layoutRes = typedArray.getResourceId(
                R.styleable.PaycoMainSkeletonView_skeletonViewLayout,
                DEFAULT_LAYOUT_RES
            )

            val childView = inflate(getContext(), layoutRes, null)
            addView(childView)
        } catch (e: Exception) {
            // Suppress
        }finally {
            typedArray.recycle()
        }
    }
}
