/*
 * Click listener for a popular product category. When the category has a non-empty URL, it first
 * passes that URL to the view's event listener. It then passes a title built from a restored
 * prefix followed by the category display name.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView

class PopularBenefitClickListener2(val productView: FinanceHomePopularBenefitPopularProductView) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // With no category set, the click does nothing.
        val category = productView.category ?: return
        val url = category.url
        if (url != null && url.isNotEmpty()) {
            // Both calls use the nullable listener, so a missing listener skips each one without
            // error.
            productView.eventListener?.onCategoryUrl(category.url!!)
            productView.eventListener?.let { listener ->
                val title = category.displayName()
                // 인코딩된 접두어를 복원합니다.
                val prefix = run {
                    val key = (OffsetSeed.value() xor 0x1f49).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        // Each offset is shifted by the key XOR the index. For example, index 3
                        // adds key xor 3.
                        codePoints[index] = shifter.fromOffset((key xor index) + shifter.toOffset(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                listener.onCategoryTitle(
                    StringBuilder(prefix)
                        .append(title)
                        .toString()
                )
            }
        }
    }
}
