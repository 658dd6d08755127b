package com.milevo.payapp.menu.point.family.input

import app.ui.PointFamilyInputContent
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ObserverAdapter
import app.ui.PointFamilyInputHandler
import app.ui.PointFamilyInputSubmitCoroutine
import app.ui.PointFamilyInputViewModel
import app.ui.SeedProvider3
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.ShortTable
import app.ui.StringDecoder2
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

// Decodes an encoded string code point by code point; shift maps (value, position) to the output code point.
private fun decodeKey(encoded: String, shift: (Int, Int) -> Int): String {
    val buf = IntArray(encoded.length)
    var pos = 0
    val iterator = CodePointIterator(encoded)
    while (iterator.hasNext()) {
        val code = iterator.nextChar()
        val codec = CharCodec.forCode(code)
        val variant = codec.measure(code)
        buf[pos] = codec.transform(shift(variant, pos))
        pos = pos + 1
    }
    return String(buf, 0, pos)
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

class PointFamilyInputActivity : PaycoMvvmBaseActivity<PointFamilyInputViewModel>() {

    companion object {

        const val DEFAULT_CODE = 0

        @JvmField
        val FLAG_EXTRA_KEY: String = run {
            val seed = (SeedProvider3.computeIntHash() xor 0x1629).toShort()
            decodeKey("") { variant, pos -> seed + seed + pos + variant }
        }

        @JvmField
        val ONLY_EXTRA_KEY: String = run {
            val offset = (SeedProviderX.seedValue() xor -23982).toShort()
            val zipper = (SeedProviderX.seedValue() xor 0xFFFFD834.toInt()).toShort()
            decodeKey("") { variant, pos -> variant - (offset.toInt() xor pos * zipper) }
        }

        @JvmField
        val TOKEN_EXTRA_KEY: String = run {
            val key1 = (SeedProvider3.computeIntHash() xor 0x329).toShort()
            val secondaryKey = (SeedProvider3.computeIntHash() xor 0x748E).toShort()
            decodeKey("") { variant, pos -> variant - (key1 + pos) - secondaryKey }
        }

        @JvmField
        val EMPTY_TEXT: String =
            StringDecoderR.decodeTextAlt("", (SeedProvider3.computeIntHash() xor 0x57AC).toShort())

        @JvmField
        val NAME_EXTRA_KEY: String = run {
            val mask = (SeedProviderT.seedValue() xor 0xFFFFD3F6.toInt()).toShort()
            decodeKey("") { variant, pos ->
                (ShortTable.values[pos % ShortTable.values.size].toInt() xor (mask + mask + pos)) + variant
            }
        }
    }

    private fun initialize() {
        viewModel.resultLiveData.observe(this, ObserverAdapter(PointFamilyInputHandler(this)))
    }

    override fun createViewModel(): ViewModel {
        return PointFamilyInputViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flagSeed = (SeedProviderQ.seedValue() xor 0xFFFFEB22.toInt()).toShort()
        viewModel.transferEnabled = intent.getBooleanExtra(
            decodeKey("") { variant, pos -> variant - (flagSeed + flagSeed + pos) },
            false
        )
        viewModel.inputText = intent.getStringExtra(
            StringDecoderR.decodeText("", (SeedProviderT.seedValue() xor 0xFFFFDA38.toInt()).toShort())
        ) ?: ""
        val amountFirst = (SeedProviderH.seedValue() xor 0x5079).toShort()
        val amountSecond = (SeedProviderH.seedValue() xor 0x6D21).toShort()
        viewModel.pointAmount = intent.getLongExtra(
            decodeKey("") { variant, pos -> variant - (amountFirst + pos) + amountSecond },
            0L
        )
        val remainingKey = (SeedProviderX.seedValue() xor 0xFFFFA460.toInt()).toShort()
        val remainingStep = (SeedProviderX.seedValue() xor 0xFFFFBD9E.toInt()).toShort()
        viewModel.remainingPoints = intent.getLongExtra(
            decodeKey("") { variant, pos -> (pos * remainingStep xor remainingKey.toInt()) + variant },
            0L
        )

        val screenCode = intent.getIntExtra(
            StringDecoderN.decodePair(
                "",
                (SeedProviderK.seedValue() xor 0x4693).toShort(),
                (SeedProviderK.seedValue() xor 0x6531).toShort()
            ),
            -1
        )
        when (screenCode) {
            0 -> {
                viewModel.screenType.value = PointFamilyInputScreenType.REGISTER
            }

            1 -> {
                viewModel.screenType.value = PointFamilyInputScreenType.MODIFY
            }
        }

        if (viewModel.currentScreenType() == PointFamilyInputScreenType.NONE) {
            finish()
        }

        setContent {
            PointFamilyInputContent(viewModel = viewModel)
        }

        viewModel.resultLiveData.observe(this, ObserverAdapter(PointFamilyInputHandler(this)))

        viewModel.viewModelScope.launch { PointFamilyInputSubmitCoroutine(viewModel).run() }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val stateClassName = StringDecoderU.decode("", (SeedProvider3.computeIntHash() xor 0x15F2).toShort())
            val stateKey = (SeedProviderT.seedValue() xor 0xFFFFFD82.toInt()).toShort()
            val stateFieldName = decodeKey("") { variant, pos -> stateKey + pos + variant }
            if (!(readStaticField(stateClassName, stateFieldName) as AtomicBoolean).get()) {
                val pauseClassName =
                    StringDecoderL.decode("", (SeedProviderX.seedValue() xor 0xFFFF854A.toInt()).toShort())
                val pauseFieldName = StringDecoderN.decodePairAlt(
                    "",
                    (SeedProviderT.seedValue() xor 0xFFFFB7C5.toInt()).toShort(),
                    (SeedProviderT.seedValue() xor 0xFFFFB521.toInt()).toShort()
                )
                if (!(readStaticField(pauseClassName, pauseFieldName) as AtomicBoolean).get()) {
                    val holderKey = (SeedProviderX.seedValue() xor 0xFFFF97CF.toInt()).toShort()
                    val holderStep = (SeedProviderX.seedValue() xor 0xFFFFF563.toInt()).toShort()
                    val holderClassName =
                        decodeKey("") { variant, pos -> (pos * holderStep xor holderKey.toInt()) + variant }
                    val holderFieldKey = (SeedProviderV.seedValue() xor 0xFFFF972D.toInt()).toShort()
                    val holderFieldStep = (SeedProviderV.seedValue() xor 0xFFFFF4EA.toInt()).toShort()
                    val holderFieldName = decodeKey("") { variant, pos ->
                        variant - ((pos * holderFieldStep + holderFieldKey) xor
                            ShortTable.values[pos % ShortTable.values.size].toInt())
                    }
                    // Obtain the window manager once from the current application and store it.
                    if ((readStaticField(holderClassName, holderFieldName) as WindowManager?) == null) {
                        val appClass = Class.forName(
                            StringDecoderL.decodePair(
                                "",
                                (SeedProviderV.seedValue() xor 0xFFFFD113.toInt()).toShort(),
                                (SeedProviderV.seedValue() xor 0xFFFFF18D.toInt()).toShort()
                            )
                        )
                        val appKey = (SeedProviderX.seedValue() xor 0xFFFFB845.toInt()).toShort()
                        val appMethod =
                            appClass.getDeclaredMethod(decodeKey("") { variant, pos -> variant - (appKey.toInt() xor pos) })
                        val application = (try {
                            appMethod.isAccessible = true
                            appMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as Context?
                        if (application != null) {
                            val serviceName = StringDecoderW.decodePair(
                                "",
                                (SeedProviderX.seedValue() xor 0xFFFF9B2C.toInt()).toShort(),
                                (SeedProviderX.seedValue() xor 0xFFFFBC80.toInt()).toShort()
                            )
                            val contextClass =
                                Class.forName(StringDecoder2.decode("", (SeedProviderW.seedValue() xor 0x2337).toShort()))
                            val parameterClass = Class.forName(
                                StringDecoderJ.decodePair(
                                    "",
                                    (SeedProviderH.seedValue() xor 0x91D).toShort(),
                                    (SeedProviderH.seedValue() xor 0x77C3).toShort()
                                )
                            )
                            val serviceKey = (SeedProviderQ.seedValue() xor 0xFFFFF73A.toInt()).toShort()
                            val serviceMethod = contextClass.getMethod(
                                decodeKey("") { variant, pos -> variant - (serviceKey + pos) },
                                parameterClass
                            )
                            val manager = (try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(application, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }) as WindowManager?
                            val targetKey = (SeedProviderQ.seedValue() xor 0xFFFF9C93.toInt()).toShort()
                            val targetClassName =
                                decodeKey("") { variant, pos -> variant - (targetKey + targetKey + targetKey + pos) }
                            val targetFieldKey = (SeedProviderX.seedValue() xor 0xFFFF8158.toInt()).toShort()
                            val targetFieldName =
                                decodeKey("") { variant, pos -> targetFieldKey + targetFieldKey + pos + variant }
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClassName = StringDecoderU.decodePair(
                        "",
                        (SeedProviderX.seedValue() xor 0xFFFFCA48.toInt()).toShort(),
                        (SeedProviderX.seedValue() xor 0xFFFFCF69.toInt()).toShort()
                    )
                    val managerFirst = (SeedProviderK.seedValue() xor 0x65E6).toShort()
                    val managerSecond = (SeedProviderK.seedValue() xor 0x2918).toShort()
                    val managerFieldName =
                        decodeKey("") { variant, pos -> variant - (managerFirst + pos) - managerSecond }
                    if ((readStaticField(managerClassName, managerFieldName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName =
                            StringDecoderR.decodeTextAlt("", (SeedProviderT.seedValue() xor 0xFFFFD752.toInt()).toShort())
                        val displayKey = (SeedProviderQ.seedValue() xor 0xFFFF9854.toInt()).toShort()
                        val displayFieldName = decodeKey("") { variant, pos ->
                            ((displayKey + displayKey + pos) xor
                                ShortTable.values[pos % ShortTable.values.size].toInt()) + variant
                        }
                        (readStaticField(displayClassName, displayFieldName) as WindowManager)
                            .defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
                        // Only touches away from the screen edges are collected.
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)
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
