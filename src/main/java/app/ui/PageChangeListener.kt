/*
 * Reacts to page selection on the point charge account screen. It records the new page on the
 * activity, then shows or hides an info row describing the selected payment method. The binding
 * and pagerAdapter it uses are read from the activity.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

internal class PageChangeListener(
    private val activity: PointChargeAccountActivity
) : ViewPager.OnPageChangeListener {
    /**
     * Scroll progress and scroll state changes are ignored; only a settled selection triggers
     * work.
     */
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // Forward the selected position
        MethodInvoker.invoke(
            StringDecoder.decode("", (ShiftSource.shift() xor 0x5a16.inv()).toShort()),
            KeyedStringDecoder.decode(
                "",
                (SaltSource.salt() xor 0x3553.inv()).toShort(),
                (SaltSource.salt() xor 0xffffe823.toInt()).toShort()
            ),
            arrayOf<Any?>(position)
        )
        PointChargeAccountActivity.selectPage(activity, position)
        val binding = activity.binding
        // Hiding the row first means a page without a payment method, or without both names, shows
        // no info left over from the previous page.
        binding.infoLayout.visibility = View.GONE
        val pagerAdapter = activity.pagerAdapter ?: return
        // Returns early, with the row still hidden, when the adapter or the payment method at this
        // position is null.
        val m = pagerAdapter.paymentMethods[position] ?: return
        PointChargeAccountActivity.applyPaymentMethod(activity, m)
        val corporationName = m.chargeInfo.corporationName
        val paymentMethodKind = m.chargeInfo.paymentMethodKind
        // Both values must be non-empty; for example, an empty corporationName keeps the row
        // hidden and sets no link listener.
        if (!TextUtils.isEmpty(corporationName) && !TextUtils.isEmpty(paymentMethodKind)) {
            binding.infoLayout.visibility = View.VISIBLE
            binding.nameText.text = StringUtils2.toDisplayText(paymentMethodKind)
            val linkText = binding.linkText
            linkText.visibility = View.VISIBLE
            val listener = DynamicMenuClickListener4(activity, corporationName)
            linkText.setOnClickListener(listener)
        }
    }
}
