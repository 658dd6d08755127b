package com.milevo.payapp.widget.common.notice

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.ConfigTextSource
import app.ui.NoticeAnimationEndRunnable
import app.ui.NoticeClickListener4
import app.ui.NoticeMessageHandler
import app.ui.NoticeScrollRunnable
import app.ui.ResourceIds6
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.SeedTable
import app.ui.ShiftStrategy
import app.ui.StringCipher
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.VerticalRollingNoticeBinding
import java.lang.reflect.InvocationTargetException

/**
 * 세로로 움직이는 공지
 */
class VerticalRollingNoticeView : FrameLayout{

    companion object {
        @JvmStatic
        fun startRolling(ob: VerticalRollingNoticeView) {
            if(ob.notices.isNullOrEmpty()){
                ob.binding.noticeLayout.visibility = View.GONE
            }else{
                ob.binding.noticeLayout.visibility = View.VISIBLE

                if (ob.notices?.size == 1) {
                    return
                }
                if (ob.handler.hasMessages(ob.rollMessageWhat)) {
                    ob.handler.removeMessages(ob.rollMessageWhat)
                }
                ob.handler.sendEmptyMessageDelayed(ob.rollMessageWhat, ob.intervalMillis)
            }
        }

        @JvmStatic
        fun animateOut(ob: VerticalRollingNoticeView) {
            if (ob.notices.isNullOrEmpty()) {
                ob.binding.noticeLayout.visibility = View.GONE
            } else {
                ob.binding.noticeLayout.visibility = View.VISIBLE

                ob.binding.messageView.animate()
                    .translationYBy(-20f)
                    .alpha(0f)
                    .setDuration(400L)
                    .withEndAction(NoticeScrollRunnable(ob))
            }
        }

        @JvmStatic
        fun advance(ob: VerticalRollingNoticeView) {
            if (ob.notices.isNullOrEmpty()) {
                ob.binding.noticeLayout.visibility = View.GONE
            } else {
                ob.binding.noticeLayout.visibility = View.VISIBLE

                ++ob.index
                if (ob.index == Long.MAX_VALUE) ob.index = 0
                try {
                    ob.showItem(ob.notices!![ob.index.toInt() % ob.notices!!.size])
                    ob.binding.messageView.animate()
                        .translationYBy(-10f)
                        .alpha(1f)
                        .setDuration(300L)
                        .withEndAction(NoticeAnimationEndRunnable(ob))
                } catch (e: Exception) {
                    // do nothing
                }
            }
        }
    }

    val binding: VerticalRollingNoticeBinding = VerticalRollingNoticeBinding.inflate(
        LayoutInflater.from(context), this, true)
    private var notices: List<ConfigTextSource>? = null
    private var index = 0L
    private var intervalMillis = 5000L

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr){

        attrs?.let {
            // The styled attributes are read through a reflective call whose names are stored encoded
            val classNameKey = (SeedGenerator.seed() xor 0x6056).toShort()
            val classNameStep = (SeedGenerator.seed() xor 0xad7).toShort()
            val classNameCodes = IntArray("".length)
            val classNameCursor = StringCursor("")
            var classNameLength = 0
            while (classNameCursor.hasNext()) {
                val code = classNameCursor.next()
                val shift = ShiftStrategy.of(code)
                classNameCodes[classNameLength] =
                    shift.encode((classNameLength * classNameStep xor classNameKey.toInt()) + shift.decode(code))
                classNameLength++
            }
            val attributesOwner = Class.forName(String(classNameCodes, 0, classNameLength))
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(StringDecoder.decode("",
                    (SeedSource.seed() xor 0xfffff68a.toInt()).toShort(),
                    (SeedSource.seed() xor 0xfffffba0.toInt()).toShort())),
                IntArray::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!)
            val arguments = arrayOf<Any?>(it, ResourceIds6.styleable.VerticalRollingNoticeView, defStyleAttr, 0)
            val obtainMethod = attributesOwner.getMethod(StringCipher.decode("",
                (SeedTable.seed() xor 0xad6).toShort(),
                (SeedTable.seed() xor 0x4f51).toShort()), *parameterTypes)
            val styledAttributes = try {
                obtainMethod.isAccessible = true
                obtainMethod.invoke(this.context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            (styledAttributes as TypedArray).apply {
                getDrawable(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticeBackground
                )?.let { bg ->
                    binding.noticeLayout.background = bg
                }

                getDrawable(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticeIconDrawableResId
                )?.let { iconDrawable ->
                    binding.iconView.setImageDrawable(iconDrawable)
                }

                val paddingTop: Int = getDimensionPixelSize(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticePaddingTop, -1
                )

                val paddingBottom: Int = getDimensionPixelSize(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticePaddingBottom, -1
                )

                val paddingStart: Int = getDimensionPixelSize(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticePaddingStart, -1
                )

                val paddingEnd: Int = getDimensionPixelSize(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticePaddingEnd, -1
                )

                val iconDrawablePadding: Int = getDimensionPixelSize(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticeIconDrawablePadding, -1
                )

                (binding.iconView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (paddingStart != -1) {
                        setMarginStart(paddingStart)
                    }

                    if (paddingTop != -1) {
                        topMargin = paddingTop
                    }

                    if (paddingBottom != -1) {
                        bottomMargin = paddingBottom
                    }
                }

                (binding.messageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (iconDrawablePadding != -1) {
                        setMarginStart(iconDrawablePadding)
                    }

                    if (paddingEnd != -1) {
                        marginEnd = paddingEnd
                    }
                }

                binding.iconView.layoutParams = binding.iconView.layoutParams
                binding.messageView.layoutParams = binding.messageView.layoutParams

                getInt(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticeRollingIntervalSecond,
                    0
                ).let { seconds ->
                    if (seconds > 0) {
                        intervalMillis = seconds * 1000L
                    }
                }

                getBoolean(
                    ResourceIds6.styleable.VerticalRollingNoticeView_noticeIsBottomIndicatorVisible,
                    false
                ).let { visible ->
                    binding.indicator.isVisible = visible
                }

                recycle()
            }
        }
    }

    val rollMessageWhat: Int = 901
    private val handler = Handler(NoticeMessageHandler(this))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRolling(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (handler.hasMessages(rollMessageWhat)) {
            handler.removeMessages(rollMessageWhat)
        }
    }

    fun setNotices(newNotices: List<ConfigTextSource>?) {
        if(newNotices.isNullOrEmpty()){
            binding.noticeLayout.visibility = View.GONE
        }else{
            binding.noticeLayout.visibility = View.VISIBLE

            index = 0
            notices = newNotices
            showItem(newNotices[0])
            startRolling(this)
        }
    }

    private fun showItem(textSource: ConfigTextSource){
        binding.messageView.text = textSource.tertiaryText
        setOnClickListener(NoticeClickListener4(this, textSource))
    }
}
