/*
 * Supplies ViewPager pages, one per PaymentCardInfo, each an inflated view showing the bank name,
 * formatted number, bank logo and optional event markers. The constructor stores the list and
 * records its size in count, and getCount reports only that stored size. instantiateItem binds a
 * page, adds it to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by equality and destroyItem casts the key back to View. invokeDispatch
 * reaches the same members through integer codes.
 */
package app.ui

import com.milevo.payapp.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

class BankAccountPagerAdapter(
    paymentMethodList: List<PaymentCardInfo>,
    inflater: LayoutInflater
) : PagerAdapter() {
    /**
     * Set once from the list size; assigning paymentMethods later does not change it, so the two
     * must be updated together.
     */
    @JvmField
    var count = 0
    @JvmField
    var paymentMethods: List<PaymentCardInfo>
    @JvmField
    var inflater: LayoutInflater

    init {
        count = paymentMethodList.size
        paymentMethods = paymentMethodList
        this.inflater = inflater
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return count
    }

    /**
     * Inflated with no parent, so the view is attached only by the addView below; position must
     * lie in 0 until count or List.get throws.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var itemView = inflater.inflate(
            R.layout.activity_send_submit_viewpager_item, null
        )
        val paymentMethodInfo = paymentMethods.get(position)
        val bankCode = paymentMethodInfo.corporationCode
        val bankType = SendMoneyTypes.SendMoneyBankType.getBankByCode(bankCode)

        val bankNameTextView = itemView.findViewById<TextView>(R.id.bankName)
        val accountNumberTextView = itemView.findViewById<TextView>(R.id.accountNumber)
        val bankImageView = itemView.findViewById<ImageView>(R.id.bankBi)
        val eventImageView = itemView.findViewById<ImageView>(R.id.eventTag)

        bankNameTextView.text = paymentMethodInfo.corporationName
        accountNumberTextView.text = paymentMethodInfo.formattedPinNo

        BankLogoBinder.bindImage(bankImageView, bankCode)

        // Only ever switched to VISIBLE here; when chargeInfo.corporationName has no text, the tag
        // keeps the visibility the layout gives it.
        if (StringUtils2.hasText(paymentMethodInfo.chargeInfo.corporationName)) {
            eventImageView.visibility = View.VISIBLE
        }
        // chargeInfo.formattedPinNo serves as the event logo image URL; TextUtils.isEmpty treats
        // null and zero length alike, so both hide the logo with GONE.
        val logoImgUrl = paymentMethodInfo.chargeInfo.formattedPinNo
        val eventImg = itemView.findViewById<ImageView>(R.id.eventLogoImg)
        if (!TextUtils.isEmpty(logoImgUrl)) {
            eventImg.visibility = View.VISIBLE
            ImageLoadManager.getInstance().loadWithAppContext(eventImg, logoImgUrl)
        } else {
            eventImg.visibility = View.GONE
        }

        container.addView(itemView)
        return itemView
    }

    /**
     * Equality works because instantiateItem returned the page view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    // Routes an encoded call code to the matching adapter member; the modulus comes from the runtime key.
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        // The divisor is the constant XORed with KeyProvider2.nextInt(). Code 2 maps to
        // destroyItem with (container, position, key) and returns null, code 9 to instantiateItem
        // with (container, position), code 10 to isViewFromObject, code 3610 to count, and
        // anything else to null. Arguments are cast by position, so a wrong type throws
        // ClassCastException.
        return when (i % (0x586c8949 xor KeyProvider2.nextInt())) {
            2 -> {
                destroyItem(objArr[0] as ViewGroup, objArr[1] as Int, objArr[2]!!)
                null
            }

            9 -> instantiateItem(objArr[0] as ViewGroup, objArr[1] as Int)

            10 -> isViewFromObject(objArr[0] as View, objArr[1]!!)

            3610 -> count

            else -> null
        }
    }

    companion object {
        const val PAGE_TYPE_COUNT: Int = 8
    }
}
