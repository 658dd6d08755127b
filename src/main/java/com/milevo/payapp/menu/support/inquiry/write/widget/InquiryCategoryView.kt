/*
 * Shows a labelled selector for an inquiry category: a title, plus either the chosen category's
 * label or a dimmed hint. Title and hint are read from XML attributes in the constructor. The
 * reading goes through a method found by reflection, whose class, parameter type and method names
 * are rebuilt from encoded text at runtime. Any exception there is logged, not thrown. The
 * property setters all lead into refresh, which redraws the bound layout, and refresh runs again
 * on attach.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.ErrorLogger
import app.ui.InquiryCategoryViewBinding
import app.ui.LabelledSource
import app.ui.OffsetKeys
import app.ui.PairKeyCipher
import app.ui.ResourceIds6
import app.ui.SeedKeys
import app.ui.ShiftKeys
import app.ui.ShiftStrategy
import app.ui.SingleKeyCipher
import app.ui.StringCursor
import app.ui.XorKeys
import java.lang.reflect.InvocationTargetException

class InquiryCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so the views already exist when the setters called from init reach
     * refresh.
     */
    private val binding = InquiryCategoryViewBinding.inflate(LayoutInflater.from(context), this, true)
    var inquiryCategory: LabelledSource? = null
        set(value) {
            // The value is stored and redrawn only when its size differs from the stored one's.
            // Two nulls compare equal, so assigning null over null does nothing.
            if (field?.size != value?.size) {
                field = value
                refresh()
            }
        }
    var categoryTitle: String = ""
        set(value) {
            field = value
            refresh()
        }
    var defaultHint: String = ""
        set(value) {
            field = value
            refresh()
        }

    var enable: Boolean = true
        set(value) {
            field = value
            refresh()
        }

    init {
        try {
            val styleable = ResourceIds6.styleable.InquiryCategoryView

            // The attribute lookup is resolved reflectively from names decoded at runtime
            val targetClass = Class.forName(
                PairKeyCipher.decode(
                    "",
                    (ShiftKeys.key() xor 0x4964).toShort(),
                    (ShiftKeys.key() xor 0x294d).toShort()
                )
            )
            // The second slot is fixed to IntArray; the first is filled from the type name rebuilt
            // in the loop below.
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            val typeKey = (OffsetKeys.key() xor 0x43f1).toShort()
            val typeCodes = IntArray("".length)
            val typeCursor = StringCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val code = typeCursor.next()
                val strategy = ShiftStrategy.forCode(code)
                // Each character goes through the strategy chosen for its code, offset by the key
                // xor its index. typeLength counts the filled slots, so the String uses only
                // those.
                typeCodes[typeLength] = strategy.fromValue((typeKey.toInt() xor typeLength) + strategy.toValue(code))
                typeLength++
            }
            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
            parameterTypes[1] = IntArray::class.java
            val args = arrayOf<Any?>(attrs, styleable)
            val method = targetClass.getMethod(
                SingleKeyCipher.decode("", (XorKeys.key() xor 0x63d0).toShort()),
                *parameterTypes
            )

            val result = try {
                method.isAccessible = true
                // Called on this view's context with the attribute set and the styleable id array;
                // the result is expected to be a TypedArray.
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                // The wrapper is unwrapped, so the outer catch logs the underlying error.
                throw e.cause!!
            }
            val typedArray = result as TypedArray
            categoryTitle = typedArray.getString(ResourceIds6.styleable.InquiryCategoryView_categoryTitleText) ?: ""
            defaultHint = typedArray.getString(ResourceIds6.styleable.InquiryCategoryView_defaultHintText) ?: ""
            // Recycled only after both reads; the array must not be touched afterwards.
            typedArray.recycle()
        } catch (e: Exception) {
            // On failure, title and hint keep their current values (empty by default). The log tag
            // is rebuilt like the type name, but with key plus index instead of key xor index.
            val logKey = (XorKeys.key() xor 0x52f).toShort()
            val logCodes = IntArray("".length)
            val logCursor = StringCursor("")
            var logLength = 0
            while (logCursor.hasNext()) {
                val code = logCursor.next()
                val strategy = ShiftStrategy.forCode(code)
                logCodes[logLength] = strategy.fromValue(logKey + logLength + strategy.toValue(code))
                logLength++
            }
            ErrorLogger.logError(String(logCodes, 0, logLength), e.message, e)
        }
    }

    private fun refresh() {
        with(binding) {
            // The input is shown focused only while a category is selected.
            inputView.setFocused(inquiryCategory != null)
            titleView.text = categoryTitle
            valueView.text = inquiryCategory?.label ?: defaultHint
            valueView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (inquiryCategory == null) ResourceIds6.color.payco_black_dim_12
                    else ResourceIds6.color.payco_black
                )
            )
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the current state when shown, which covers the case where no setter ran, such
        // as a failed attribute read.
        refresh()
    }

    companion object {
        private val TAG: String

        init {
            val base = (SeedKeys.key() xor 0xffffdb99.toInt()).toShort()
            val offset = (SeedKeys.key() xor 0xffffc95a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val strategy = ShiftStrategy.forCode(code)
                // Each character is shifted by base plus its index minus offset; both base and
                // offset come from the same seed key.
                codes[length] = strategy.fromValue(base + length + strategy.toValue(code) - offset)
                length++
            }
            TAG = String(codes, 0, length)
        }
    }
}
