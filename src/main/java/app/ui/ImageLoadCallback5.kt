/*
 * Handles a badge image load for an InvoiceRegisterViewHolder. On failure it hides the holder's
 * event badge and logs the request's badge URL under the holder's type label. On success it shows
 * the badge with the loaded bitmap. onFailure and onSuccess forward to dispatch with fixed call
 * numbers, and any number that matches no case goes to the parent's callByIndex.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View

class ImageLoadCallback5(
    @JvmField val holder: InvoiceRegisterViewHolder,
    @JvmField val request: ViewItem
) : AbstractImageRequestListener() {
    // 호출 번호에 따라 실제 동작을 선택하고, 그 외는 상위 클래스에 위임
    private fun dispatch(i: Int, vararg params: Any?): Any? {
        // The call number is reduced by 0x586c8949 xor a SecureSeed value, and the parent receives
        // this reduced index, not i.
        val index = i % (0x586c8949 xor SecureSeed.randomInt())
        return when (index) {
            1 -> {
                val exception = params[0] as Exception?
                holder.eventBadgeView.visibility = View.GONE
                val typeLabel = holder.typeLabel
                // request must be a CardBenefitBanner, or this cast throws ClassCastException.
                val badgeImageUrl = (request as CardBenefitBanner).badgeImageUrl
                ErrorLogger.printTrace(
                    typeLabel,
                    StringBuilder(CommonUtil.decodeStringWithKey("", (RuntimeSeed.randomInt() xor -17312).toShort())).append(badgeImageUrl).toString()
                )
                null
            }

            2 -> {
                val bitmap = params[0] as Bitmap?
                holder.eventBadgeView.visibility = View.VISIBLE
                holder.eventBadgeView.setImageBitmap(bitmap)
                null
            }

            else -> super.callByIndex(index, *params)
        }
    }

    override fun onFailure(exception: Exception) {
        dispatch(1018921, exception)
    }

    override fun onSuccess(obj: Any?) {
        dispatch(691412, obj)
    }

    override fun callByIndex(i: Int, vararg params: Any?): Any? {
        return dispatch(i, *params)
    }
}
