/*
 * Scales and fades each ViewPager2 page by how far its center is from the pager's center, so the
 * centered card is full size and its overlays opaque, while neighbors shrink and fade. It finds
 * the pager through the page's parent chain and throws if that chain is different.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class CardPageTransformer : ViewPager2.PageTransformer {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun transformPage(page: View, position: Float) {
        val parent = page.parent
        val grandParent = parent.parent
        // ViewPager2 holds its pages in an inner RecyclerView, so the pager must be the
        // grandparent; any other layout throws instead of transforming.
        if (parent !is RecyclerView || grandParent !is ViewPager2) {
            // The error message is stored encoded and decoded at runtime
            val messageShift = (LabelSeed.value() xor 0x3523).toShort().toInt()
            val messageOffset = (LabelSeed.value() xor 0x47c8).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.nextCodePoint()
                val shifter = CodePointShifter.of(codePoint)
                // Each code point's offset moves by both seeds plus its index, so the shift grows
                // by one at each position.
                messageCodes[messageLength] = shifter.fromOffset(
                    messageShift + messageLength + shifter.toOffset(codePoint) + messageOffset
                )
                messageLength++
            }
            throw IllegalStateException(String(messageCodes, 0, messageLength))
        }

        val pagerParent = grandParent
        // Pixel distance from the page center to the visible pager center; e.g. pager and page
        // 1000 wide, left 1000, scrollX 0 gives 1000, and a centered page gives 0.
        val offset = (page.left - pagerParent.scrollX + page.measuredWidth/2 - pagerParent.measuredWidth/2).toFloat()
        val pageWidth = pagerParent.measuredWidth
        val horizontalOffsetBase = 0.3f
        val offsetDivisor = 1.0f
        val viewPager2 = pagerParent

        val horizontalOffset = horizontalOffsetBase * offset / pageWidth
        // In that 1000 example horizontalOffset is 0.3 and the scale is 0.7; the centered page
        // keeps 1.0.
        val scaleFactor = offsetDivisor - kotlin.math.abs(horizontalOffset)

        val alpha = offset / pagerParent.measuredWidth
        val dimmedView: View? = page.findViewById(R.id.dimmed_view)
        val paymentAuthLayout: View? = page.findViewById(R.id.payment_auth_layout)
        // Same example: a ratio of 1 gives alphaFactor 0, so the next page's overlays are fully
        // transparent.
        val alphaFactor = (1.0f - kotlin.math.abs(alpha))

        if (dimmedView?.isVisible == true) {
            dimmedView.alpha = alphaFactor
        }

        if (paymentAuthLayout?.isVisible == true) {
            paymentAuthLayout.alpha = alphaFactor
        }

        // The page is scaled only while the distance is under about 3.3 pager widths, and only in
        // horizontal pagers.
        if (scaleFactor > 0) {
            if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                page.scaleY = scaleFactor
                page.scaleX = scaleFactor
            }
        }
    }
}
