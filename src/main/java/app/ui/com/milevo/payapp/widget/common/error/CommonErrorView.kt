/*
 * Lays out an error screen with a title, message, image and bottom button, filled from XML
 * attributes at construction when attrs is present. The title and message properties delegate to
 * ErrorMessageDelegate instances bound to their TextViews, so each assignment goes through a
 * delegate. The init block finds a class and a method by name at runtime and invokes that method
 * on the context with attrs and the styleable array. It then reads five attributes from the
 * returned TypedArray and recycles it. The bottom button only gets a click handler once
 * setOnNextButtonClickListener is called.
 */
package com.milevo.payapp.widget.common.error

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CommonErrorBinding
import app.ui.ErrorDialogButtonListener
import app.ui.ErrorMessageDelegate
import app.ui.NonceSource
import app.ui.ResourceIds6
import app.ui.SeedSource
import app.ui.TextDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Declares Throwable because the reflective lookups in init, and the unwrapped cause of a failed
 * invocation, can escape the constructor.
 */
class CommonErrorView @Throws(Throwable::class) @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,) : FrameLayout(context, attrs) {
    val binding = CommonErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each delegate is tied to this view and one TextView, and must exist before the title and
     * message properties that delegate to it.
     */
    private val titleWidth: ErrorMessageDelegate = ErrorMessageDelegate(this@CommonErrorView, binding.titleView)
    private val messageWidth: ErrorMessageDelegate = ErrorMessageDelegate(this@CommonErrorView, binding.messageView)

    var title by titleWidth

    var message by messageWidth

    /**
     * Comes from the useHtml attribute; it stays false when attrs is null or the attribute is
     * absent.
     */
    var showError = false

    init {
        // Without attrs nothing is read: title, message, image and button label keep whatever the
        // layout and delegates give them.
        if (attrs != null) {
            val styleable = ResourceIds6.styleable.CommonErrorView
            // Resolves the styled attribute lookup reflectively from encoded names
            val ownerSeed = (SeedSource.current() xor 0x5392).toShort()
            val ownerShift = (SeedSource.current() xor 0x6B2E).toShort()
            val ownerCodes = IntArray("".length)
            val ownerIterator = CodePointIterator("")
            var ownerIndex = 0
            while (ownerIterator.hasNext()) {
                val codePoint = ownerIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted by seed plus index minus shift before being written
                // back.
                ownerCodes[ownerIndex] = codec.fromValue(ownerSeed + ownerIndex + codec.toValue(codePoint) - ownerShift)
                ownerIndex++
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // nothing here catches it.
            val ownerClass = Class.forName(String(ownerCodes, 0, ownerIndex))
            // The parameter types match the arguments below in order: a class resolved from
            // TextDecoder output, then an int array for the styleable ids.
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TextDecoder.decode("", (SeedSource.current() xor 0x69DE).toShort())),
                IntArray::class.java
            )
            val arguments = arrayOf<Any>(attrs, styleable)
            val nameKey = (NonceSource.current() xor 0xEA2F).toShort()
            val nameCodes = IntArray("".length)
            val nameIterator = CodePointIterator("")
            var nameIndex = 0
            while (nameIterator.hasNext()) {
                val codePoint = nameIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted back by three times the key plus its index.
                nameCodes[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameKey + nameKey + nameIndex))
                nameIndex++
            }
            // getMethod sees only public methods, including inherited ones, and throws
            // NoSuchMethodException when none matches the name and parameter types.
            val method = ownerClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Throws ClassCastException if the invoked method returns anything other than a
            // TypedArray.
            val typedArray = result as TypedArray
            val titleString = typedArray.getString(ResourceIds6.styleable.CommonErrorView_title)
            val messageString = typedArray.getString(ResourceIds6.styleable.CommonErrorView_message)
            // Falls back to the default error drawable when the layout sets no image.
            val imageResId = typedArray.getResourceId(ResourceIds6.styleable.CommonErrorView_imageResId, ResourceIds6.drawable.overrides_images_case_view_character_positive_img_pds_thumbnail_error_1_192_dp)
            val bottomButtonLabel = typedArray.getString(ResourceIds6.styleable.CommonErrorView_bottomButtonLabel)
            showError = typedArray.getBoolean(ResourceIds6.styleable.CommonErrorView_useHtml, false)

            title = titleString
            message = messageString
            binding.errorImage.setImageResource(imageResId)

            // A null or blank label leaves the button's existing label unchanged.
            if (!bottomButtonLabel.isNullOrBlank()) {
                binding.bottomButton.setPositiveButtonLabel(bottomButtonLabel)
            }

            // Recycled only after every read, because a TypedArray must not be used once recycled.
            typedArray.recycle()
        }
    }

    /**
     * Wraps the given listener together with this view in ErrorDialogButtonListener before handing
     * it to the bottom button.
     */
    fun setOnNextButtonClickListener(listener: View.OnClickListener) {
        binding.bottomButton.setOnBottomActionButtonListener(ErrorDialogButtonListener(listener,this@CommonErrorView))
    }
}
