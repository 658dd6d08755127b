/*
 * Displays a tappable row with a charging account's title, and shows an indicator only when an
 * account is set. The binding is inflated and the click listener attached once, at construction.
 * prepareData then refreshes the label and indicator when the view is attached to a window and
 * after each change to the account or the reward flag. With no account, loadChargingAccount builds
 * a fallback Banner. Its title comes from a label resource chosen by the reward flag, and
 * decodeString rebuilds its other fields.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets
import app.ui.StringUtils2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milevo.payapp.model.common.banner.Banner
import app.ui.CharCodec
import app.ui.ChargingAccountClickListener
import app.ui.ChargingAccountViewBinding
import app.ui.CodePointIterator
import app.ui.MainNavigator
import app.ui.MaskKey
import app.ui.OffsetKey
import com.milevo.payapp.R
import app.ui.SeedKey
import app.ui.StringDecoder
import app.ui.ViewVisibility
import java.lang.reflect.InvocationTargetException

class PaycoMainMoreServicePointDashboardChargingAccountView @JvmOverloads constructor(context: Context
    , attrs: AttributeSet? = null
    , defStyleAttr: Int = 0) : FrameLayout(context
    , attrs
    , defStyleAttr) {

    /**
     * Inflated and attached to this view in init, so its children exist before any setter calls
     * prepareData.
     */
    private val binding: ChargingAccountViewBinding

    var serviceListener: MainNavigator? = null
    @JvmField
    var chargingAccount: Banner? = null
    /**
     * Selects which label resource the fallback banner uses; false picks defaultLabelRes.
     */
    private var rewardActive = false

    init {
        binding = ChargingAccountViewBinding.inflate(LayoutInflater.from(context)
        , this
        , true)
        binding.container.setOnClickListener(ChargingAccountClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Refreshing here applies an account written straight to the public field before attach,
        // which skips the setters.
        prepareData()
    }

    private fun prepareData() {
        val account = chargingAccount
        if (account == null) {
            // Without a charging account a default entry is shown, but not kept.
            val defaultAccount = loadChargingAccount()
            ViewVisibility.setVisible(binding.indicator, false)
            binding.label.text = StringUtils2.format(defaultAccount.title)
        } else {
            ViewVisibility.setVisible(binding.indicator, true)
            // A null account title is shown as empty text.
            binding.label.text = StringUtils2.format(account.title ?: "")
        }
    }

    fun loadChargingAccount(): Banner {
        val banner = Banner()
        // For example, with rewardActive true the fallback title comes from rewardLabelRes.
        val labelRes = if (rewardActive) rewardLabelRes else defaultLabelRes

        // The label text is read reflectively from the view's context.
        val contextClass = Class.forName(StringDecoder.decode("", (MaskKey.value() xor 0x9f74).toShort()))
        // The method name is built from a base and an offset derived from SeedKey, and each code
        // point becomes base + index + value − offset.
        val getterBase = (SeedKey.value() xor 0x71f0).toShort().toInt()
        val getterOffset = (SeedKey.value() xor 0xcf).toShort().toInt()
        val getterName = decodeString("") { index, value -> getterBase + index + value - getterOffset }
        // The method is looked up with a single int parameter, so it is invoked with the resource
        // id alone.
        val getter = contextClass.getMethod(getterName, Int::class.javaPrimitiveType)
        // A failure inside the invoked method is rethrown as its own cause rather than as the
        // reflection wrapper.
        val label = try {
            getter.isAccessible = true
            getter.invoke(context, labelRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A non-String result fails this cast with ClassCastException.
        banner.mTitle = label as String?

        val urlKey = (OffsetKey.value() xor 0xba19).toShort().toInt()
        // Each value is lowered by the key plus its position; with urlKey 5, a value of 10 at
        // index 2 becomes 3.
        banner.mUrl = decodeString("") { index, value -> value - (urlKey + index) }

        val linkTypeKey = (MaskKey.value() xor 0x867f).toShort().toInt()
        // The shift here is three times the key plus the index.
        banner.mLinkType = decodeString("") { index, value -> value - (3 * linkTypeKey + index) }

        val loginTypeKey = (OffsetKey.value() xor 0xbc38).toShort().toInt()
        // Unlike the URL and link type, this transform adds twice the key plus the index.
        banner.mLoginType = decodeString("") { index, value -> 2 * loginTypeKey + index + value }
        return banner
    }

    fun isRewardActive(): Boolean {
        return rewardActive
    }

    /**
     * 적립카드 유무에 따라 label 이 달라지기 때문에 받아야 함.
     */
    fun setPaycoRewardActive(rewardActive: Boolean) {
        this.rewardActive = rewardActive
        // Refreshed at once because the fallback label depends on this flag.
        prepareData()
    }

    fun setChargingAccount(chargingAccount: Banner?) {
        this.chargingAccount = chargingAccount
        // Passing null switches the view back to the fallback label and hides the indicator.
        prepareData()
    }

    fun setPaycoMainMoreServiceListener(paycoMainMoreServiceListener: MainNavigator?) {
        this.serviceListener = paycoMainMoreServiceListener
    }

    fun getPaycoMainMoreServiceListener(): MainNavigator? {
        return serviceListener
    }

    companion object {
        @JvmField
        val TAG: String = run {
            val mask = (SeedKey.value() xor 0xe9f).toShort().toInt()
            val step = (SeedKey.value() xor 0x63c5).toShort().toInt()
            // Computed once when the companion object is initialized: index times step is XORed
            // with mask, and the value is added to the result.
            decodeString("") { index, value -> (index * step xor mask) + value }
        }

        @JvmField
        val defaultLabelRes = R.string.payco_main_more_service_point_dashboard_charging_account_default_label

        @JvmField
        val rewardLabelRes = R.string.payco_main_more_service_point_dashboard_charging_account_default_label_for_point_reward
    }
}

/**
 * Rebuilds a string code point by code point, shifting each decoded value by [transform].
 */
private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // Sized by UTF-16 length, which is never smaller than the code point count.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointIterator(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is turned into a number by its own CharCodec, transformed with its
        // position, then mapped back by the same codec.
        codePoints[index] = codec.charOf(transform(index, codec.codeOf(codePoint)))
        index++
    }
    // Only the filled slots are used; a string with one surrogate pair and one other char has
    // length 3 but yields 2 code points.
    return String(codePoints, 0, index)
}
