package com.milevo.payapp.menu.mealticket.detail

import app.ui.MealTicketDetailContent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE
import app.ui.AnimationHelper
import app.ui.CharCodec
import app.ui.CharDecoder
import app.ui.CharMixer
import app.ui.CodePointIterator
import app.ui.PaycoAlertDialog
import app.ui.InputHook
import app.ui.KeyBase
import app.ui.KeyIndex
import app.ui.KeyMask
import app.ui.KeyNonce
import app.ui.KeyOffset
import app.ui.KeySalt
import app.ui.KeySeed
import app.ui.KeyShift
import app.ui.LifecycleLaunch
import app.ui.MealTicketFlowCollector
import com.milevo.payapp.R
import app.ui.ShortTable
import app.ui.StringMasker
import app.ui.StringScrambler
import app.ui.TextDecoder
import app.ui.TextUnmasker
import app.ui.TicketViewModel
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class MealTicketDetailV2Activity : PaycoMvvmBaseActivity() {

    override fun createViewModel(): ViewModel {
        return dispatchInstance(460988) as ViewModel
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatchInstance(133490, savedInstanceState)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return dispatchInstance(1069961, event) as Boolean
    }

    override fun finish() {
        dispatchInstance(1118927)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInstance(i, *os)

    private fun resetState() { dispatchInstance(206267) }
    private fun refreshContent() { dispatchInstance(1067498) }

    // Selects the member body by the remainder of its id; unknown ids go to the base class.
    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val selector = i % (0x586c8949 xor KeyIndex.value())
        when (selector) {
            48 -> {
                result = TicketViewModel()
            }

            57 -> {
                val viewModel = getViewModel() as TicketViewModel
                val currentIntent = intent
                val keyShift = KeyShift.value()
                viewModel.ticketNumber =
                    currentIntent.getStringExtra(TextDecoder.decode("", (keyShift xor 19539).toShort())) ?: ""

                val descViewModel = getViewModel() as TicketViewModel
                val descIntent = intent
                val descSeed = (KeyOffset.value() xor 29458).toShort().toInt()
                val descKey = run {
                    val chars = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        chars[n] = codec.fromValue(descSeed + descSeed + n + value)
                        n++
                    }
                    String(chars, 0, n)
                }
                descViewModel.ticketDescription = descIntent.getStringExtra(descKey) ?: ""

                val viewTypeParam = intent.getStringExtra(
                    TextUnmasker.decode(
                        "",
                        (KeyMask.value() xor 0xffffc634.toInt()).toShort(),
                        (KeyMask.value() xor 0xffff9c9d.toInt()).toShort()
                    )
                )
                if (viewTypeParam != null && viewTypeParam.isNotEmpty()) {
                    val typeViewModel = getViewModel() as TicketViewModel
                    typeViewModel.viewType = TICKET_VIEW_TYPE.valueOf(viewTypeParam)
                }

                val checkViewModel = getViewModel() as TicketViewModel
                if (checkViewModel.ticketNumber.isEmpty() || checkViewModel.ticketDescription.isEmpty()) {
                    PaycoAlertDialog.showWithListener(
                        context = this,
                        message = getString(R.string.meal_ticket_common_error_data),
                        title = null,
                        isCancellable = false,
                        rightButtonText = getString(R.string.mealticket_confirm),
                        rightClickListener = { finish() }
                    )
                }
            }

            58 -> {
                LifecycleLaunch.launch(this, MealTicketFlowCollector(this, null))
            }

            60 -> {
                super.onCreate(os[0] as Bundle?)
                val viewModel = getViewModel() as TicketViewModel
                val currentIntent = intent
                val numberSeed = (KeyOffset.value() xor 10142).toShort().toInt()
                val numberStep = (KeyOffset.value() xor 32300).toShort().toInt()
                val numberKey = run {
                    val chars = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                        chars[n] = codec.fromValue(value - ((n * numberStep + numberSeed) xor mask))
                        n++
                    }
                    String(chars, 0, n)
                }
                viewModel.ticketNumber = currentIntent.getStringExtra(numberKey) ?: ""

                val descViewModel = getViewModel() as TicketViewModel
                val descIntent = intent
                val descSeed = (KeySalt.value() xor 0x7a4c).toShort().toInt()
                val descKey = run {
                    val chars = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (descSeed xor n))
                        n++
                    }
                    String(chars, 0, n)
                }
                descViewModel.ticketDescription = descIntent.getStringExtra(descKey) ?: ""

                val typeIntent = intent
                val typeSeed = (KeyShift.value() xor 23280).toShort().toInt()
                val typeKey = run {
                    val chars = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                        chars[n] = codec.fromValue(value - ((typeSeed + n) xor mask))
                        n++
                    }
                    String(chars, 0, n)
                }
                val viewTypeParam = typeIntent.getStringExtra(typeKey)
                if (viewTypeParam != null && viewTypeParam.isNotEmpty()) {
                    val typeViewModel = getViewModel() as TicketViewModel
                    typeViewModel.viewType = TICKET_VIEW_TYPE.valueOf(viewTypeParam)
                }

                val checkViewModel = getViewModel() as TicketViewModel
                if (checkViewModel.ticketNumber.isEmpty() || checkViewModel.ticketDescription.isEmpty()) {
                    PaycoAlertDialog.showWithListener(
                        context = this,
                        message = getString(R.string.meal_ticket_common_error_data),
                        title = null,
                        isCancellable = false,
                        rightButtonText = getString(R.string.mealticket_confirm),
                        rightClickListener = { finish() }
                    )
                }
                LifecycleLaunch.launch(this, MealTicketFlowCollector(this, null))
                setContent { MealTicketDetailContent() }
                (getViewModel() as TicketViewModel).startLoading(this)
            }

            2521 -> {
                val event = os[0] as MotionEvent?
                // Touches inside the screen margin are passed to InputHook while both of its flags are clear.
                synchronized(InputHook::class.java) {
                    val trackerClassMask = 0x3bc05afc xor 0x4bd80e22
                    val trackerStepMask = 0xb2e2ea6 xor 0x1bf39bf3
                    val trackerSeed = (KeyBase.value() xor (trackerClassMask xor 0x8fe7c7e8.toInt())).toShort().toInt()
                    val trackerStep = (KeyBase.value() xor (trackerStepMask xor 0xef225a63.toInt())).toShort().toInt()
                    val trackerClassName = run {
                        val chars = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                            chars[n] = codec.fromValue(value - ((n * trackerStep + trackerSeed) xor mask))
                            n++
                        }
                        String(chars, 0, n)
                    }
                    val primaryFieldMask = 0x1cb59010 xor 0xe34a05a0.toInt()
                    val primaryFieldSeed = (KeyBase.value() xor primaryFieldMask).toShort().toInt()
                    val primaryFieldStep = (KeyBase.value() xor (0x763e1ecb xor 0x89c1b26a.toInt())).toShort().toInt()
                    val primaryFieldName = run {
                        val chars = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                            chars[n] = codec.fromValue(
                                (mask xor (primaryFieldSeed + primaryFieldSeed + n * primaryFieldStep)) + value
                            )
                            n++
                        }
                        String(chars, 0, n)
                    }
                    var primaryFlag: Any? = null
                    try {
                        val holder = Class.forName(trackerClassName)
                        val field: Field = if (0 != 0) {
                            holder.getField(primaryFieldName)
                        } else {
                            holder.getDeclaredField(primaryFieldName)
                        }
                        field.isAccessible = true
                        primaryFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(primaryFlag as AtomicBoolean).get()) {
                        val secondaryClassMask = 0x264d0ee xor 0x27efa290
                        val secondaryClassSeed =
                            (KeyOffset.value() xor (secondaryClassMask xor 0x258b71ce)).toShort().toInt()
                        val secondaryClassName = run {
                            val chars = IntArray("".length)
                            val reader = CodePointIterator("")
                            var n = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                chars[n] = codec.fromValue(codec.toValue(codePoint) - (secondaryClassSeed xor n))
                                n++
                            }
                            String(chars, 0, n)
                        }
                        val secondaryFieldBase = 0x4d1e00b7 xor 0x6f8cf07d
                        val secondaryFieldMask = secondaryFieldBase xor 0x2292b252
                        val secondaryFieldSeed = (KeyShift.value() xor (0x45c75900 xor 0x45c778cb)).toShort().toInt()
                        val secondaryFieldOffset = (KeyShift.value() xor secondaryFieldMask).toShort().toInt()
                        val secondaryFieldName = run {
                            val chars = IntArray("".length)
                            val reader = CodePointIterator("")
                            var n = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                chars[n] = codec.fromValue(secondaryFieldSeed + n + value + secondaryFieldOffset)
                                n++
                            }
                            String(chars, 0, n)
                        }
                        var secondaryFlag: Any? = null
                        try {
                            val holder = Class.forName(secondaryClassName)
                            val field: Field = if (0 != 0) {
                                holder.getField(secondaryFieldName)
                            } else {
                                holder.getDeclaredField(secondaryFieldName)
                            }
                            field.isAccessible = true
                            secondaryFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(secondaryFlag as AtomicBoolean).get()) {
                            val managerClassSeed =
                                (KeyOffset.value() xor (0x38a83279 xor 0x38a8300d)).toShort().toInt()
                            val managerClassName = run {
                                val chars = IntArray("".length)
                                val reader = CodePointIterator("")
                                var n = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                                    chars[n] = codec.fromValue(value - (mask xor (managerClassSeed + n)))
                                    n++
                                }
                                String(chars, 0, n)
                            }
                            val managerFieldMask = 0x5718ce86 xor 0xa8e73ed3.toInt()
                            val managerFieldSeed =
                                (KeyMask.value() xor (0x5e0f67cc xor 0xa1f0dbf6.toInt())).toShort()
                            val managerFieldName = StringScrambler.restore(
                                "",
                                managerFieldSeed,
                                (KeyMask.value() xor managerFieldMask).toShort()
                            )
                            var storedManager: Any? = null
                            try {
                                val holder = Class.forName(managerClassName)
                                val field: Field = if (0 != 0) {
                                    holder.getField(managerFieldName)
                                } else {
                                    holder.getDeclaredField(managerFieldName)
                                }
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((storedManager as WindowManager?) == null) {
                                val appClassMask = (0x6e241521 xor 0x41cf141b) xor 0x2feb4358
                                val appClassSeed = (KeyShift.value() xor appClassMask).toShort().toInt()
                                val appClassName = run {
                                    val chars = IntArray("".length)
                                    val reader = CodePointIterator("")
                                    var n = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.nextCodePoint()
                                        val codec = CharCodec.forCodePoint(codePoint)
                                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (appClassSeed + n))
                                        n++
                                    }
                                    String(chars, 0, n)
                                }
                                val appClass = Class.forName(appClassName)
                                val noParameters = arrayOfNulls<Class<*>>(0)
                                val noArguments = arrayOfNulls<Any>(0)
                                val appMethodMask = (0x6114c11e xor 0x272ffad3) xor 0xb9c497ba.toInt()
                                val appMethodSeed = (KeyNonce.value() xor appMethodMask).toShort().toInt()
                                val appMethodName = run {
                                    val chars = IntArray("".length)
                                    val reader = CodePointIterator("")
                                    var n = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.nextCodePoint()
                                        val codec = CharCodec.forCodePoint(codePoint)
                                        val value = codec.toValue(codePoint)
                                        chars[n] = codec.fromValue(value - (appMethodSeed + appMethodSeed + appMethodSeed + n))
                                        n++
                                    }
                                    String(chars, 0, n)
                                }
                                val appMethod: Method = appClass.getDeclaredMethod(appMethodName, *noParameters)
                                val appContext = try {
                                    appMethod.isAccessible = true
                                    appMethod.invoke(null, *noArguments)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = appContext as Context?
                                if (context != null) {
                                    val serviceMask = 0x752bf8f3 xor 0x545eb0eb
                                    val serviceName = CharMixer.unmix(
                                        "",
                                        (KeyMask.value() xor (serviceMask xor 0xde8ae968.toInt())).toShort()
                                    )
                                    val contextClassMask = 0x6d7636f xor 0x108ec58a
                                    val contextClassStepMask = 0x143ea80f xor 0x143ee164
                                    val contextClassSeed =
                                        (KeySeed.value() xor (contextClassMask xor 0x1659b9dd)).toShort().toInt()
                                    val contextClassStep = (KeySeed.value() xor contextClassStepMask).toShort().toInt()
                                    val contextClassName = run {
                                        val chars = IntArray("".length)
                                        val reader = CodePointIterator("")
                                        var n = 0
                                        while (reader.hasNext()) {
                                            val codePoint = reader.nextCodePoint()
                                            val codec = CharCodec.forCodePoint(codePoint)
                                            val value = codec.toValue(codePoint)
                                            chars[n] = codec.fromValue(value - ((n * contextClassStep) xor contextClassSeed))
                                            n++
                                        }
                                        String(chars, 0, n)
                                    }
                                    val contextClass = Class.forName(contextClassName)
                                    val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                                    val nameClassBase = 0x12a85cea xor 0x6a455ebf
                                    val nameClassMask = nameClassBase xor 0x87129f2c.toInt()
                                    val nameClassOffsetMask = 0x4d0982c8 xor 0xb2f63d54.toInt()
                                    val nameClassSeed = (KeyIndex.value() xor nameClassMask).toShort().toInt()
                                    val nameClassOffset = (KeyIndex.value() xor nameClassOffsetMask).toShort().toInt()
                                    val nameClassName = run {
                                        val chars = IntArray("".length)
                                        val reader = CodePointIterator("")
                                        var n = 0
                                        while (reader.hasNext()) {
                                            val codePoint = reader.nextCodePoint()
                                            val codec = CharCodec.forCodePoint(codePoint)
                                            val value = codec.toValue(codePoint)
                                            chars[n] = codec.fromValue(value - (nameClassSeed + n) - nameClassOffset)
                                            n++
                                        }
                                        String(chars, 0, n)
                                    }
                                    serviceParameterTypes[0] = Class.forName(nameClassName)
                                    val serviceArguments = arrayOf<Any?>(serviceName)
                                    val serviceMethodMask = 0x58fa898d xor 0xa70529c4.toInt()
                                    val serviceMethodSeed = (KeyNonce.value() xor serviceMethodMask).toShort().toInt()
                                    val serviceMethodName = run {
                                        val chars = IntArray("".length)
                                        val reader = CodePointIterator("")
                                        var n = 0
                                        while (reader.hasNext()) {
                                            val codePoint = reader.nextCodePoint()
                                            val codec = CharCodec.forCodePoint(codePoint)
                                            chars[n] = codec.fromValue((n xor serviceMethodSeed) + codec.toValue(codePoint))
                                            n++
                                        }
                                        String(chars, 0, n)
                                    }
                                    val serviceMethod: Method =
                                        contextClass.getMethod(serviceMethodName, *serviceParameterTypes)
                                    val service = try {
                                        serviceMethod.isAccessible = true
                                        serviceMethod.invoke(context, *serviceArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = service as WindowManager?
                                    val holderClassMask = 0x3d4be3d2 xor 0x3a8c6869
                                    val holderClassSeed =
                                        (KeyMask.value() xor (holderClassMask xor 0xf83827c4.toInt())).toShort().toInt()
                                    val holderClassName = run {
                                        val chars = IntArray("".length)
                                        val reader = CodePointIterator("")
                                        var n = 0
                                        while (reader.hasNext()) {
                                            val codePoint = reader.nextCodePoint()
                                            val codec = CharCodec.forCodePoint(codePoint)
                                            val value = codec.toValue(codePoint)
                                            val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                                            chars[n] = codec.fromValue((mask xor (holderClassSeed + holderClassSeed + n)) + value)
                                            n++
                                        }
                                        String(chars, 0, n)
                                    }
                                    val holderFieldMask = 0x35a78bcc xor 0xca5817f4.toInt()
                                    val holderFieldName =
                                        CharDecoder.decode("", (KeyNonce.value() xor holderFieldMask).toShort())
                                    try {
                                        val holder = Class.forName(holderClassName)
                                        val field: Field = if (0 != 0) {
                                            holder.getField(holderFieldName)
                                        } else {
                                            holder.getDeclaredField(holderFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val cacheClassMask = (0x4fa70da xor 0x3f08fcc2) xor 0xc40d6285.toInt()
                            val cacheClassName = StringMasker.unmask("", (KeyIndex.value() xor cacheClassMask).toShort())
                            val cacheFieldBase = 0x51d4e5c1 xor 0x6bf96451
                            val cacheFieldMask = cacheFieldBase xor 0x3a2de21a
                            val cacheFieldSeed = (KeySeed.value() xor cacheFieldMask).toShort().toInt()
                            val cacheFieldName = run {
                                val chars = IntArray("".length)
                                val reader = CodePointIterator("")
                                var n = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    chars[n] = codec.fromValue(cacheFieldSeed + cacheFieldSeed + cacheFieldSeed + n + value)
                                    n++
                                }
                                String(chars, 0, n)
                            }
                            var cachedManager: Any? = null
                            try {
                                val holder = Class.forName(cacheClassName)
                                val field: Field = if (0 != 0) {
                                    holder.getField(cacheFieldName)
                                } else {
                                    holder.getDeclaredField(cacheFieldName)
                                }
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((cachedManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val displayClassOffsetMask = (0x73f7a55a xor 0x77b7de5d) xor 0xfbbfd4ec.toInt()
                                val displayClassSeed =
                                    (KeyIndex.value() xor ((0x7586c4eb xor 0x652bd2dc) xor 0xef52f21f.toInt())).toShort().toInt()
                                val displayClassOffset = (KeyIndex.value() xor displayClassOffsetMask).toShort().toInt()
                                val displayClassName = run {
                                    val chars = IntArray("".length)
                                    val reader = CodePointIterator("")
                                    var n = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.nextCodePoint()
                                        val codec = CharCodec.forCodePoint(codePoint)
                                        val value = codec.toValue(codePoint)
                                        chars[n] = codec.fromValue(value - (displayClassSeed + n) + displayClassOffset)
                                        n++
                                    }
                                    String(chars, 0, n)
                                }
                                val displayFieldMask = 0x12c85f6d xor 0x12c8045e
                                val displayFieldBase = 0x4b3a3a0c xor 0x5aff2e9e
                                val displayFieldOffsetMask = displayFieldBase xor 0x11c52701
                                val displayFieldSeed = KeyShift.value()
                                val displayFieldOffset = KeyShift.value()
                                val displayFieldName = StringScrambler.unscramble(
                                    "",
                                    (displayFieldMask xor displayFieldSeed).toShort(),
                                    (displayFieldOffsetMask xor displayFieldOffset).toShort()
                                )
                                var displayManager: Any? = null
                                try {
                                    val holder = Class.forName(displayClassName)
                                    val field: Field = if (0 != 0) {
                                        holder.getField(displayFieldName)
                                    } else {
                                        holder.getDeclaredField(displayFieldName)
                                    }
                                    field.isAccessible = true
                                    displayManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event!!.x.toInt()
                                val y = event.y.toInt()
                                val marginBase = 0x3b88a2c3 xor 0x41aa7b7c
                                val margin = marginBase xor 0x7a22d9f4
                                if (x > margin && x < metrics.widthPixels - margin &&
                                    (y > margin && y < metrics.heightPixels - margin)
                                ) {
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                result = super.dispatchTouchEvent(event)
            }

            2967 -> {
                super.finish()
                AnimationHelper.applyCloseTransition(this)
            }

            else -> return super.dispatch(selector, *os)
        }
        return result
    }

    companion object {
        @JvmField
        val EXTRA_TICKET_NO: String

        @JvmField
        val EXTRA_TICKET_DESC: String

        @JvmField
        val EXTRA_ENTRY_PAGE: String

        init {
            val numberSeed = (KeySalt.value() xor 0x42c5).toShort().toInt()
            val numberStep = (KeySalt.value() xor 0x61eb).toShort().toInt()
            EXTRA_TICKET_NO = run {
                val chars = IntArray("".length)
                val reader = CodePointIterator("")
                var n = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                    chars[n] = codec.fromValue(value - (mask xor (n * numberStep + numberSeed)))
                    n++
                }
                String(chars, 0, n)
            }

            val descSeed = (KeySeed.value() xor 2878).toShort().toInt()
            val descStep = (KeySeed.value() xor 21110).toShort().toInt()
            EXTRA_TICKET_DESC = run {
                val chars = IntArray("".length)
                val reader = CodePointIterator("")
                var n = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val mask = ShortTable.values[n % ShortTable.values.size].toInt()
                    val mixed = (descSeed + descSeed + n * descStep) xor mask
                    chars[n] = codec.fromValue(mixed + value)
                    n++
                }
                String(chars, 0, n)
            }

            val typeSeed = (KeyMask.value() xor 0xffffc7dc.toInt()).toShort().toInt()
            EXTRA_ENTRY_PAGE = run {
                val chars = IntArray("".length)
                val reader = CodePointIterator("")
                var n = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[n] = codec.fromValue(codec.toValue(codePoint) - (typeSeed xor n))
                    n++
                }
                String(chars, 0, n)
            }
        }

        fun newIntent(context: Context, ticketNo: String, ticketDesc: String, viewType: String?): Intent {
            return Intent(context, MealTicketDetailV2Activity::class.java)
                .putExtra(EXTRA_TICKET_NO, ticketNo)
                .putExtra(EXTRA_TICKET_DESC, ticketDesc)
                .putExtra(EXTRA_ENTRY_PAGE, viewType)
        }

        @JvmStatic
        fun createLaunchIntent(context: Context, ticketNo: String, ticketDesc: String): Intent {
            return dispatchStatic(873415, context, ticketNo, ticketDesc) as Intent
        }

        @JvmStatic
        fun createLaunchIntent(context: Context, ticketNo: String, ticketDesc: String, viewType: String?): Intent {
            return dispatchStatic(266916, context, ticketNo, ticketDesc, viewType) as Intent
        }

        @JvmStatic
        fun start(context: Context, intent: Intent) {
            dispatchStatic(788509, context, intent)
        }

        // Selects the static member body by the remainder of its id.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            var result: Any? = null
            when (i % (0x586c8949 xor KeyIndex.value())) {
                54 -> {
                    val activity = os[0] as MealTicketDetailV2Activity
                    result = activity.getViewModel() as TicketViewModel
                }
                55 -> {
                    val context = os[0] as Context
                    val ticketNo = os[1] as String
                    val ticketDesc = os[2] as String
                    result = newIntent(context, ticketNo, ticketDesc, null)
                }
                56 -> {
                    val context = os[0] as Context
                    val ticketNo = os[1] as String
                    val ticketDesc = os[2] as String
                    val viewType = os[3] as String?
                    result = newIntent(context, ticketNo, ticketDesc, viewType)
                }
                59 -> {
                    val context = os[0] as Context
                    val intent = os[1] as Intent
                    val classSeed = (KeyOffset.value() xor 0x1038).toShort().toInt()
                    val targetClassName = run {
                        val chars = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            chars[n] = codec.fromValue(classSeed + classSeed + classSeed + n + value)
                            n++
                        }
                        String(chars, 0, n)
                    }
                    val targetClass = Class.forName(targetClassName)
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterSeed = (KeyShift.value() xor 27311).toShort().toInt()
                    val parameterOffset = (KeyShift.value() xor 11820).toShort().toInt()
                    val parameterClassName = run {
                        val chars = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            chars[n] = codec.fromValue(value - (parameterSeed + n) + parameterOffset)
                            n++
                        }
                        String(chars, 0, n)
                    }
                    parameterTypes[0] = Class.forName(parameterClassName)
                    val arguments = arrayOf<Any?>(intent)
                    val method: Method = targetClass.getMethod(
                        StringScrambler.unscramble(
                            "",
                            (KeyOffset.value() xor 0xdd6).toShort(),
                            (KeyOffset.value() xor 0x1374).toShort()
                        ),
                        *parameterTypes
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, *arguments)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    if (context is Activity) {
                        AnimationHelper.applyOpenTransition(context)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
