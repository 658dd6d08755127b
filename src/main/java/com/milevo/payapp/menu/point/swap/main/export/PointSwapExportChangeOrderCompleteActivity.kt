package com.milevo.payapp.menu.point.swap.main.export

import app.ui.StringDecoder2
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType

import app.ui.ClassNameDecoder
import app.ui.CodePointIterator
import app.ui.ExtraDecoder
import app.ui.FieldNameDecoder
import app.ui.GlyphCodec
import app.ui.KeySource
import app.ui.KeyTable
import app.ui.MaskSource
import app.ui.NonceSource
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PairDecoder
import com.milevo.payapp.R
import app.ui.SaltSource
import app.ui.ServiceNameDecoder
import app.ui.ShiftSource
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.InputHook
import app.ui.TweakSource
import app.ui.getTypedExtra

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointSwapExportChangeOrderCompleteActivity : PaycoCompatActivity() {
    lateinit var binding: PointSwapExportChangeOrderCompleteActivityBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointSwapExportChangeOrderCompleteActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showResult()
    }

    private fun showResult() {
        val binding = binding
        val exportType =
            getIntent().getTypedExtra(
                ExtraDecoder.decode("", (SaltSource.value() xor -6827).toShort()),
                PointSwapExportOrderType::class.java
            )
        exportType?.let {
            if (it == PointSwapExportOrderType.FREE) {
                binding.titleView.text = getString(R.string.point_swap_export_change_swap_order_complete_title_free)
                binding.animationView.setAnimation(R.raw.point_swap_export_change_swap_order_free)
            } else {
                binding.titleView.text = getString(R.string.point_swap_export_change_swap_order_complete_title_paid)
                binding.animationView.setAnimation(R.raw.point_swap_export_change_swap_order_paid)
            }
            binding.animationView.playAnimation()
        }
        binding.actionBar.setOnBottomActionButtonListener(OrderCompleteButtonListener(this))
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val primaryFlag = readStaticField(
                StringDecoder2.decode("", (NonceSource.value() xor 0x21FB).toShort()),
                FieldNameDecoder.decodeFlagName("", (PadSource.value() xor 0x1C5C).toShort())
            ) as AtomicBoolean
            if (!primaryFlag.get()) {
                val secondaryClassName = ClassNameDecoder.decode(
                    "",
                    (OffsetSource.value() xor 0x67D6).toShort(),
                    (OffsetSource.value() xor 0x436D).toShort()
                )
                val secondaryKey = (ShiftSource.value() xor 0x7AE4).toShort()
                val secondaryOffset = (ShiftSource.value() xor 0x190C).toShort()
                val secondaryFieldName = decodeInline("") { code, index -> code - (secondaryKey + index) - secondaryOffset }
                val secondaryFlag = readStaticField(secondaryClassName, secondaryFieldName) as AtomicBoolean
                if (!secondaryFlag.get()) {
                    val holderClassName = SymbolDecoder.decodeClassName("", (KeySource.value() xor 0x9DF4).toShort())
                    val holderFieldName = FieldNameDecoder.decodeHolderName("", (MaskSource.value() xor 0x8DA3).toShort())
                    // Lazily resolve the window manager from the application context when it is not yet set
                    if (readStaticField(holderClassName, holderFieldName) as WindowManager? == null) {
                        val contextKey = (PadSource.value() xor 0x2D36).toShort()
                        val contextHolderClass =
                            Class.forName(decodeInline("") { code, index -> code - (contextKey + contextKey + index) })
                        val contextGetter = contextHolderClass.getDeclaredMethod(
                            SymbolDecoder.decodeMethodName("", (MaskSource.value() xor 0xD318).toShort())
                        )
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceName = ServiceNameDecoder.decode("", (PadSource.value() xor 0x111D).toShort())
                            val contextClass = Class.forName(
                                StringDecoder2.decode(
                                    "",
                                    (ShiftSource.value() xor 0x56F7).toShort(),
                                    (ShiftSource.value() xor 0x3214).toShort()
                                )
                            )
                            val parameterType = Class.forName(
                                PairDecoder.decodeTypeName(
                                    "",
                                    (PadSource.value() xor 0x11F5).toShort(),
                                    (PadSource.value() xor 0x573C).toShort()
                                )
                            )
                            val serviceGetter = contextClass.getMethod(
                                StringDecoder2.decode(
                                    "",
                                    (SaltSource.value() xor 0x84FB).toShort(),
                                    (SaltSource.value() xor 0xAE63).toShort()
                                ),
                                parameterType
                            )
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = service as WindowManager?
                            val targetKey = (MaskSource.value() xor 0x9DB6).toShort()
                            val targetStep = (MaskSource.value() xor 0xCB8B).toShort()
                            val targetClassName = decodeInline("") { code, index ->
                                code + (KeyTable.values[index % KeyTable.values.size].toInt()
                                    xor (targetKey + targetKey + index * targetStep))
                            }
                            val targetFieldKey = (SaltSource.value() xor 0x8DFC).toShort()
                            val targetFieldName = decodeInline("") { code, index -> code - (index xor targetFieldKey.toInt()) }
                            writeStaticField(targetClassName, targetFieldName, windowManager)
                        }
                    }
                    val managerClassName = TextDecoder.decode(
                        "",
                        (OffsetSource.value() xor 0x0DE0).toShort(),
                        (OffsetSource.value() xor 0x63B0).toShort()
                    )
                    val managerFieldName = StringDecoder2.decode("", (NonceSource.value() xor 0x7206).toShort())
                    if (readStaticField(managerClassName, managerFieldName) as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = PairDecoder.decodeClassName(
                            "",
                            (TweakSource.value() xor 0xB50F).toShort(),
                            (TweakSource.value() xor 0xA031).toShort()
                        )
                        val displayKey = (PadSource.value() xor 0x2D25).toShort()
                        val displayFieldName = decodeInline("") { code, index -> code - (displayKey + index) }
                        (readStaticField(displayClassName, displayFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Only touches away from the screen edges are tracked
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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

    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.get(null)
        } catch (e: Throwable) {
            null
        }

    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }

    // Maps every code point of the encoded text through the given transform
    private fun decodeInline(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = GlyphCodec.of(codePoint)
            codes[index] = codec.fromIndex(transform(codec.toIndex(codePoint), index))
            index++
        }
        return String(codes, 0, index)
    }

    companion object {
        @JvmField
        val TAG = TextDecoder.decode("", (KeySource.value() xor -4616).toShort(), (KeySource.value() xor -1513).toShort())
    }
}
