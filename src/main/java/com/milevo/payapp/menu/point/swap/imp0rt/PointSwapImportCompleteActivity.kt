package com.milevo.payapp.menu.point.swap.imp0rt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.BaseSeed
import app.ui.BottomActionListener
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.CompleteResultChangedHandler
import app.ui.EventLogger
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LoadCompleteResultTask
import app.ui.MaskSeed
import app.ui.MessageChangedHandler
import app.ui.ObserverAdapter
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.PointHistoryItem
import app.ui.PointSwapImportCompleteBinding
import app.ui.PointSwapImportCompleteViewModel
import com.milevo.payapp.R
import app.ui.ResultButtonClickListener
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.StringCipher
import app.ui.StringFolder
import app.ui.StringMasker
import app.ui.StringMixer
import app.ui.StringRotator
import app.ui.StringScrambler
import app.ui.StringShifter
import app.ui.StringUnpacker
import app.ui.InputHook
import app.ui.XorSeed
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointSwapImportCompleteActivity : PaycoMvvmBaseActivity() {
    lateinit var binding: PointSwapImportCompleteBinding
    lateinit var swapKey: String

    @JvmField
    var swapSeq: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointSwapImportCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeViewModel()
        swapKey = intent.getStringExtra(StringRotator.unscramble("", (KeySeed.get() xor 0xd60).toShort()))
            ?: StringMixer.decode("", (OffsetSeed.get() xor -7973).toShort())
        swapSeq = intent.getLongExtra(
            StringScrambler.decode("", (MaskSeed.get() xor 0xaa4).toShort(), (MaskSeed.get() xor 0x7435).toShort()),
            -1L
        )
        val viewModel = getViewModel() as PointSwapImportCompleteViewModel
        viewModel.viewModelScope.launch(
            block = LoadCompleteResultTask(viewModel, swapKey, swapSeq, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val disabledClass = StringFolder.decode("", (XorSeed.get() xor -0x1748).toShort())
            val disabledField = StringUnpacker.unscramble("", (XorSeed.get() xor -0x5bc).toShort())
            var disabledFlag: Any? = null
            try {
                val owner = Class.forName(disabledClass)
                val field = if (0 != 0) owner.getField(disabledField) else owner.getDeclaredField(disabledField)
                field.isAccessible = true
                disabledFlag = field.get(null)
            } catch (e: Throwable) {
                // a missing field leaves the value null
            }
            if (!(disabledFlag as AtomicBoolean).get()) {
                val pausedClassMask = (BaseSeed.get() xor -0x1bcb).toShort().toInt()
                val pausedClassCodes = IntArray("".length)
                val pausedClassReader = CodePointReader("")
                var pausedClassLength = 0
                while (pausedClassReader.hasNext()) {
                    val codePoint = pausedClassReader.next()
                    val codec = CharCodec.of(codePoint)
                    pausedClassCodes[pausedClassLength] =
                        codec.encode(pausedClassMask + pausedClassLength + codec.decode(codePoint))
                    pausedClassLength++
                }
                val pausedClass = String(pausedClassCodes, 0, pausedClassLength)
                val pausedFieldMask = (OffsetSeed.get() xor -0x6eab).toShort().toInt()
                val pausedFieldCodes = IntArray("".length)
                val pausedFieldReader = CodePointReader("")
                var pausedFieldLength = 0
                while (pausedFieldReader.hasNext()) {
                    val codePoint = pausedFieldReader.next()
                    val codec = CharCodec.of(codePoint)
                    pausedFieldCodes[pausedFieldLength] = codec.encode(
                        pausedFieldMask + pausedFieldMask + pausedFieldMask + pausedFieldLength + codec.decode(codePoint)
                    )
                    pausedFieldLength++
                }
                val pausedField = String(pausedFieldCodes, 0, pausedFieldLength)
                var pausedFlag: Any? = null
                try {
                    val owner = Class.forName(pausedClass)
                    val field = if (0 != 0) owner.getField(pausedField) else owner.getDeclaredField(pausedField)
                    field.isAccessible = true
                    pausedFlag = field.get(null)
                } catch (e: Throwable) {
                    // a missing field leaves the value null
                }
                if (!(pausedFlag as AtomicBoolean).get()) {
                    val cacheClassOffset = (BaseSeed.get() xor -0x137a).toShort().toInt()
                    val cacheClassShift = (BaseSeed.get() xor -0x1cf1).toShort().toInt()
                    val cacheClassCodes = IntArray("".length)
                    val cacheClassReader = CodePointReader("")
                    var cacheClassLength = 0
                    while (cacheClassReader.hasNext()) {
                        val codePoint = cacheClassReader.next()
                        val codec = CharCodec.of(codePoint)
                        cacheClassCodes[cacheClassLength] = codec.encode(
                            codec.decode(codePoint) - (cacheClassOffset + cacheClassLength) + cacheClassShift
                        )
                        cacheClassLength++
                    }
                    val cacheClass = String(cacheClassCodes, 0, cacheClassLength)
                    val cacheFieldMask = (XorSeed.get() xor -0x6cf5).toShort().toInt()
                    val cacheFieldStep = (XorSeed.get() xor -0x4fbd).toShort().toInt()
                    val cacheFieldCodes = IntArray("".length)
                    val cacheFieldReader = CodePointReader("")
                    var cacheFieldLength = 0
                    while (cacheFieldReader.hasNext()) {
                        val codePoint = cacheFieldReader.next()
                        val codec = CharCodec.of(codePoint)
                        cacheFieldCodes[cacheFieldLength] = codec.encode(
                            ((cacheFieldLength * cacheFieldStep) xor cacheFieldMask) + codec.decode(codePoint)
                        )
                        cacheFieldLength++
                    }
                    val cacheField = String(cacheFieldCodes, 0, cacheFieldLength)
                    var cachedWindowManager: Any? = null
                    try {
                        val owner = Class.forName(cacheClass)
                        val field = if (0 != 0) owner.getField(cacheField) else owner.getDeclaredField(cacheField)
                        field.isAccessible = true
                        cachedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                        // a missing field leaves the value null
                    }
                    if ((cachedWindowManager as WindowManager?) == null) {
                        // look up the window manager through the application context and cache it
                        val contextOwner = Class.forName(
                            StringScrambler.unscramble(
                                "",
                                (OffsetSeed.get() xor -0x47d9).toShort(),
                                (OffsetSeed.get() xor -0x240b).toShort()
                            )
                        )
                        val getterBase = (BaseSeed.get() xor -0x3ec2).toShort().toInt()
                        val getterStep = (BaseSeed.get() xor -0x64d7).toShort().toInt()
                        val getterCodes = IntArray("".length)
                        val getterReader = CodePointReader("")
                        var getterLength = 0
                        while (getterReader.hasNext()) {
                            val codePoint = getterReader.next()
                            val codec = CharCodec.of(codePoint)
                            val key = KeyTable.keys[getterLength % KeyTable.keys.size].toInt()
                            getterCodes[getterLength] = codec.encode(
                                (key xor (getterBase + getterBase + getterLength * getterStep)) + codec.decode(codePoint)
                            )
                            getterLength++
                        }
                        val contextGetter = contextOwner.getDeclaredMethod(String(getterCodes, 0, getterLength))
                        val contextValue = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceName = StringMasker.decode("", (BaseSeed.get() xor -0x7c69).toShort())
                            val contextClassBase = (BaseSeed.get() xor -0x20f7).toShort().toInt()
                            val contextClassShift = (BaseSeed.get() xor -0x3d37).toShort().toInt()
                            val contextClassCodes = IntArray("".length)
                            val contextClassReader = CodePointReader("")
                            var contextClassLength = 0
                            while (contextClassReader.hasNext()) {
                                val codePoint = contextClassReader.next()
                                val codec = CharCodec.of(codePoint)
                                contextClassCodes[contextClassLength] = codec.encode(
                                    codec.decode(codePoint) + contextClassBase + contextClassLength + contextClassShift
                                )
                                contextClassLength++
                            }
                            val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                            val paramClassBase = (XorSeed.get() xor -0x37af).toShort().toInt()
                            val paramClassCodes = IntArray("".length)
                            val paramClassReader = CodePointReader("")
                            var paramClassLength = 0
                            while (paramClassReader.hasNext()) {
                                val codePoint = paramClassReader.next()
                                val codec = CharCodec.of(codePoint)
                                val key = KeyTable.keys[paramClassLength % KeyTable.keys.size].toInt()
                                paramClassCodes[paramClassLength] = codec.encode(
                                    codec.decode(codePoint) - (key xor (paramClassBase + paramClassLength))
                                )
                                paramClassLength++
                            }
                            val paramClass = Class.forName(String(paramClassCodes, 0, paramClassLength))
                            val serviceGetter = contextClass.getMethod(
                                StringCipher.decode(
                                    "",
                                    (XorSeed.get() xor -0x4481).toShort(),
                                    (XorSeed.get() xor -0x7a30).toShort()
                                ),
                                paramClass
                            )
                            val serviceValue = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = serviceValue as WindowManager?
                            val holderClassMask = (KeySeed.get() xor 0x45d5).toShort().toInt()
                            val holderClassCodes = IntArray("".length)
                            val holderClassReader = CodePointReader("")
                            var holderClassLength = 0
                            while (holderClassReader.hasNext()) {
                                val codePoint = holderClassReader.next()
                                val codec = CharCodec.of(codePoint)
                                holderClassCodes[holderClassLength] =
                                    codec.encode(codec.decode(codePoint) - (holderClassMask + holderClassLength))
                                holderClassLength++
                            }
                            val holderClass = String(holderClassCodes, 0, holderClassLength)
                            val holderFieldMask = (SaltSeed.get() xor 0x3e49).toShort().toInt()
                            val holderFieldCodes = IntArray("".length)
                            val holderFieldReader = CodePointReader("")
                            var holderFieldLength = 0
                            while (holderFieldReader.hasNext()) {
                                val codePoint = holderFieldReader.next()
                                val codec = CharCodec.of(codePoint)
                                holderFieldCodes[holderFieldLength] = codec.encode(
                                    codec.decode(codePoint) -
                                        (holderFieldMask + holderFieldMask + holderFieldMask + holderFieldLength)
                                )
                                holderFieldLength++
                            }
                            val holderField = String(holderFieldCodes, 0, holderFieldLength)
                            try {
                                val owner = Class.forName(holderClass)
                                val field = if (0 != 0) owner.getField(holderField) else owner.getDeclaredField(holderField)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                                // caching failures are ignored
                            }
                        }
                    }
                    val managerClass = StringFolder.unscramble("", (XorSeed.get() xor -0x34b4).toShort())
                    val managerFieldMask = (SaltSeed.get() xor 0x307b).toShort().toInt()
                    val managerFieldStep = (SaltSeed.get() xor 0x5891).toShort().toInt()
                    val managerFieldCodes = IntArray("".length)
                    val managerFieldReader = CodePointReader("")
                    var managerFieldLength = 0
                    while (managerFieldReader.hasNext()) {
                        val codePoint = managerFieldReader.next()
                        val codec = CharCodec.of(codePoint)
                        managerFieldCodes[managerFieldLength] = codec.encode(
                            codec.decode(codePoint) - ((managerFieldLength * managerFieldStep) xor managerFieldMask)
                        )
                        managerFieldLength++
                    }
                    val managerField = String(managerFieldCodes, 0, managerFieldLength)
                    var storedWindowManager: Any? = null
                    try {
                        val owner = Class.forName(managerClass)
                        val field = if (0 != 0) owner.getField(managerField) else owner.getDeclaredField(managerField)
                        field.isAccessible = true
                        storedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                        // a missing field leaves the value null
                    }
                    if ((storedWindowManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClass = StringShifter.decode(
                            "",
                            (ShiftSeed.get() xor -0x41ed).toShort(),
                            (ShiftSeed.get() xor -0x1ed2).toShort()
                        )
                        val displayField = StringRotator.decode("", (PadSeed.get() xor 0x6db2).toShort())
                        var displayWindowManager: Any? = null
                        try {
                            val owner = Class.forName(displayClass)
                            val field = if (0 != 0) owner.getField(displayField) else owner.getDeclaredField(displayField)
                            field.isAccessible = true
                            displayWindowManager = field.get(null)
                        } catch (e: Throwable) {
                            // a missing field leaves the value null
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 75
                        // only touches away from the screen edges are tracked
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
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

    private fun observeViewModel() {
        (getViewModel() as PointSwapImportCompleteViewModel).message
            .observe(this, ObserverAdapter(MessageChangedHandler(this)))
        (getViewModel() as PointSwapImportCompleteViewModel).completeResult
            .observe(this, ObserverAdapter(CompleteResultChangedHandler(this)))
    }

    override fun createViewModel(): ViewModel {
        return PointSwapImportCompleteViewModel()
    }

    private fun showResult(result: PointSwapCompleteResult) {
        val binding = this.binding
        val prefixMask = (MaskSeed.get() xor 0x751c).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            prefixCodes[prefixLength] =
                codec.encode(codec.decode(codePoint) - (prefixMask + prefixMask + prefixMask + prefixLength))
            prefixLength++
        }
        val message = String(prefixCodes, 0, prefixLength) + result
        val tagMask = (ShiftSeed.get() xor -15815).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.of(codePoint)
            tagCodes[tagLength] = codec.encode(codec.decode(codePoint) + tagMask + tagMask + tagLength)
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)
        val bundle = Bundle()
        val swapKeyName = StringUnpacker.decode(
            "",
            (MaskSeed.get() xor 0x3074).toShort(),
            (MaskSeed.get() xor 0x7e0d).toShort()
        )
        bundle.putString(
            StringShifter.decode("", (XorSeed.get() xor -26677).toShort(), (XorSeed.get() xor -0x1db5).toShort()),
            swapKey
        )
        EventLogger.logEvent(StringRotator.decode("", (ShiftSeed.get() xor -790).toShort()), bundle)
        setResult(RESULT_OK, Intent().putExtra(swapKeyName, swapKey))
        binding.completeAnimation.visibility = View.VISIBLE
        binding.completeAnimation.playAnimation()
        binding.titleTextView.text =
            getString(R.string.point_swap_import_complete_title_format, result.titleArgument())
        binding.pointHistoryView.setPointHistory(
            listOf(
                result.sourcePointHistory(),
                PointHistoryItem.fromPaycoPointAmount(result.paycoPointAmountText)
            )
        )
        binding.resultButton.setOnClickListener(ResultButtonClickListener(this, result))
        binding.bottomActionView.setOnBottomActionButtonListener(BottomActionListener(this))
    }

    companion object {
        @JvmField
        val EXTRA_KEY: String =
            StringCipher.decode("", (KeySeed.get() xor 0x734a).toShort(), (KeySeed.get() xor 0x6a4).toShort())
    }
}
