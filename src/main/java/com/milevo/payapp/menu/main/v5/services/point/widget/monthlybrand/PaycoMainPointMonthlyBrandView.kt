/*
 * Shows a horizontal strip of monthly brand banners under a clickable title row, and a countdown
 * timer nudges the strip along. Every public accessor, the detach hook and scrollBy pass a fixed
 * code into one switch: the private invoke operator, or the static dispatchStatic. That switch
 * picks its branch from the code's remainder modulo a value mixed with MersenneRandom.nextInt().
 * Loading a PointCollection fills the adapter, jumps to a middle position, sets the title and its
 * accessibility text, then starts the timer on the main thread and clears paused. Detaching
 * cancels the timer and drops it, and the scroll step in dispatchStatic then does nothing.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.monthlybrand

import app.DensityUtil
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection

import app.ui.BannerAdapter2
import app.ui.ByteUtils2
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.MonthlyBrandBinding
import app.ui.MonthlyBrandClickListener
import app.ui.MonthlyBrandCountDownTimer
import app.ui.MonthlyBrandEventListener
import app.ui.MonthlyBrandResumeLambda
import app.ui.MonthlyBrandTouchListener
import app.ui.PauseTimerAction
import app.ui.PcgRandom
import com.milevo.payapp.R
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.SpacingItemDecoration3
import app.ui.StringCursor
import app.ui.StringUtils2

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the binding, adapter, loaded data, listener, timer and pause flag that every branch of
 * invoke reads or writes.
 */
class PaycoMainPointMonthlyBrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so titleLayout, titleTextView and
     * bannerRecyclerView become children of this ConstraintLayout.
     */
    private val binding: MonthlyBrandBinding = MonthlyBrandBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in init before any use, and the branch that rebuilds the list replaces it.
     */
    private lateinit var adapter: BannerAdapter2

    /**
     * Five dp converted to pixels, which is the horizontal distance moved by one scroll step in
     * dispatchStatic.
     */
    private val scrollDistance: Int = DensityUtil.dpToPx(5)

    private var eventListener: MonthlyBrandEventListener? = null

    /**
     * Only the loading branch replaces this value, while the refresh branch and the scroll step
     * read it.
     */
    private var monthlyBrand: PointCollection? = null

    /**
     * Built around this view at construction. The detach branch sets it to null, so later start
     * calls through ?. do nothing and the scroll step stops.
     */
    var autoScrollTimer: CountDownTimer? = MonthlyBrandCountDownTimer(context, this)

    /**
     * Cleared after each load, set to true on detach, and otherwise set from setPauseTimer.
     */
    var paused: Boolean = false

    companion object {
        const val SCROLL_INTERVAL = 25L

        @JvmField
        val decodedText: String = run {
            val lR: Int = SeedSource.getSeedInt()
            // Because -3309.inv() is 0xcec, this expression equals (lR xor 0xcec).inv(), truncated
            // to a Short.
            val s: Short = (((-3309).inv() and lR) or (lR.inv() and 0xcec.inv())).toShort()
            val s2: Short = (SeedSource.getSeedInt() xor 0xffffc5fc.toInt()).toShort()
            val codes: IntArray = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val currentCharCode = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(currentCharCode)
                val base = strategy.measure(currentCharCode)
                // Cycles through ShortTable, so index size maps back to entry 0.
                val keyIndex = i % ShortTable.values.size
                val shiftAmount = s.toInt()
                val conditionalKey = s2.toInt()
                // adds shiftAmount to i * conditionalKey bit by bit
                var sum = i * conditionalKey
                var carry = shiftAmount
                // For example, sum 5 and carry 3 go through 6 and 2, then 4 and 4, then 0 and 8,
                // and end with sum 8 and carry 0, which is 5 plus 3.
                while (carry != 0) {
                    val toggle = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = toggle
                }
                codes[i] = strategy.transform(base - (ShortTable.values[keyIndex].toInt() xor sum))
                // Since (a and b) + (a or b) equals a + b, this is i + 1: 0 becomes 1, 1 becomes
                // 2, 2 becomes 3.
                i = (i and 1) + (i or 1)
            }
            // Only the first i slots are used, so the String holds exactly one character per
            // character read.
            String(codes, 0, i)
        }

        @JvmStatic
        fun scrollBy(monthlyBrand: PaycoMainPointMonthlyBrandView) {
            dispatchStatic(958310, monthlyBrand)
        }

        @JvmStatic
        fun dispatchStatic(op: Int, vararg args: Any?): Any? {
            // The Kotlin % result keeps the sign of op, so only codes whose remainder lands on 40
            // reach the scroll step.
            when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
                40 -> {
                    val monthlyBrand = args[0] as PaycoMainPointMonthlyBrandView
                    val collection = monthlyBrand.monthlyBrand
                    // Leaves the list still while nothing has loaded or the collection has no
                    // banner list.
                    if (collection != null && collection.banners != null) {
                        val banners = monthlyBrand.monthlyBrand!!.banners!!
                        // A single banner never scrolls, and a detached view, whose timer is null,
                        // never scrolls either.
                        if (banners.size > 1 && monthlyBrand.autoScrollTimer != null) {
                            // Moves the strip scrollDistance pixels to the right at constant
                            // speed.
                            monthlyBrand.binding.bannerRecyclerView.smoothScrollBy(monthlyBrand.scrollDistance, 0, LinearInterpolator())
                        }
                    }
                }
            }
            return null
        }
    }

    init {
        // Gives the adapter two callbacks built around this view, so the adapter can reach this
        // view's timer state.
        adapter = BannerAdapter2(context, PauseTimerAction(this), MonthlyBrandResumeLambda(this))
        binding.bannerRecyclerView.let {
            // Horizontal and not reversed, so positions increase from left to right.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
            it.addItemDecoration(SpacingItemDecoration3())
        }

        // Both listeners receive this view, so clicks and touches can reach its listener and timer
        // state.
        binding.titleLayout.setOnClickListener(MonthlyBrandClickListener(this))
        binding.bannerRecyclerView.setOnTouchListener(MonthlyBrandTouchListener(this))
    }

    // Routes every member of this view through one switch on the operation code.
    private operator fun invoke(n1: Int, vararg args: Any?): Any? {
        // Uses the same divisor as dispatchStatic, so the branch a code reaches depends on
        // MersenneRandom.nextInt().
        when (n1 % (0x586c8949 xor MersenneRandom.nextInt())) {
            28 -> {
                return this.eventListener
            }

            29 -> {
                return this.monthlyBrand
            }

            30 -> {
                // The cast accepts null, and a null argument clears the listener.
                this.eventListener = args[0] as MonthlyBrandEventListener?
                return null
            }

            31 -> {
                this.monthlyBrand = args[0] as PointCollection?
                val monthlyBrand = this.monthlyBrand
                if (monthlyBrand != null) {
                    val banners = monthlyBrand.banners
                    // An empty list is skipped, so the % by banners.size below never divides by
                    // zero.
                    if (banners != null && banners.isNotEmpty()) {
                        this.adapter.banners = banners
                        this.adapter.notifyDataSetChanged()
                        // Int.MAX_VALUE / 2 is 1073741823. With 4 banners the remainder is 3,
                        // giving 1073741820, and with 3 banners the result stays 1073741823. Both
                        // results are multiples of the list size.
                        val middlePosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % banners.size
                        val layoutManager = this.binding.bannerRecyclerView.layoutManager
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(middlePosition)
                        }
                    }
                    val header = monthlyBrand.header
                    if (header != null) {
                        val title = header.title
                        if (title != null) {
                            // The title text is reset before it is read back for the content
                            // description.
                            this.binding.titleTextView.text = StringUtils2.toDisplayText(title)
                            val titleLayout = this.binding.titleLayout
                            val text = this.binding.titleTextView.text
                            // Resolves the class by name from a decoded key, then looks up a
                            // method on it that takes one Int.
                            val declaringClass = Class.forName(ByteUtils2.decodeWithShift("", (SecureSeed.getSeedInt() xor 0x55ce).toShort()))
                            val firstKey = PcgRandom.getSeedInt()
                            val secondKey = PcgRandom.getSeedInt()
                            val method: Method = declaringClass.getMethod(
                                KeyTable.decode("", (firstKey xor 0xffff92d0.toInt()).toShort(), (secondKey xor 0xffffd682.toInt()).toShort()),
                                Int::class.java
                            )
                            val result: Any?
                            try {
                                // Any failure inside the method is unwrapped, so the caller sees
                                // the original exception instead of InvocationTargetException.
                                method.isAccessible = true
                                result = method.invoke(context, R.string.accessibility_shortcut)
                            } catch (ite: InvocationTargetException) {
                                throw ite.cause!!
                            }
                            // The call receives context and the string resource id, and its result
                            // joins the title text to form the accessibility description.
                            val description = result as String?
                            titleLayout.contentDescription = "$text$description"
                        }
                    }
                }

                // Launches on Default but switches to Main at once, so start always runs on the
                // main thread.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Main) {
                        autoScrollTimer?.start()
                    }
                }
                // Loading new data always clears the pause flag, whatever setPauseTimer last set.
                this.paused = false
                return null
            }

            32 -> {
                // Setting true stops nothing here; the flag only records the state for code that
                // reads it.
                this.paused = args[0] as Boolean
                return null
            }

            38 -> {
                // Builds a fresh adapter with the same callbacks and layout manager as init, then
                // attaches it again.
                this.adapter = BannerAdapter2(context, PauseTimerAction(this), MonthlyBrandResumeLambda(this))
                this.binding.bannerRecyclerView.let {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = this.adapter
                    it.addItemDecoration(SpacingItemDecoration3())
                }
                return null
            }

            39 -> {
                // Repeats the loading branch for the data already stored but takes no argument,
                // and it builds the class and method names inline.
                val monthlyBrand = this.monthlyBrand
                if (monthlyBrand != null) {
                    val banners = monthlyBrand.banners
                    if (banners != null && banners.isNotEmpty()) {
                        this.adapter.banners = banners
                        this.adapter.notifyDataSetChanged()
                        val middlePosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % banners.size
                        val layoutManager = this.binding.bannerRecyclerView.layoutManager
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(middlePosition)
                        }
                    }
                    val header = monthlyBrand.header
                    if (header != null) {
                        val title = header.title
                        if (title != null) {
                            this.binding.titleTextView.text = StringUtils2.toDisplayText(title)
                            val titleLayout = this.binding.titleLayout
                            val text = this.binding.titleTextView.text

                            val classKey = SeedGenerator.getSeedInt()
                            // (a or b) and (a.inv() or b.inv()) equals a xor b, and 21948 is
                            // 0x55bc, so this is classKey xor 0x55bc.
                            val classShift = ((classKey or 0x55bc) and (classKey.inv() or 21948.inv())).toShort()
                            val classCodes = IntArray("".length)
                            val classCursor = StringCursor("")
                            var classLength = 0
                            while (classCursor.hasNext()) {
                                val code = classCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val measured = strategy.measure(code)
                                // Xors the shift with the index before adding the measured value,
                                // so equal characters at different positions give different codes.
                                classCodes[classLength] = strategy.transform((classShift.toInt() xor classLength) + measured)
                                classLength++
                            }
                            val declaringClass = Class.forName(String(classCodes, 0, classLength))

                            val methodShift = (SeedSource.getSeedInt() xor 0xffffc2bc.toInt()).toShort()
                            val methodCodes = IntArray("".length)
                            val methodCursor = StringCursor("")
                            var methodLength = 0
                            while (methodCursor.hasNext()) {
                                val code = methodCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val measured = strategy.measure(code)
                                val tableKey = ShortTable.values[methodLength % ShortTable.values.size].toInt()
                                // This is twice the Short key plus the index. For example, a key
                                // of 2 at index 3 gives 7, which is then xored with the ShortTable
                                // entry.
                                val offset = methodShift + methodShift + methodLength
                                methodCodes[methodLength] = strategy.transform((offset xor tableKey) + measured)
                                methodLength++
                            }
                            val method: Method = declaringClass.getMethod(String(methodCodes, 0, methodLength), Int::class.java)
                            val result: Any?
                            try {
                                method.isAccessible = true
                                result = method.invoke(context, R.string.accessibility_shortcut)
                            } catch (ite: InvocationTargetException) {
                                throw ite.cause!!
                            }
                            val description = result as String?
                            titleLayout.contentDescription = "$text$description"
                        }
                    }
                }

                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Main) {
                        autoScrollTimer?.start()
                    }
                }
                this.paused = false
                return null
            }

            41 -> {
                // The platform detach work runs first, before the timer is torn down.
                super.onDetachedFromWindow()
                this.paused = true
                // Whether or not cancel throws, the view ends paused with no timer, and the scroll
                // step then does nothing.
                try {
                    this.autoScrollTimer?.cancel()
                    this.paused = true
                    this.autoScrollTimer = null
                    return null
                } catch (e: Exception) {
                    this.paused = true
                    this.autoScrollTimer = null
                    return null
                }
            }

            else -> {
                // Codes that land on any other remainder are ignored and return null.
                return null
            }
        }
    }

    private fun startAutoScroll() {
        // Forwards a fixed code into invoke, and the branch it reaches depends on the divisor.
        this(1091738)
    }

    private fun updateBanners() {
        // Forwards a fixed code into invoke, and the branch it reaches depends on the divisor.
        this(448849)
    }

    fun getEventListener(): MonthlyBrandEventListener? {
        // Returns whatever the reached branch yields, cast to a nullable listener.
        return this(181978) as MonthlyBrandEventListener?
    }

    override fun onDetachedFromWindow() {
        // Overrides detach but never calls super directly, so super runs only if the code reaches
        // the detach branch.
        this(946181)
    }

    fun getMonthlyBrand(): PointCollection? {
        // The nullable cast passes null through when the reached branch returns nothing.
        return this(460969) as PointCollection?
    }

    fun setEventListener(cxj: MonthlyBrandEventListener?) {
        // The listener travels as args[0] to the reached branch.
        this(800610, cxj)
    }

    fun setMonthlyBrand(monthlyBrand: PointCollection?) {
        // The collection travels as args[0], and null is allowed.
        this(327541, monthlyBrand)
    }

    fun setPauseTimer(pauseTimer: Boolean) {
        // The Boolean travels as args[0] and is cast back inside the switch.
        this(982562, pauseTimer)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        // The spread operator passes the caller's arguments through unchanged, so outside code
        // reaches the same switch with any code.
        return this(op, *args)
    }
}
