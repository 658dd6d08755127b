/*
 * Shows a two-option order-type picker (free and paid) inside a frame layout, sets which option
 * starts checked or disabled, and reports taps to the caller. Construction runs in a fixed order:
 * the binding inflates the layout first, then the init block sets description visibility, logs the
 * initial type, applies option states and attaches click handlers. The view keeps no selection of
 * its own; each tap only calls onClick with a fixed type.
 */
package com.milevo.payapp.menu.point.swap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.toast.logger.Log2
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.PointSwapExportSwapOrderTypeViewBinding
import app.ui.SeedProviderH
import app.ui.SeedProviderQ
import app.ui.SeedProviderV
import app.ui.StringDecoderR

/**
 * onClick has no default, so every constructor overload still requires it.
 */
class PointSwapExportSelectSwapOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    descVisibility: Int = View.VISIBLE,
    initialType: PointSwapExportOrderType = PointSwapExportOrderType.FREE,
    onClick: ((PointSwapExportOrderType) -> Unit)
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        val TAG: String

        init {
            // Decodes the obfuscated constant text
            val key = (SeedProviderV.seed() xor -13775).toShort()
            val offset = (SeedProviderV.seed() xor -690).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted by the key plus its position, less the offset, so the
                // same input character at two positions yields different output.
                codes[index] = codec.fromCode(key + index + codec.codeOf(codePoint) - offset)
                index++
            }
            // Only the first index entries are used, because the array is sized in UTF-16 units
            // and may hold more slots than code points read.
            TAG = String(codes, 0, index)
        }
    }

    /**
     * Property initializers run before the init block below, so the binding exists before its
     * children are touched.
     */
    private val binding: PointSwapExportSwapOrderTypeViewBinding =
        PointSwapExportSwapOrderTypeViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.description.visibility = descVisibility

        // Decodes the obfuscated log message prefix
        val prefixKey = (SeedProviderQ.seed() xor -15442).toShort()
        val prefixOffset = (SeedProviderQ.seed() xor -1147).toShort()
        val encodedPrefix = ""
        val prefixCodes = IntArray(encodedPrefix.length)
        val prefixIterator = CodePointIterator(encodedPrefix)
        var prefixIndex = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.of(codePoint)
            // This shift runs the opposite way from the tag's: it subtracts key plus position and
            // then the offset.
            prefixCodes[prefixIndex] = codec.fromCode(codec.codeOf(codePoint) - (prefixKey + prefixIndex) - prefixOffset)
            prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)

        Log2.d.print(
            StringDecoderR.decode("", (SeedProviderH.seed() xor 0x408a).toShort()),
            prefix + initialType.name
        )
        // Any other enum value checks only the paid option and leaves the free option's state
        // unchanged.
        when (initialType) {
            PointSwapExportOrderType.FREE -> {
                binding.freeType.setChecked(PointSwapExportSwapOrderTypeView.State.CHECKED)
                binding.paidType.setChecked(PointSwapExportSwapOrderTypeView.State.DISABLE)
            }

            PointSwapExportOrderType.PAID -> {
                binding.paidType.setChecked(PointSwapExportSwapOrderTypeView.State.CHECKED)
                binding.freeType.setChecked(PointSwapExportSwapOrderTypeView.State.DISABLE)
            }

            else -> {
                binding.paidType.setChecked(PointSwapExportSwapOrderTypeView.State.CHECKED)
            }
        }

        // Handlers pass a fixed type and do not update either option's checked state.
        binding.freeType.setOnClick {
            onClick.invoke(PointSwapExportOrderType.FREE)
        }

        binding.paidType.setOnClick {
            onClick.invoke(PointSwapExportOrderType.PAID)
        }
    }
}
