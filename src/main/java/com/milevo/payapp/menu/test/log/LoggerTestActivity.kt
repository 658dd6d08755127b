package com.milevo.payapp.menu.test.log

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.ErrorLogger
import app.ui.Glyph
import app.ui.InfoLogClickListener
import app.ui.InputHook
import app.ui.KeyMask
import app.ui.KeyTable
import app.ui.LiteralDecoder
import app.ui.LoggerTestBinding
import app.ui.LoggerTestClickListener2
import app.ui.MixSeed
import com.milevo.payapp.R
import app.ui.SaltSource
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.ShiftSeed
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringUnmasker
import app.ui.StringUnscrambler
import app.ui.TextDecoder
import app.ui.TextUnscrambler
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class LoggerTestActivity : PaycoCompatActivity() {

    @JvmField
    val logTag: String

    lateinit var binding: LoggerTestBinding

    init {
        // Decodes the log tag
        val tagKey = (SeedGenerator.seed() xor 0xec0).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.next()
            val glyph = Glyph.of(code)
            val mask = ShortTable.values[tagIndex % ShortTable.values.size].toInt()
            tagCodes[tagIndex] = glyph.fromValue(glyph.toValue(code) - (mask xor (tagKey + tagIndex)))
            tagIndex++
        }
        logTag = String(tagCodes, 0, tagIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and binds its buttons, failing on the first missing one
        val view = layoutInflater.inflate(R.layout.fragment_logger_test, null, false)
        var missingId = R.id.debug_log_btn
        val debugLogBtn = ViewBindings.findChildViewById<Button>(view, missingId)
        if (debugLogBtn != null) {
            missingId = R.id.info_log_btn
            val infoLogBtn = ViewBindings.findChildViewById<Button>(view, missingId)
            if (infoLogBtn != null) {
                missingId = R.id.legacy_debug_log_btn
                val legacyDebugLogBtn = ViewBindings.findChildViewById<Button>(view, missingId)
                if (legacyDebugLogBtn != null) {
                    missingId = R.id.legacy_info_log_btn
                    val legacyInfoLogBtn = ViewBindings.findChildViewById<Button>(view, missingId)
                    if (legacyInfoLogBtn != null) {
                        binding = LoggerTestBinding(
                            view as LinearLayout,
                            debugLogBtn,
                            infoLogBtn,
                            legacyDebugLogBtn,
                            legacyInfoLogBtn
                        )

                        setContentView(binding.root)

                        val messageKey = (SeedProvider.seed() xor 0xffff8bc5.toInt()).toShort().toInt()
                        val messageCodes = IntArray("".length)
                        val messageCursor = StringCursor("")
                        var messageIndex = 0
                        while (messageCursor.hasNext()) {
                            val code = messageCursor.next()
                            val glyph = Glyph.of(code)
                            messageCodes[messageIndex] =
                                glyph.fromValue(messageKey + messageKey + messageIndex + glyph.toValue(code))
                            messageIndex++
                        }
                        Log2.i.printSend(logTag, String(messageCodes, 0, messageIndex))

                        binding.debugLogBtn.setOnClickListener(LoggerTestClickListener2(this))

                        binding.infoLogBtn.setOnClickListener(InfoLogClickListener(this))

                        binding.legacyDebugLogBtn.setOnClickListener {
                            val throwableEnum = NeloThrowableEnum.PAYCO
                            val key = (KeyTable.seed() xor 0xffffb693.toInt()).toShort().toInt()
                            val step = (KeyTable.seed() xor 0x2525).inv().toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val glyph = Glyph.of(code)
                                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                                codes[index] = glyph.fromValue(glyph.toValue(code) - (mask xor (index * step + key)))
                                index++
                            }
                            val message = String(codes, 0, index)
                            val nameKey = (SeedGenerator.seed() xor 0x198e).toShort()
                            val nameShift = (SeedGenerator.seed() xor 0x669f).toShort()
                            ErrorLogger.debug(LiteralDecoder.decodeKeyed("", nameKey, nameShift), throwableEnum, message)
                        }

                        binding.legacyInfoLogBtn.setOnClickListener {
                            val throwableEnum = NeloThrowableEnum.PAYCO
                            val key = (SecureSeed.seed() xor 0xce4).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val glyph = Glyph.of(code)
                                codes[index] = glyph.fromValue(glyph.toValue(code) - (key xor index))
                                index++
                            }
                            val message = String(codes, 0, index)
                            val nameKey = (SecureSeed.seed() xor 0x42c9).toShort().toInt()
                            val nameShift = (SecureSeed.seed() xor 0x1b05).toShort().toInt()
                            val nameCodes = IntArray("".length)
                            val nameCursor = StringCursor("")
                            var nameIndex = 0
                            while (nameCursor.hasNext()) {
                                val code = nameCursor.next()
                                val glyph = Glyph.of(code)
                                nameCodes[nameIndex] = glyph.fromValue(nameKey + nameIndex + glyph.toValue(code) + nameShift)
                                nameIndex++
                            }
                            ErrorLogger.info(String(nameCodes, 0, nameIndex), throwableEnum, message)
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        val errorKey = (SecureSeed.seed() xor 0x7a91).toShort()
        val errorShift = (SecureSeed.seed() xor 0x3595).toShort()
        throw NullPointerException(TextDecoder.decodeKeyed("", errorKey, errorShift) + resourceName)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstOwnerKey = (SeedGenerator.seed() xor 0x37a0).toShort().toInt()
            val firstOwnerShift = (SeedGenerator.seed() xor 0x3824).toShort().toInt()
            val firstOwnerCodes = IntArray("".length)
            val firstOwnerCursor = StringCursor("")
            var firstOwnerIndex = 0
            while (firstOwnerCursor.hasNext()) {
                val code = firstOwnerCursor.next()
                val glyph = Glyph.of(code)
                firstOwnerCodes[firstOwnerIndex] =
                    glyph.fromValue(firstOwnerKey + firstOwnerIndex + glyph.toValue(code) - firstOwnerShift)
                firstOwnerIndex++
            }
            val firstOwner = String(firstOwnerCodes, 0, firstOwnerIndex)
            val firstFlagName = StringDecoder.decode("", (KeyMask.seed() xor 0x5873).toShort())
            val firstFlag = runCatching {
                Class.forName(firstOwner).getDeclaredField(firstFlagName).also { it.isAccessible = true }.get(null)
            }.getOrNull()
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondOwnerKey = (KeyMask.seed() xor 0x5ae6).toShort().toInt()
                val secondOwnerCodes = IntArray("".length)
                val secondOwnerCursor = StringCursor("")
                var secondOwnerIndex = 0
                while (secondOwnerCursor.hasNext()) {
                    val code = secondOwnerCursor.next()
                    val glyph = Glyph.of(code)
                    secondOwnerCodes[secondOwnerIndex] = glyph.fromValue(
                        glyph.toValue(code) - (secondOwnerKey + secondOwnerKey + secondOwnerKey + secondOwnerIndex)
                    )
                    secondOwnerIndex++
                }
                val secondOwner = String(secondOwnerCodes, 0, secondOwnerIndex)
                val secondFlagKey = (KeyMask.seed() xor 0x07d9).toShort().toInt()
                val secondFlagCodes = IntArray("".length)
                val secondFlagCursor = StringCursor("")
                var secondFlagIndex = 0
                while (secondFlagCursor.hasNext()) {
                    val code = secondFlagCursor.next()
                    val glyph = Glyph.of(code)
                    secondFlagCodes[secondFlagIndex] =
                        glyph.fromValue(secondFlagKey + secondFlagKey + secondFlagIndex + glyph.toValue(code))
                    secondFlagIndex++
                }
                val secondFlagName = String(secondFlagCodes, 0, secondFlagIndex)
                val secondFlag = runCatching {
                    Class.forName(secondOwner).getDeclaredField(secondFlagName).also { it.isAccessible = true }.get(null)
                }.getOrNull()
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerOwnerKey = (KeyMask.seed() xor 0x1caa).toShort().toInt()
                    val managerOwnerStep = (KeyMask.seed() xor 0x7677).toShort().toInt()
                    val managerOwnerCodes = IntArray("".length)
                    val managerOwnerCursor = StringCursor("")
                    var managerOwnerIndex = 0
                    while (managerOwnerCursor.hasNext()) {
                        val code = managerOwnerCursor.next()
                        val glyph = Glyph.of(code)
                        managerOwnerCodes[managerOwnerIndex] =
                            glyph.fromValue(glyph.toValue(code) - ((managerOwnerIndex * managerOwnerStep) xor managerOwnerKey))
                        managerOwnerIndex++
                    }
                    val managerOwner = String(managerOwnerCodes, 0, managerOwnerIndex)
                    val managerFieldName = StringUnmasker.decodeKeyed(
                        "",
                        (SeedProvider.seed() xor 0xfffff5c1.toInt()).toShort(),
                        (SeedProvider.seed() xor 0xffffb417.toInt()).toShort()
                    )
                    val storedManager = runCatching {
                        Class.forName(managerOwner).getDeclaredField(managerFieldName).also { it.isAccessible = true }.get(null)
                    }.getOrNull()
                    // Looks up the window manager once through the application context and stores it
                    if ((storedManager as WindowManager?) == null) {
                        val contextOwner = Class.forName(
                            StringUnscrambler.decode("", (SeedProvider.seed() xor 0xffffe658.toInt()).toShort())
                        )
                        val getterKey = (SaltSource.seed() xor 0x6cfe).toShort().toInt()
                        val getterCodes = IntArray("".length)
                        val getterCursor = StringCursor("")
                        var getterIndex = 0
                        while (getterCursor.hasNext()) {
                            val code = getterCursor.next()
                            val glyph = Glyph.of(code)
                            val mask = ShortTable.values[getterIndex % ShortTable.values.size].toInt()
                            getterCodes[getterIndex] =
                                glyph.fromValue(((getterKey + getterKey + getterIndex) xor mask) + glyph.toValue(code))
                            getterIndex++
                        }
                        val contextGetter = contextOwner.getDeclaredMethod(String(getterCodes, 0, getterIndex))
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val applicationContext = contextResult as Context?
                        if (applicationContext != null) {
                            val serviceKey = (SecureSeed.seed() xor 0x1657).toShort().toInt()
                            val serviceCodes = IntArray("".length)
                            val serviceCursor = StringCursor("")
                            var serviceIndex = 0
                            while (serviceCursor.hasNext()) {
                                val code = serviceCursor.next()
                                val glyph = Glyph.of(code)
                                serviceCodes[serviceIndex] =
                                    glyph.fromValue(glyph.toValue(code) - (serviceKey + serviceKey + serviceIndex))
                                serviceIndex++
                            }
                            val serviceName = String(serviceCodes, 0, serviceIndex)
                            val contextClass = Class.forName(
                                StringUnscrambler.unmask("", (KeyMask.seed() xor 0x40f2).toShort())
                            )
                            val parameterType = Class.forName(
                                LiteralDecoder.decode("", (ShiftSeed.seed() xor 0xffffcdaf.toInt()).toShort())
                            )
                            val methodKey = (SeedProvider.seed() xor 0xffffd4f3.toInt()).toShort()
                            val methodShift = (SeedProvider.seed() xor 0xffffa9c9.toInt()).toShort()
                            val serviceGetter = contextClass.getMethod(
                                LiteralDecoder.decodeKeyed("", methodKey, methodShift),
                                parameterType
                            )
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(applicationContext, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = service as WindowManager?
                            val targetOwnerKey = (KeyMask.seed() xor 0x7703).toShort().toInt()
                            val targetOwnerStep = (KeyMask.seed() xor 0x02a3).toShort().toInt()
                            val targetOwnerCodes = IntArray("".length)
                            val targetOwnerCursor = StringCursor("")
                            var targetOwnerIndex = 0
                            while (targetOwnerCursor.hasNext()) {
                                val code = targetOwnerCursor.next()
                                val glyph = Glyph.of(code)
                                targetOwnerCodes[targetOwnerIndex] = glyph.fromValue(
                                    (targetOwnerKey xor (targetOwnerIndex * targetOwnerStep)) + glyph.toValue(code)
                                )
                                targetOwnerIndex++
                            }
                            val targetOwner = String(targetOwnerCodes, 0, targetOwnerIndex)
                            val targetFieldKey = (MixSeed.seed() xor 0xffffdf1f.toInt()).toShort().toInt()
                            val targetFieldStep = (MixSeed.seed() xor 0xffffa3c3.toInt()).toShort().toInt()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldCursor = StringCursor("")
                            var targetFieldIndex = 0
                            while (targetFieldCursor.hasNext()) {
                                val code = targetFieldCursor.next()
                                val glyph = Glyph.of(code)
                                val mask = ShortTable.values[targetFieldIndex % ShortTable.values.size].toInt()
                                targetFieldCodes[targetFieldIndex] = glyph.fromValue(
                                    glyph.toValue(code) - ((targetFieldIndex * targetFieldStep + targetFieldKey) xor mask)
                                )
                                targetFieldIndex++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldIndex)
                            runCatching {
                                Class.forName(targetOwner).getDeclaredField(targetFieldName)
                                    .also { it.isAccessible = true }
                                    .set(null, windowManager)
                            }
                        }
                    }
                    val readOwnerKey = (ShiftSeed.seed() xor 0xffffd07b.toInt()).toShort().toInt()
                    val readOwnerStep = (ShiftSeed.seed() xor 0xffff94db.toInt()).toShort().toInt()
                    val readOwnerCodes = IntArray("".length)
                    val readOwnerCursor = StringCursor("")
                    var readOwnerIndex = 0
                    while (readOwnerCursor.hasNext()) {
                        val code = readOwnerCursor.next()
                        val glyph = Glyph.of(code)
                        val mask = ShortTable.values[readOwnerIndex % ShortTable.values.size].toInt()
                        val value = readOwnerKey + readOwnerKey + readOwnerIndex * readOwnerStep
                        readOwnerCodes[readOwnerIndex] = glyph.fromValue((value xor mask) + glyph.toValue(code))
                        readOwnerIndex++
                    }
                    val readOwner = String(readOwnerCodes, 0, readOwnerIndex)
                    val readFieldName = StringDecoder.unmask("", (KeyTable.seed() xor 0xffffdbe9.toInt()).toShort())
                    val currentManager = runCatching {
                        Class.forName(readOwner).getDeclaredField(readFieldName).also { it.isAccessible = true }.get(null)
                    }.getOrNull()
                    if ((currentManager as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val metricsOwnerKey = (MixSeed.seed() xor 0xffff9248.toInt()).toShort().toInt()
                        val metricsOwnerShift = (MixSeed.seed() xor 0xffffc53a.toInt()).toShort().toInt()
                        val metricsOwnerCodes = IntArray("".length)
                        val metricsOwnerCursor = StringCursor("")
                        var metricsOwnerIndex = 0
                        while (metricsOwnerCursor.hasNext()) {
                            val code = metricsOwnerCursor.next()
                            val glyph = Glyph.of(code)
                            metricsOwnerCodes[metricsOwnerIndex] = glyph.fromValue(
                                metricsOwnerKey + metricsOwnerIndex + glyph.toValue(code) + metricsOwnerShift
                            )
                            metricsOwnerIndex++
                        }
                        val metricsOwner = String(metricsOwnerCodes, 0, metricsOwnerIndex)
                        val metricsFieldName = TextUnscrambler.decode("", (SecureSeed.seed() xor 0x3993).toShort())
                        val metricsManager = runCatching {
                            Class.forName(metricsOwner).getDeclaredField(metricsFieldName)
                                .also { it.isAccessible = true }
                                .get(null)
                        }.getOrNull()
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 75
                        // Only touches away from the screen edges are handed to the input hook
                        if (x > margin && x < displayMetrics.widthPixels - margin &&
                            y > margin && y < displayMetrics.heightPixels - margin
                        ) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
