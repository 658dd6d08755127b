package com.milevo.payapp.menu.setting.main.v2

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.milevo.payapp.base.mvvm.SimpleMvvmActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.AlertSettingClickListener
import app.ui.CardSettingClickListener
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.DetailSettingClickListener
import app.ui.DeviceSettingClickListener
import app.ui.KeyTable
import app.ui.MaskKey
import app.ui.MealTicketLifecycleObserver
import app.ui.MixKey
import app.ui.MobileSettingClickListener
import app.ui.MpCardSettingClickListener
import app.ui.MyInfoBinding
import app.ui.OffsetKey
import app.ui.PadKey
import app.ui.PaymentViewModel
import app.ui.RouteKey
import app.ui.SaltKey
import app.ui.SeedKey
import app.ui.ShiftKey
import app.ui.TextCipher
import app.ui.TextMask
import app.ui.TextMixer
import app.ui.TextPermuter
import app.ui.TextRotator
import app.ui.TextScrambler
import app.ui.TextShifter
import app.ui.TextSwapper
import app.ui.ToolbarHost
import app.ui.TouchRecorder
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class MyInfoActivity :
    SimpleMvvmActivity<PaymentViewModel, MyInfoBinding>(MyInfoBinding::inflate), ToolbarHost {

    private val mealTicketObserver by lazy { MealTicketLifecycleObserver(this) }

    override val paycoAppBar: PaycoAppBar by lazy { binding!!.paycoAppBar }
    override val activity: AppCompatActivity = this

    companion object {
        @JvmField
        val KEY: String = run {
            val key = (SeedKey.value() xor -19295).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
    }

    override fun initViews() {
        binding!!.custInfoDetailSetting.setOnClickListener(DetailSettingClickListener(this))

        binding!!.custInfoCardSetting.setOnClickListener(CardSettingClickListener(this))

        binding!!.custInfoMpCardSetting.setOnClickListener(MpCardSettingClickListener(this))

        binding!!.custInfoAlertSetting.setOnClickListener(AlertSettingClickListener(this))

        binding!!.custInfoMobileSetting.setOnClickListener(MobileSettingClickListener(this))

        binding!!.custInfoDeviceSetting.setOnClickListener(DeviceSettingClickListener(this))
    }

    override fun initObservers() {
        lifecycle.addObserver(mealTicketObserver)
    } // end of initObservers

    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mealTicketObserver)
    }

    override fun finish() {
        val intent = Intent()
        // the extra's name is decoded at runtime
        val baseKey = (MixKey.value() xor 0x49e1).toShort()
        val stepKey = (MixKey.value() xor 0x62df).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromValue(baseKey + index + codec.toValue(codePoint) + stepKey)
            index++
        }
        intent.putExtra(String(codes, 0, index), true)
        setResult(RESULT_CANCELED, intent)
        super.finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While both flags are unset, touches away from the screen edges are handed to TouchRecorder;
        // a missing WindowManager is looked up through reflection and cached first.
        synchronized(TouchRecorder::class.java) {
            val firstKey = (SaltKey.value() xor (0x59a6cb5a xor 0x59a6efbe)).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstIndex = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableKey = KeyTable.values[firstIndex % KeyTable.values.size]
                firstCodes[firstIndex] =
                    codec.fromValue(codec.toValue(codePoint) - (tableKey.toInt() xor (firstKey + firstIndex)))
                firstIndex++
            }
            val firstFlagClassName = String(firstCodes, 0, firstIndex)
            val firstFieldKey = 0x4eed8bf8 xor 0x5dd09f41 xor 0xecc2c01b.toInt()
            val firstFieldStep = 0x2ebb726f xor 0x705a3786 xor 0xa11ef2e3.toInt()
            val firstMask = MaskKey.value()
            val firstStepMask = MaskKey.value()
            val firstFlagFieldName = TextCipher.decode(
                "",
                (firstFieldKey xor firstMask).toShort(),
                (firstFieldStep xor firstStepMask).toShort()
            )
            var firstFlag: Any? = null
            try {
                val holder = Class.forName(firstFlagClassName)
                val field: Field = if (0 != 0) {
                    holder.getField(firstFlagFieldName)
                } else {
                    holder.getDeclaredField(firstFlagFieldName)
                }
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondKey = (SeedKey.value() xor (0x1046a2c7 xor 0xefb93a3b.toInt())).toShort()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    secondCodes[secondIndex] = codec.fromValue(codec.toValue(codePoint) - (secondKey + secondIndex))
                    secondIndex++
                }
                val secondFlagClassName = String(secondCodes, 0, secondIndex)
                val secondFieldKey = 0x602edf14 xor 0x1b40e3af
                val secondFlagFieldName = TextMask.decode(
                    "",
                    (OffsetKey.value() xor (secondFieldKey xor 0x7b6e1ab9)).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val holder = Class.forName(secondFlagClassName)
                    val field: Field = if (0 != 0) {
                        holder.getField(secondFlagFieldName)
                    } else {
                        holder.getDeclaredField(secondFlagFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val cachedOwnerKey = 0x710d022a xor 0x516b01cf xor 0x20664f75
                    val cachedOwnerName = TextShifter.decode("", (ShiftKey.value() xor cachedOwnerKey).toShort())
                    val cachedStepKey = 0x32faa22e xor 0x4b6a01c1 xor 0x7990d92f
                    val cachedOffset =
                        (MixKey.value() xor (0x5aeea85 xor 0x18f3736f xor 0x1d5d95f3)).toShort()
                    val cachedMultiplier = (MixKey.value() xor cachedStepKey).toShort()
                    val cachedCodes = IntArray("".length)
                    val cachedReader = CodePointReader("")
                    var cachedIndex = 0
                    while (cachedReader.hasNext()) {
                        val codePoint = cachedReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        cachedCodes[cachedIndex] = codec.fromValue(
                            codec.toValue(codePoint) - ((cachedIndex * cachedMultiplier) xor cachedOffset.toInt())
                        )
                        cachedIndex++
                    }
                    val cachedFieldName = String(cachedCodes, 0, cachedIndex)
                    var cachedManager: Any? = null
                    try {
                        val holder = Class.forName(cachedOwnerName)
                        val field: Field = if (0 != 0) {
                            holder.getField(cachedFieldName)
                        } else {
                            holder.getDeclaredField(cachedFieldName)
                        }
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        val contextOwner = Class.forName(
                            TextScrambler.decode(
                                "",
                                (SeedKey.value() xor (0x3f82d59c xor 0x4111cb32 xor 0x816c8421.toInt())).toShort(),
                                (SeedKey.value() xor (0x23a138f4 xor 0x5669b65d xor 0x8a37409f.toInt())).toShort()
                            )
                        )
                        val getterTypes = arrayOf<Class<*>>()
                        val getterArgs = arrayOf<Any?>()
                        val getterKey =
                            (MaskKey.value() xor (0x48005067 xor 0x7533cce xor 0xb0acd64d.toInt())).toShort()
                        val getterCodes = IntArray("".length)
                        val getterReader = CodePointReader("")
                        var getterIndex = 0
                        while (getterReader.hasNext()) {
                            val codePoint = getterReader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            getterCodes[getterIndex] =
                                codec.fromValue((getterKey.toInt() xor getterIndex) + codec.toValue(codePoint))
                            getterIndex++
                        }
                        val contextGetter: Method =
                            contextOwner.getDeclaredMethod(String(getterCodes, 0, getterIndex), *getterTypes)
                        val contextValue: Any?
                        try {
                            contextGetter.isAccessible = true
                            contextValue = contextGetter.invoke(null, *getterArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceName = TextShifter.unmask(
                                "",
                                (MaskKey.value() xor (0x3269ee53 xor 0x75afec67 xor 0xb839d703.toInt())).toShort()
                            )
                            val serviceOwnerKey = (MixKey.value() xor (0x6c21e907 xor 0x6c21b001)).toShort()
                            val serviceOwnerCodes = IntArray("".length)
                            val serviceOwnerReader = CodePointReader("")
                            var serviceOwnerIndex = 0
                            while (serviceOwnerReader.hasNext()) {
                                val codePoint = serviceOwnerReader.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                serviceOwnerCodes[serviceOwnerIndex] = codec.fromValue(
                                    codec.toValue(codePoint) - ((serviceOwnerKey + serviceOwnerKey) + serviceOwnerIndex)
                                )
                                serviceOwnerIndex++
                            }
                            val serviceOwner = Class.forName(String(serviceOwnerCodes, 0, serviceOwnerIndex))
                            val serviceTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    TextRotator.decode(
                                        "",
                                        (MaskKey.value() xor (0xdb64e64 xor 0xf249b133.toInt())).toShort()
                                    )
                                )
                            )
                            val serviceArgs = arrayOf<Any?>(serviceName)
                            val serviceGetter: Method = serviceOwner.getMethod(
                                TextMixer.decode("", (SaltKey.value() xor (0x7be494ad xor 0x7be4941e)).toShort()),
                                *serviceTypes
                            )
                            val serviceValue: Any?
                            try {
                                serviceGetter.isAccessible = true
                                serviceValue = serviceGetter.invoke(context, *serviceArgs)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceValue as WindowManager?
                            val cacheKey = (MixKey.value() xor (0xdb86c8d xor 0xdb8269e)).toShort()
                            val cacheOffset = (MixKey.value() xor (0x259c5498 xor 0x259c2ebd)).toShort()
                            val cacheCodes = IntArray("".length)
                            val cacheReader = CodePointReader("")
                            var cacheIndex = 0
                            while (cacheReader.hasNext()) {
                                val codePoint = cacheReader.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                cacheCodes[cacheIndex] =
                                    codec.fromValue(codec.toValue(codePoint) - (cacheKey + cacheIndex) + cacheOffset)
                                cacheIndex++
                            }
                            val cacheClassName = String(cacheCodes, 0, cacheIndex)
                            val cacheFieldName = TextCipher.unmask(
                                "",
                                (RouteKey.value() xor (0x499d4784 xor 0x3875a0be xor 0x8e171eb1.toInt())).toShort(),
                                (RouteKey.value() xor (0x2ab49fb2 xor 0xd54b35c9.toInt())).toShort()
                            )
                            try {
                                val holder = Class.forName(cacheClassName)
                                val field: Field = if (0 != 0) {
                                    holder.getField(cacheFieldName)
                                } else {
                                    holder.getDeclaredField(cacheFieldName)
                                }
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val readKey =
                        (MaskKey.value() xor (0x8c6b10a xor 0x4cb54c9b xor 0xbb8c4617.toInt())).toShort()
                    val readStep =
                        (MaskKey.value() xor (0x71a0b1cd xor 0x5c48912e xor 0xd217a51f.toInt())).toShort()
                    val readCodes = IntArray("".length)
                    val readReader = CodePointReader("")
                    var readIndex = 0
                    while (readReader.hasNext()) {
                        val codePoint = readReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val tableKey = KeyTable.values[readIndex % KeyTable.values.size]
                        val mixed = readIndex * readStep + readKey
                        readCodes[readIndex] = codec.fromValue(codec.toValue(codePoint) - (tableKey.toInt() xor mixed))
                        readIndex++
                    }
                    val readClassName = String(readCodes, 0, readIndex)
                    val readFieldName = TextMixer.unmask(
                        "",
                        (SaltKey.value() xor (0x47beb62a xor 0x47becca2)).toShort(),
                        (SaltKey.value() xor (0x2343dc53 xor 0xfbda7a0 xor 0x2cfe2557)).toShort()
                    )
                    var readManager: Any? = null
                    try {
                        val holder = Class.forName(readClassName)
                        val field: Field = if (0 != 0) {
                            holder.getField(readFieldName)
                        } else {
                            holder.getDeclaredField(readFieldName)
                        }
                        field.isAccessible = true
                        readManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((readManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayHolderName = TextPermuter.decode(
                            "",
                            (PadKey.value() xor (0x619bb4da xor 0x6cde4927 xor 0xf2ba1a69.toInt())).toShort()
                        )
                        val displayFieldName = TextSwapper.decode(
                            "",
                            (RouteKey.value() xor (0x76af917f xor 0x670ed32e xor 0xee5ee693.toInt())).toShort(),
                            (RouteKey.value() xor (0x688a01a2 xor 0x4076b6fb xor 0xd7035b96.toInt())).toShort()
                        )
                        var displayManager: Any? = null
                        try {
                            val holder = Class.forName(displayHolderName)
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
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x5dc8ddc6 xor 0x16ca575c xor 0x4b028ad1
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            TouchRecorder.record(ev)
                            TouchRecorder.submit(ev)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
