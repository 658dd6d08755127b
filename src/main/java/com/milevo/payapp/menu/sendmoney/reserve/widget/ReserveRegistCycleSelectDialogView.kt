package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.ApkCertLoader
import app.AppResources5
import app.ui.CharCodec
import app.ui.CycleSelectDialogBinding
import app.ui.CyclePeriodRunnable
import app.ui.CyclePeriodSelectListenerImpl
import app.ui.DatePickerAdapter
import app.ui.KeyTable
import app.ui.KeyedDecoder
import app.ui.MersenneRandom
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.ReserveCycleDayChangeListener
import app.ui.ReserveCycleMonthChangeListener
import app.ui.ReserveCycleSelectListener
import app.ui.ReserveCycleSelectListener2
import app.ui.ReserveCycleSelectListener3
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.StringCursor
import app.ui.TextDecoder
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.SelectWeekType
import com.milevo.payapp.widget.picker.datepicker.NPDatePicker
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar

/**
 * FrameLayout that inflates the cycle dialog layout into itself and sends every call through
 * dispatchAction, which initialises the one-time date picker, the weekday picker, the monthly day
 * picker and the period radio group, or pushes an execution time down to the three cycle views.
 */
class ReserveRegistCycleSelectDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {
    @JvmField
    val logTag: String = 
        ApkCertLoader.decodeString("", (RandomGenerator.getSeedInt() xor 0xffffeef3.toInt()).toShort())
    /**
     * Public mutable state exposed as plain JVM fields; nothing in this class reads or writes
     * cycleIndex, cycleLabel, cyclePeriodType or executionTime.
     */
    @JvmField
    var cycleIndex: Int = 0
    @JvmField
    var cycleLabel: String? = null
    @JvmField
    var cyclePeriodType: SelectCyclePeriodType? = null
    @JvmField
    var executionTime: Int = 0
    /**
     * Inflated with attachToRoot set to true, so the layout's root becomes a child of this view
     * during construction; every later branch reaches the sub-views through this binding.
     */
    @JvmField
    val binding: CycleSelectDialogBinding = 
        CycleSelectDialogBinding.inflate(LayoutInflater.from(context), this, true)

    
    /**
     * Picker setup goes through dispatchAction; only branch 8 there calls
     * super.onAttachedToWindow, and it does so before any setup.
     */
    override fun onAttachedToWindow() {
        this.dispatchAction(254738)
    }
    
  

    private fun setUpPickers() {
        this.dispatchAction(606507)
    }
    
  

    /**
     * Passes time as the only vararg; branch 1 reads it back with args[0] as Int.
     */
    fun setExecutionTime(time: Int) {
        this.dispatchAction(1055311, time)
    }
    
     /**
      * Public entry point that spreads the caller's arguments into dispatchAction unchanged, so
      * other classes can reach the same branches.
      */
     fun dispatch(action: Int, vararg args: Any?): Any? = 
        dispatchAction(action, *args)
    
  
    /**
     * Always returns null; it is run only for its side effects on the bound views.
     */
    private fun dispatchAction(action: Int, vararg args: Any?): Any? {
        // The branch is the remainder of action divided by a constant xor a value from
        // MersenneRandom. Kotlin's % keeps the sign of action, so a negative action gives a
        // remainder of zero or below. A remainder other than 1, 7 or 8 does nothing, and a divisor
        // of zero throws ArithmeticException.
        when (action % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // Throws IndexOutOfBoundsException if no argument was passed, and
                // ClassCastException if the first argument is not a boxed Int.
                val time = args[0] as Int
                // The same value goes to the month, one-time and week views, so all three cycle
                // modes stay on one execution time.
                binding.monthView.executionTime = time
                binding.oneTimeView.executionTime = time
                binding.weekView.executionTime = time
            }
            
          
            7 -> {
                
                val oneTimeView = 
                    binding.oneTimeView
                
                val dateListener = 
                    ReserveCycleSelectListener(this)
                
                // The default selection is tomorrow: if today is the 10th, the selected day is the
                // 11th, rolling into the next month when needed.
                oneTimeView.selectedDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
                // This assigns the same Calendar object, not a copy, so any later change to
                // selectedDate also moves endDate.
                oneTimeView.endDate = oneTimeView.selectedDate
                // Upper bound is 31 December of next year: one year is added first, then the month
                // and day are fixed.
                oneTimeView.startDate = 
                    Calendar.getInstance().apply { add(Calendar.YEAR, 1); set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 31) }
                // The picker's minimum is endDate (tomorrow) and its maximum is startDate.
                // initDate takes Calendar.MONTH as read, which is zero-based. Date changes reach
                // ReserveCycleSelectListener through DatePickerAdapter.
                oneTimeView.datePicker = NPDatePicker(oneTimeView.binding.root as ViewGroup, AppResources5.style.DatePickerSpinner, AppResources5.drawable.img_calendarpicker_year).apply { setMinDate(oneTimeView.endDate.timeInMillis); setMaxDate(oneTimeView.startDate.timeInMillis); initDate(oneTimeView.selectedDate.get(Calendar.YEAR), oneTimeView.selectedDate.get(Calendar.MONTH), oneTimeView.selectedDate.get(Calendar.DAY_OF_MONTH), DatePickerAdapter(oneTimeView, dateListener)) }
                
              
                val weekView = 
                    binding.weekView
                
                val weekListener = 
                    ReserveCycleSelectListener3(this)
                
                weekView.onWeekCodeChanged = weekListener
                // The same label array is used for the wheel's displayed values below, so picker
                // index n matches label n.
                weekView.weekLabels = SelectWeekType.getDisplayValues()
                
                // Indices run from 0 to the label count minus one; with seven labels that is 0 to
                // 6. Wrapping is off, so the wheel stops at either end.
                weekView.binding.numberPicker.apply { setMinValue(0); setMaxValue(SelectWeekType.getDisplayValues().size - 1); setDisplayedValues(weekView.weekLabels); setWrapSelectorWheel(false); setOnValueChangedListener(ReserveCycleDayChangeListener(weekView)) }
                // Called after the wheel is set up, so the selection is applied to a picker that
                // already has its range and labels.
                ReserveRegistCycleDateWeekView.applySelection(weekView)
                
              
                val monthView = 
                    binding.monthView
                
                val monthListener = 
                    ReserveCycleSelectListener2(this)
                
                monthView.onExecutionTimeChanged = monthListener
                
                // The monthly wheel has 31 positions, indices 0 to 30, one for each possible day
                // of the month.
                monthView.defaultSpan.numberPicker.apply {
                    setMinValue(0)
                    setMaxValue(30)
                    // For indices 0 to 29 the label is it + 1 followed by a generated suffix, so
                    // index 0 shows "1…" and index 29 shows "30…". Index 30 gets a generated label
                    // with no number.
                    setDisplayedValues(Array(31) {
                        if (it == 30) {
                            // Builds the text one code point at a time: each code from the cursor
                            // is decoded, reduced by a key-table entry xor the seed-derived shift
                            // plus the position, then re-encoded. codes is sized to the input
                            // length, so count never passes it.
                            val shift = (SecureSeed.nextInt() xor 0xffff9083.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val codec = CharCodec.of(code)
                                codes[count] = codec.encode(codec.decode(code) - (KeyTable.keys[count % KeyTable.keys.size].toInt() xor (shift + count)))
                                count++
                            }
                            String(codes, 0, count)
                        } else {
                            val builder = StringBuilder().append(it + 1)
                            // Here each code point is moved by base plus its position minus
                            // offset, both derived from SeedGenerator and cut to 16 bits.
                            val base = (SeedGenerator.nextInt() xor 0x1e35).toShort().toInt()
                            val offset = (SeedGenerator.nextInt() xor 0x7049).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val codec = CharCodec.of(code)
                                codes[count] = codec.encode(base + count + codec.decode(code) - offset)
                                count++
                            }
                            builder.append(String(codes, 0, count)).toString()
                        }
                    })
                    setWrapSelectorWheel(false)
                    setOnValueChangedListener(ReserveCycleMonthChangeListener(monthListener, monthView))
                }
                // Sends the starting selection to the listener as a one-based day: index 0 gives 1
                // and index 30 gives 31, matching what the change listener receives after each
                // move.
                monthListener.invoke(monthView.defaultSpan.numberPicker.currentValue + 1)
                
              
                // Passes the outer view rather than the radio view, so period changes reach this
                // dialog.
                binding.radioView.apply { onSelectedTypeListener = CyclePeriodSelectListenerImpl(this@ReserveRegistCycleSelectDialogView) }
                // The no-argument Handler binds to the Looper of the current thread and throws if
                // that thread has none.
                val handler = Handler()
                val runnable = CyclePeriodRunnable(this)
                // The target class, its method name and its first parameter type are all computed
                // at run time, and only the second parameter type, a primitive long, is fixed.
                val handlerClass = Class.forName(run {
                    val key = (RandomGenerator.getSeedInt() xor -24773).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        // Each code point is reduced by three times the key plus its position
                        // before re-encoding.
                        codes[count] = codec.encode(codec.decode(code) - (3 * key + count))
                        count++
                    }
                    String(codes, 0, count)
                })
                val parameterTypes = arrayOfNulls<Class<*>>(2)
                parameterTypes[0] = Class.forName(TextDecoder.decode("", (RandomGenerator.getSeedInt() xor -31807).toShort()))
                parameterTypes[1] = Long::class.javaPrimitiveType
                // The arguments are the CyclePeriodRunnable and a 200 ms long value, matching the
                // two parameter types in order.
                val invokeArgs = arrayOf<Any?>(runnable, 200L)
                val first = (SeedProvider.nextInt() xor 0x49e).toShort()
                val method: Method = handlerClass.getMethod(
                    ApkCertLoader.decodeWithKeys("", first, (SeedProvider.nextInt() xor 0x1e5c).toShort()),
                    *parameterTypes
                )
                try {
                    // The lookup uses getMethod, so only public methods are found.
                    method.isAccessible = true
                    // The method is invoked on the Handler created above, with the runnable and
                    // 200L as its arguments.
                    method.invoke(handler, *invokeArgs)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method instead of the
                    // reflection wrapper. The !! throws NullPointerException if the wrapper has no
                    // cause.
                    throw e.cause!!
                }
            
            }
            
          
            // Does the same setup as branch 7, but calls super.onAttachedToWindow first and
            // computes its text with different seed sources.
            8 -> {
                super.onAttachedToWindow()
                
                val oneTimeView = 
                    binding.oneTimeView
                
                val dateListener = 
                    ReserveCycleSelectListener(this)
                
                oneTimeView.selectedDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
                oneTimeView.endDate = oneTimeView.selectedDate
                oneTimeView.startDate = 
                    Calendar.getInstance().apply { add(Calendar.YEAR, 1); set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 31) }
                oneTimeView.datePicker = NPDatePicker(oneTimeView.binding.root as ViewGroup, AppResources5.style.DatePickerSpinner, AppResources5.drawable.img_calendarpicker_year).apply { setMinDate(oneTimeView.endDate.timeInMillis); setMaxDate(oneTimeView.startDate.timeInMillis); initDate(oneTimeView.selectedDate.get(Calendar.YEAR), oneTimeView.selectedDate.get(Calendar.MONTH), oneTimeView.selectedDate.get(Calendar.DAY_OF_MONTH), DatePickerAdapter(oneTimeView, dateListener)) }
                
              
                val weekView = 
                    binding.weekView
                
                val weekListener = 
                    ReserveCycleSelectListener3(this)
                
                weekView.onWeekCodeChanged = weekListener
                weekView.weekLabels = SelectWeekType.getDisplayValues()
                
                weekView.binding.numberPicker.apply { setMinValue(0); setMaxValue(SelectWeekType.getDisplayValues().size - 1); setDisplayedValues(weekView.weekLabels); setWrapSelectorWheel(false); setOnValueChangedListener(ReserveCycleDayChangeListener(weekView)) }
                ReserveRegistCycleDateWeekView.applySelection(weekView)
                
              
                val monthView = 
                    binding.monthView
                
                val monthListener = 
                    ReserveCycleSelectListener2(this)
                
                monthView.onExecutionTimeChanged = monthListener
                
                monthView.defaultSpan.numberPicker.apply {
                    setMinValue(0)
                    setMaxValue(30)
                    setDisplayedValues(Array(31) {
                        if (it == 30) {
                            // Each code point is raised by its position times step, xor shift;
                            // both values come from PcgRandom.
                            val shift = (PcgRandom.nextInt() xor 0x1d09).toShort().toInt()
                            val step = (PcgRandom.nextInt() xor 0x2acd).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val codec = CharCodec.of(code)
                                codes[count] = codec.encode(codec.decode(code) + ((count * step) xor shift))
                                count++
                            }
                            String(codes, 0, count)
                        } else {
                            val builder = StringBuilder().append(it + 1)
                            val shift = (RandomGenerator.getSeedInt() xor -23066).toShort().toInt()
                            val step = (RandomGenerator.getSeedInt() xor -483).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val codec = CharCodec.of(code)
                                // The shift mixes a key-table entry with the position times step
                                // plus shift, as in branch 7's last label, but with different
                                // seeds.
                                codes[count] = codec.encode(codec.decode(code) - (KeyTable.keys[count % KeyTable.keys.size].toInt() xor (count * step + shift)))
                                count++
                            }
                            builder.append(String(codes, 0, count)).toString()
                        }
                    })
                    setWrapSelectorWheel(false)
                    setOnValueChangedListener(ReserveCycleMonthChangeListener(monthListener, monthView))
                }
                // Same one-based push as branch 7: picker index plus one is the day the listener
                // sees.
                monthListener.invoke(monthView.defaultSpan.numberPicker.currentValue + 1)
                
              
                binding.radioView.apply { onSelectedTypeListener = CyclePeriodSelectListenerImpl(this@ReserveRegistCycleSelectDialogView) }
                val handler = Handler()
                val runnable = CyclePeriodRunnable(this)
                val handlerClass = Class.forName(run {
                    val key = (PcgRandom.nextInt() xor 0x529a).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        // Each code point is reduced by its position xor the key.
                        codes[count] = codec.encode(codec.decode(code) - (count xor key))
                        count++
                    }
                    String(codes, 0, count)
                })
                val parameterTypes = arrayOfNulls<Class<*>>(2)
                parameterTypes[0] = Class.forName(run {
                    val base = (SeedGenerator.nextInt() xor 0x43f4).toShort().toInt()
                    val offset = (SeedGenerator.nextInt() xor 0x598).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        // Each code point is raised by base, its position and offset.
                        codes[count] = codec.encode(base + count + codec.decode(code) + offset)
                        count++
                    }
                    String(codes, 0, count)
                })
                parameterTypes[1] = Long::class.javaPrimitiveType
                val invokeArgs = arrayOf<Any?>(runnable, 200L)
                // Unlike branch 7, the method name here comes from KeyedDecoder with a single
                // seed-derived key.
                val method: Method = handlerClass.getMethod(
                    KeyedDecoder.decode("", (SecureSeed.nextInt() xor -2648).toShort()),
                    *parameterTypes
                )
                try {
                    method.isAccessible = true
                    method.invoke(handler, *invokeArgs)
                } catch (e: InvocationTargetException) {
                    // Unwraps the failure so callers see the invoked method's own exception.
                    throw e.cause!!
                }
            
            }
            
          
        }
        
        return null
    }
}
