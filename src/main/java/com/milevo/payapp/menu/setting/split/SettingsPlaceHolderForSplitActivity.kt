package com.milevo.payapp.menu.setting.split

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppResources5
import app.ui.ClassNameDecoder
import app.ui.FieldNameDecoder
import app.ui.InputHook
import app.ui.LayoutBinding2
import app.ui.MemberNameDecoder
import app.ui.MersenneRandom
import app.ui.MethodNameDecoder
import app.ui.PairedDecoder
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider3
import app.ui.SeedProviderH
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.TextDecoder
import com.milevo.payapp.base.compat.PaycoCompatActivity
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class SettingsPlaceHolderForSplitActivity : PaycoCompatActivity() {

    @JvmField
    var binding: LayoutBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(
            AppResources5.layout.settings_place_holder_for_split_activity, null, false
        ) ?: throw NullPointerException(
            TextDecoder.decodePair(
                "",
                (PcgRandom.seedInt() xor -26092).toShort(),
                (PcgRandom.seedInt() xor -25371).toShort()
            )
        )
        binding = LayoutBinding2(view as ConstraintLayout)
        setContentView(binding!!.root)
    }

    companion object {
        @JvmField
        val KEY: String = StringDecoder2.decodeWithKeyA(
            "",
            (MersenneRandom.nextInt() xor -18781).toShort(),
            (MersenneRandom.nextInt() xor -21076).toShort()
        )

        @JvmStatic
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, SettingsPlaceHolderForSplitActivity::class.java)
        }
    }

    // Reads a static field by reflection; any failure yields null.
    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    // Writes a static field by reflection; any failure is ignored.
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }

    override fun dispatchTouchEvent(
        event: MotionEvent
    ): Boolean {
        synchronized(InputHook::class.java) {
            // Class and member names used below are kept encoded and decoded at runtime.
            val flagClassKey = (SecureSeed.randomInt() xor -3190).toShort()
            val flagClassStep = (SecureSeed.randomInt() xor -7481).toShort()
            val flagClassCodes = IntArray("".length)
            val flagClassCursor = StringCursor("")
            var flagClassLength = 0
            while (flagClassCursor.hasNext()) {
                val code = flagClassCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val tableValue = ShortTable.values[flagClassLength % ShortTable.values.size].toInt()
                val shift = tableValue xor (flagClassKey + flagClassKey + flagClassLength * flagClassStep)
                flagClassCodes[flagClassLength] = strategy.transform(shift + measured)
                flagClassLength++
            }
            val flagClassName = String(flagClassCodes, 0, flagClassLength)

            val flagFieldKey = (PcgRandom.seedInt() xor -24656).toShort()
            val flagFieldCodes = IntArray("".length)
            val flagFieldCursor = StringCursor("")
            var flagFieldLength = 0
            while (flagFieldCursor.hasNext()) {
                val code = flagFieldCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                flagFieldCodes[flagFieldLength] =
                    strategy.transform(strategy.measure(code) - (flagFieldLength xor flagFieldKey.toInt()))
                flagFieldLength++
            }
            val flagFieldName = String(flagFieldCodes, 0, flagFieldLength)

            if (!(readStaticField(flagClassName, flagFieldName) as AtomicBoolean).get()) {
                val secondClassKey = (SecureSeed.randomInt() xor -31813).toShort()
                val secondClassOffset = (SecureSeed.randomInt() xor -22978).toShort()
                val secondClassCodes = IntArray("".length)
                val secondClassCursor = StringCursor("")
                var secondClassLength = 0
                while (secondClassCursor.hasNext()) {
                    val code = secondClassCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    secondClassCodes[secondClassLength] =
                        strategy.transform(secondClassKey + secondClassLength + measured + secondClassOffset)
                    secondClassLength++
                }
                val secondClassName = String(secondClassCodes, 0, secondClassLength)
                val secondFieldName = FieldNameDecoder.decode("", (PcgRandom.seedInt() xor -32367).toShort())

                if (!(readStaticField(secondClassName, secondFieldName) as AtomicBoolean).get()) {
                    val holderClassKey = (PcgRandom.seedInt() xor -32544).toShort()
                    val holderClassOffset = (PcgRandom.seedInt() xor -18998).toShort()
                    val holderClassCodes = IntArray("".length)
                    val holderClassCursor = StringCursor("")
                    var holderClassLength = 0
                    while (holderClassCursor.hasNext()) {
                        val code = holderClassCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        holderClassCodes[holderClassLength] =
                            strategy.transform(holderClassKey + holderClassLength + measured - holderClassOffset)
                        holderClassLength++
                    }
                    val holderClassName = String(holderClassCodes, 0, holderClassLength)
                    val holderFieldName = MemberNameDecoder.decode("", (MersenneRandom.nextInt() xor -18107).toShort())

                    if ((readStaticField(holderClassName, holderFieldName) as WindowManager?) == null) {
                        val contextClassKey = (SeedProviderH.provide() xor 20949).toShort()
                        val contextClassCodes = IntArray("".length)
                        val contextClassCursor = StringCursor("")
                        var contextClassLength = 0
                        while (contextClassCursor.hasNext()) {
                            val code = contextClassCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            val measured = strategy.measure(code)
                            contextClassCodes[contextClassLength] = strategy.transform(
                                measured - (contextClassKey + contextClassKey + contextClassKey + contextClassLength)
                            )
                            contextClassLength++
                        }
                        val contextHolderClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                        val contextGetter = contextHolderClass.getDeclaredMethod(
                            MethodNameDecoder.decodeForStatic("", (SeedGenerator.getCachedInt() xor 9388).toShort())
                        )
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceKey = (RandomGenerator.nextInt() xor 3062).toShort()
                            val serviceStep = (RandomGenerator.nextInt() xor 2517).toShort()
                            val serviceCodes = IntArray("".length)
                            val serviceCursor = StringCursor("")
                            var serviceLength = 0
                            while (serviceCursor.hasNext()) {
                                val code = serviceCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                serviceCodes[serviceLength] = strategy.transform(
                                    strategy.measure(code) - ((serviceLength * serviceStep) xor serviceKey.toInt())
                                )
                                serviceLength++
                            }
                            val serviceName = String(serviceCodes, 0, serviceLength)

                            val contextClassNameKey = (PcgRandom.seedInt() xor -17342).toShort()
                            val contextClassNameStep = (PcgRandom.seedInt() xor -13545).toShort()
                            val contextClass = Class.forName(
                                ClassNameDecoder.decode("", contextClassNameKey, contextClassNameStep)
                            )

                            val parameterKey = (SeedProvider3.provide() xor 11867).toShort()
                            val parameterCodes = IntArray("".length)
                            val parameterCursor = StringCursor("")
                            var parameterLength = 0
                            while (parameterCursor.hasNext()) {
                                val code = parameterCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val measured = strategy.measure(code)
                                parameterCodes[parameterLength] =
                                    strategy.transform((parameterKey.toInt() xor parameterLength) + measured)
                                parameterLength++
                            }
                            val parameterType = Class.forName(String(parameterCodes, 0, parameterLength))

                            val serviceGetter = contextClass.getMethod(
                                MethodNameDecoder.decodeForInstance("", (SecureSeed.randomInt() xor -10912).toShort()),
                                parameterType
                            )
                            val manager = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?

                            val targetClassKey = (SecureSeed.randomInt() xor -4564).toShort()
                            val targetClassCodes = IntArray("".length)
                            val targetClassCursor = StringCursor("")
                            var targetClassLength = 0
                            while (targetClassCursor.hasNext()) {
                                val code = targetClassCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val measured = strategy.measure(code)
                                targetClassCodes[targetClassLength] =
                                    strategy.transform(measured - (targetClassKey + targetClassKey + targetClassLength))
                                targetClassLength++
                            }
                            val targetClassName = String(targetClassCodes, 0, targetClassLength)

                            val targetFieldKey = (SeedProviderH.provide() xor 1148).toShort()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldCursor = StringCursor("")
                            var targetFieldLength = 0
                            while (targetFieldCursor.hasNext()) {
                                val code = targetFieldCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val measured = strategy.measure(code)
                                targetFieldCodes[targetFieldLength] =
                                    strategy.transform(targetFieldKey + targetFieldLength + measured)
                                targetFieldLength++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldLength)

                            writeStaticField(targetClassName, targetFieldName, manager)
                        }
                    }

                    val managerClassName = TextDecoder.decodeSingle("", (SecureSeed.randomInt() xor -13088).toShort())
                    val managerFieldKey = (SeedProviderT.provide() xor -11430).toShort()
                    val managerFieldOffset = (SeedProviderT.provide() xor -31164).toShort()
                    val managerFieldCodes = IntArray("".length)
                    val managerFieldCursor = StringCursor("")
                    var managerFieldLength = 0
                    while (managerFieldCursor.hasNext()) {
                        val code = managerFieldCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        managerFieldCodes[managerFieldLength] =
                            strategy.transform(measured - (managerFieldKey + managerFieldLength) + managerFieldOffset)
                        managerFieldLength++
                    }
                    val managerFieldName = String(managerFieldCodes, 0, managerFieldLength)

                    if ((readStaticField(managerClassName, managerFieldName) as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val displayClassKey = (RandomGenerator.nextInt() xor 29003).toShort()
                        val displayClassStep = (RandomGenerator.nextInt() xor 25495).toShort()
                        val displayClassName = StringDecoder2.decodeWithKeyA("", displayClassKey, displayClassStep)
                        val displayFieldName = PairedDecoder.decode(
                            "",
                            (SecureSeed.randomInt() xor -12945).toShort(),
                            (SecureSeed.randomInt() xor -5306).toShort()
                        )
                        (readStaticField(displayClassName, displayFieldName) as WindowManager)
                            .defaultDisplay.getMetrics(displayMetrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Touches within this distance of a screen edge are not passed on.
                        val edgeMargin = 75
                        if (x > edgeMargin && x < displayMetrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < displayMetrics.heightPixels - edgeMargin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
