/*
 * Inflates a toggle layout into this frame, reads its starting image type, size and checked state
 * from XML attributes, and keeps the shown drawable in step with the enabled and checked state.
 * The constructor builds a class name and a method name at run time, calls that method on the
 * context through reflection to get a TypedArray, and applies its values through setChecked and
 * setImageSize. Each state setter ends by calling updateImage, which picks one of four drawable
 * ids from the current PaycoToggleImageType.
 */
package com.ixdatro.payco.pds.views.toggle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeyProvider2
import app.ui.KeyTable
import com.milevo.payapp.R
import app.ui.SeedProvider
import app.ui.SeedProviderK
import app.ui.StringDecoderM
import java.lang.reflect.InvocationTargetException

open class ToggleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var imageView: ImageView
    /**
     * Assigned in init from the attributes before the first updateImage call, so updateImage never
     * reads it uninitialized.
     */
    private lateinit var imageType: PaycoToggleImageType
    private var checked: Boolean = false
    private lateinit var toggleLayout: FrameLayout

    init {
        // Inflated with attachToRoot false and then added explicitly, so `view` is the inflated
        // root rather than this frame.
        val view = LayoutInflater.from(context).inflate(R.layout.pds_toggle_image_view, this, false)
        this.addView(view)

        toggleLayout = view.findViewById(R.id.pds_toggle_layout)
        imageView = view.findViewById(R.id.pds_toggle_image_view)

        // attributes, read through reflection with encoded class and method names
        val styleable = R.styleable.ToggleImageView

        // Each code point is turned into a value and reduced by a table key XOR (contextKey +
        // index). The table key cycles by index, so with four keys, index 5 uses KEYS[1].
        val contextKey = (SeedProvider.seed() xor 0x4024).toShort()
        val contextCodes = IntArray("".length)
        val contextIterator = CodePointIterator("")
        var contextLength = 0
        while (contextIterator.hasNext()) {
            val codePoint = contextIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = KeyTable.KEYS[contextLength % KeyTable.KEYS.size]
            contextCodes[contextLength] = codec.fromValue(value - (tableKey.toInt() xor (contextKey + contextLength)))
            contextLength++
        }
        val contextClass = Class.forName(String(contextCodes, 0, contextLength))

        // Each value is shifted by attrsKey plus its index, minus attrsOffset, before being turned
        // back into a code point.
        val attrsKey = (KeyProvider2.seed() xor 0x3ff4.inv()).toShort()
        val attrsOffset = (KeyProvider2.seed() xor 0x2fd6.inv()).toShort()
        val attrsCodes = IntArray("".length)
        val attrsIterator = CodePointIterator("")
        var attrsLength = 0
        while (attrsIterator.hasNext()) {
            val codePoint = attrsIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            attrsCodes[attrsLength] = codec.fromValue(attrsKey + attrsLength + value - attrsOffset)
            attrsLength++
        }
        // These four types match, in order, the four arguments passed to invoke below.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(String(attrsCodes, 0, attrsLength)),
            IntArray::class.java,
            Int::class.java,
            Int::class.java
        )

        val methodName = StringDecoderM.decode("", (SeedProviderK.seed() xor 0x255c).toShort())
        val method = contextClass.getMethod(methodName, *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(context, attrs, styleable, defStyleAttr, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val typedArray = result as TypedArray

        // A missing attribute (default 0) and any value outside 1 to 4 both map to DEFAULT.
        imageType = when (typedArray.getInt(R.styleable.ToggleImageView_pdsToggleImageType, 0)) {
            1 -> PaycoToggleImageType.SECONDARY
            2 -> PaycoToggleImageType.TERTIARY
            3 -> PaycoToggleImageType.QUATERNARY
            4 -> PaycoToggleImageType.QUINARY
            else -> PaycoToggleImageType.DEFAULT
        }
        // The default of -1 makes setImageSize leave the XML layout size unchanged.
        val imgSize = typedArray.getDimensionPixelSize(R.styleable.ToggleImageView_pdsImageSize, -1)
        // When the attribute is false, this returns early because checked already starts false, so
        // the updateImage call below is what sets the first image.
        setChecked(typedArray.getBoolean(R.styleable.ToggleImageView_pdsIsChecked,false))
        setImageSize(imgSize)
        updateImage()
    }

    fun setChecked(value: Boolean) {
        if (this.checked == value) {
            return
        }
        this.checked = value
        updateImage()
    }

    /**
     * Only non-negative sizes are applied, so 0 is kept and -1 means "unchanged". The width and
     * height are set to the same value.
     */
    fun setImageSize(pixelSize: Int) {
        if (pixelSize >= 0) {
            imageView.layoutParams.width = pixelSize
        }
        if (pixelSize >= 0) {
            imageView.layoutParams.height = pixelSize
        }
    }

    fun setImageType(toggleImageType: PaycoToggleImageType) {
        this.imageType = toggleImageType
        updateImage()
    }

    /**
     * Mirrors the enabled state onto the inner toggle layout, then refreshes the image, which
     * depends on isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        toggleLayout.isEnabled = enabled
        updateImage()
    }

    /**
     * Enabled plus checked gives checkedResId, and disabled plus unchecked gives
     * disabledUncheckedResId. The other two combinations follow the same pattern.
     */
    fun updateImage() {
        val resourceId = if (isEnabled) {
            if (checked) {
                imageType.checkedResId
            } else {
                imageType.uncheckedResId
            }
        } else {
            if (checked) {
                imageType.disabledCheckedResId
            } else {
                imageType.disabledUncheckedResId
            }
        }

        imageView.setImageResource(resourceId)
    }
}
