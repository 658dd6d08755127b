/*
 * Shows one attached image as a RelativeLayout: the inflated binding gets a click listener, and
 * the attachment's bitmap is shown on the thumbnail as a rounded, anti-aliased drawable. The
 * Resources for that drawable come through reflection. A class name and a method name are rebuilt
 * code point by code point from derived keys, the method is invoked on the context, and its result
 * is cast to Resources.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.ui.AttachedImageClickListener
import app.ui.BitmapFileEntry
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.DensityUtil
import app.ui.InquiryAttachedImageBinding
import app.ui.LabelKey
import app.ui.MemberNameKey
import app.ui.ShortTable
import app.ui.StringDecoder
import app.ui.TypeNameKey
import java.lang.reflect.InvocationTargetException

/**
 * The declared checked exceptions come from the reflective Class.forName and getMethod calls in
 * init.
 */
class InquiryAttachedImageView @JvmOverloads @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class
) constructor(
    context: Context,
    val attachment: BitmapFileEntry,
    val clickHandler: (View) -> Unit,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    companion object {
        // Decoded once when the class is loaded
        @JvmField
        val LABEL: String = run {
            // The key is LabelKey.value() XORed with a constant and truncated to Short.
            val key = (LabelKey.value() xor 0xffff98a4.toInt()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is lowered by a table entry XOR (key + index). The table index
                // wraps modulo its size, so input of any length is handled.
                codePoints[index] = codec.encode(
                    codec.decode(codePoint) - (ShortTable.values[index % ShortTable.values.size].toInt() xor (key + index))
                )
                index++
            }
            String(codePoints, 0, index)
        }
    }
    /**
     * Property initializers run before init in declaration order, so the binding exists when init
     * reads it. Passing true attaches the inflated root to this layout.
     */
    private val binding = InquiryAttachedImageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The listener sits on imageView, while the bitmap goes to thumbnail.
        binding.imageView.setOnClickListener(AttachedImageClickListener(this))
        val imageView = binding.thumbnail
        val bitmap = attachment.bitmap
        val round = DensityUtil.dpToPx(getContext(), 4f)

        // Resolve the owning class name for the resources lookup
        val typeSeed = TypeNameKey.value()
        val typeKey = (((-19111).inv() and typeSeed) or (typeSeed.inv() and 0x4aa6.inv())).toShort()
        val typeStepSeed = TypeNameKey.value()
        val typeStep = (((-18979).inv() and typeStepSeed) or (typeStepSeed.inv() and 0x4a22.inv())).toShort()
        val typeCodePoints = IntArray("".length)
        val typeIterator = CodePointIterator("")
        var typeLength = 0
        while (typeIterator.hasNext()) {
            val codePoint = typeIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The output code point is the decoded input plus (typeKey XOR position × typeStep).
            typeCodePoints[typeLength] = codec.encode((typeKey.toInt() xor (typeLength * typeStep)) + codec.decode(codePoint))
            typeLength++
        }

        val nameSeed = MemberNameKey.value()
        val nameStepSeed = MemberNameKey.value()
        val resourcesGetter = Class.forName(String(typeCodePoints, 0, typeLength)).getMethod(
            StringDecoder.decode(
                "",
                ((nameSeed or 0x7826) and (nameSeed.inv() or 30758.inv())).toShort(),
                ((29656.inv() and nameStepSeed) or (nameStepSeed.inv() and 0x73d8)).toShort()
            ),
            *arrayOf<Class<*>>()
        )
        val resources = try {
            resourcesGetter.isAccessible = true
            resourcesGetter.invoke(getContext(), *arrayOf<Any>())
        } catch (e: InvocationTargetException) {
            // The target method's own exception is rethrown instead of the reflective wrapper. If
            // the cause is null, !! throws instead.
            throw e.cause!!
        }
        (resources as Resources).let { RoundedBitmapDrawableFactory.create(it, bitmap) }.apply { cornerRadius = round.toFloat() }.apply { setAntiAlias(true) }.let { imageView.setImageDrawable(it) }
    }
}
