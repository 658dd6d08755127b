package com.milevo.payapp.menu.point.charge.giftcard
import app.ui.StringDecoder2
import app.ui.DispatchSeed
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity
import com.milevo.payapp.menu.point.widget.CmsTitleLinkView
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.ConfirmAnimateGifView
import com.milevo.payapp.widget.UnderlineTextView
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import com.milevo.payapp.model.point.TorreDexChargeResult
import app.ui.AmountFormatter
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.EventLogger
import app.ui.KeyMask
import app.ui.KeyMix
import app.ui.KeyOffset
import app.ui.KeyPad
import app.ui.KeySalt
import app.ui.KeyShift
import app.ui.KeyTable
import app.ui.KeyTurn
import app.ui.PairCipher
import app.ui.PairDecoder
import app.ui.PrivacyNoticeClickListener
import com.milevo.payapp.R
import app.ui.StringCipher
import app.ui.StringDecoder
import app.ui.StringUnmasker
import app.ui.TextCipher
import app.ui.TextDecoder
import app.ui.TextUnmasker
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class ChargeCompleteActivity : PointChargeBaseActivity() {

    lateinit var binding: ChargeCompleteBinding

    lateinit var pgType: ChargePgType
    @JvmField
    var pointAmount: Int = 0
    @JvmField
    var payMethod: Int = 0
    @JvmField
    var giftCardInfo: PrivacyNotice? = null

    companion object {
        @JvmField
        val EXTRA_KEY: String = StringDecoder.decode("", (KeySalt.value() xor -9091).toShort())

        @JvmField
        val intentFactory = ChargeCompleteIntentFactory()

        @JvmStatic
        fun createIntent(
            activity: Activity,
            pgType: ChargePgType,
            result: TorreDexChargeResult,
            giftCardInput: String,
            tenantRequestId: String,
            idempotencyKey: String,
            duration: Int?,
            useAmount: Int?,
            giftCardInfo: PrivacyNotice?,
            payMethod: Int
        ): Intent = intentFactory.createIntent(
            activity,
            pgType,
            result,
            giftCardInput,
            tenantRequestId,
            idempotencyKey,
            duration,
            useAmount,
            giftCardInfo,
            payMethod
        )

        @JvmStatic
        fun finishWithResult(activity: ChargeCompleteActivity) {
            activity.run {
                setResult(2001)
                finish()
            }
        }
    }

    private fun setupButtons() {
        val prefix = PairDecoder.decode(
            "",
            (KeyMask.value() xor -24017).toShort(),
            (KeyMask.value() xor -24467).toShort()
        )
        val amountKey = (KeySalt.value() xor -17366).toShort().toInt()
        val amountStep = (KeySalt.value() xor -11135).toShort().toInt()
        val amountLabel = decodeString("") { value, index -> value + ((index * amountStep) xor amountKey) }
        val methodLabel = PairDecoder.reveal(
            "",
            (KeySalt.value() xor -26963).toShort(),
            (KeySalt.value() xor -17415).toShort()
        )
        val message = "$prefix$pgType$amountLabel$pointAmount$methodLabel$payMethod"
        val tagKey = (KeyMix.value() xor -2626).toShort().toInt()
        val tagStep = (KeyMix.value() xor -21639).toShort().toInt()
        val tag = decodeString("") { value, index ->
            value + (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (tagKey + tagKey + index * tagStep))
        }
        Log2.d.print(tag, message)

        binding.vvBannerList.setOnBottomActionButtonListener(CompleteButtonListener(this))
        when (pgType) {
            ChargePgType.BOOKNLIFE, ChargePgType.HAPPY_MONEY -> showBookAndHappyMoneyButton()
            ChargePgType.CULTURE_LAND -> showCultureLandButton()
            ChargePgType.CULTURE_GIFT -> showCultureGiftButton()
            else -> {
                binding.vvBannerList.visibility = View.VISIBLE
                binding.bottomOneButton.visibility = View.GONE
            }
        }
    }

    private fun showBookAndHappyMoneyButton() {
        with(binding) {
            vvBannerList.visibility = View.GONE
            bottomOneButton.visibility = View.VISIBLE
            bottomOneButton.setOnBottomActionButtonListener(BookAndHappyMoneyConfirmListener(this@ChargeCompleteActivity))
        }
    }

    private fun showCultureGiftButton() {
        with(binding) {
            vvBannerList.visibility = View.GONE
            bottomOneButton.visibility = View.VISIBLE
            bottomOneButton.setOnBottomActionButtonListener(CultureGiftConfirmListener(this@ChargeCompleteActivity))
        }
    }

    private fun showCultureLandButton() {
        with(binding) {
            vvBannerList.visibility = View.GONE
            bottomOneButton.visibility = View.VISIBLE
            if(payMethod == ChargeConfirmActivity.PAY_METHOD_CASH) {
                bottomOneButton.setOnBottomActionButtonListener(CultureLandCashConfirmListener(this@ChargeCompleteActivity))
            } else if(payMethod == ChargeConfirmActivity.PAY_METHOD_GIFT_PIN) {
                bottomOneButton.setOnBottomActionButtonListener(CultureLandPinConfirmListener(this@ChargeCompleteActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(R.layout.activity_point_charge_complete, null, false)
        val bannerWrap = requireChildView<LinearLayout>(inflate, R.id.banner_wrap)
        val cmsLinkView = requireChildView<CmsTitleLinkView>(inflate, R.id.cmsLinkView)
        val completeDescWrap = requireChildView<LinearLayout>(inflate, R.id.completeDescWrap)
        val confirmBtnWrap = requireChildView<FrameLayout>(inflate, R.id.confirmBtnWrap)
        val confirmImg = requireChildView<ConfirmAnimateGifView>(inflate, R.id.confirmImg)
        val confirmOneBtn = requireChildView<BottomActionButtonBar>(inflate, R.id.confirmOneBtn)
        val confirmTwoBtn = requireChildView<BottomActionButtonBar>(inflate, R.id.confirmTwoBtn)
        val featureBannerView1 = requireChildView<FeatureBannerView>(inflate, R.id.feature_banner_view1)
        val featureBannerView2 = requireChildView<FeatureBannerView>(inflate, R.id.feature_banner_view2)
        val pointTxt = requireChildView<TextView>(inflate, R.id.pointTxt)
        val scrollWrap = requireChildView<ScrollView>(inflate, R.id.scroll_wrap)
        val titleTxt = requireChildView<TextView>(inflate, R.id.titleTxt)
        val txtPrivacyNotice = requireChildView<UnderlineTextView>(inflate, R.id.txt_privacy_notice)
        binding = ChargeCompleteBinding(
            inflate as ConstraintLayout,
            bannerWrap,
            cmsLinkView,
            completeDescWrap,
            confirmBtnWrap,
            confirmImg,
            confirmOneBtn,
            confirmTwoBtn,
            featureBannerView1,
            featureBannerView2,
            pointTxt,
            scrollWrap,
            titleTxt,
            txtPrivacyNotice
        )
        setContentView(binding.root)

        // intent parameters
        val pgTypeKey = (KeyShift.value() xor 11198).toShort().toInt()
        pgType = intent.getSerializableExtra(decodeString("") { value, index ->
            value + pgTypeKey + pgTypeKey + index
        }) as ChargePgType
        val amountKey = (KeySalt.value() xor -25409).toShort().toInt()
        val amountOffset = (KeySalt.value() xor -9832).toShort().toInt()
        pointAmount = intent.getIntExtra(decodeString("") { value, index ->
            value - (amountKey + index) - amountOffset
        }, 0)
        val payMethodKey = (KeyOffset.value() xor -18566).toShort().toInt()
        payMethod = intent.getIntExtra(decodeString("") { value, index ->
            value + (payMethodKey xor index)
        }, ChargeConfirmActivity.PAY_METHOD_CASH)
        val giftCardInfoKey = (DispatchSeed.get() xor 31862).toShort().toInt()
        giftCardInfo = intent.getSerializableExtra(decodeString("") { value, index ->
            value + (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (giftCardInfoKey + giftCardInfoKey + index))
        }) as PrivacyNotice?

        if (payMethod == ChargeConfirmActivity.PAY_METHOD_PAYPAL) {
            val paypalKey = (KeyOffset.value() xor -9378).toShort().toInt()
            EventLogger.log(decodeString("") { value, index -> value - (paypalKey + paypalKey + index) })
        }

        val logPrefix = TextUnmasker.unmask("", (KeyOffset.value() xor -18963).toShort())
        val amountLabel = PairDecoder.decode(
            "",
            (KeyShift.value() xor 17594).toShort(),
            (KeyShift.value() xor 26834).toShort()
        )
        val methodLabel = StringDecoder2.decode(
            "",
            (KeyShift.value() xor 32747).toShort(),
            (KeyShift.value() xor 10784).toShort()
        )
        val noticeKey = (KeyOffset.value() xor -1381).toShort().toInt()
        val noticeStep = (KeyOffset.value() xor -19602).toShort().toInt()
        val noticeLabel = decodeString("") { value, index ->
            value - (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (index * noticeStep + noticeKey))
        }
        val chargeMessage = "$logPrefix$pgType$amountLabel$pointAmount$methodLabel$payMethod$noticeLabel$giftCardInfo"
        Log2.d.print(
            TextUnmasker.unmaskWithStep(
                "",
                (KeyOffset.value() xor -32640).toShort(),
                (KeyOffset.value() xor -15839).toShort()
            ),
            chargeMessage
        )
        val sendMessage = "$logPrefix$pgType$methodLabel${ChargeConfirmActivity.payMethodName(payMethod)}"
        Log2.i.printSend(StringCipher.decipher("", (KeyOffset.value() xor -24450).toShort()), sendMessage)

        val pgName = when (payMethod) {
            ChargeConfirmActivity.PAY_METHOD_CASH -> pgType.cashName + getString(R.string.point_ext_pg_cash)
            ChargeConfirmActivity.PAY_METHOD_PIN, ChargeConfirmActivity.PAY_METHOD_GIFT_PIN ->
                pgType.pinName + getString(R.string.point_ext_pg_pin)
            ChargeConfirmActivity.PAY_METHOD_PAYPAL -> pgType.pinName + getString(R.string.point_ext_pg_paypal)
            else -> ""
        }

        with(binding) {
            vvTitle.text = pgName
            vvPoint.text = AmountText.withUnit(
                AmountFormatter.shared.format(pointAmount),
                StringDecoder2.decode("", (KeyShift.value() xor 495).toShort(), (KeyShift.value() xor 30533).toShort())
            )
            toolbar.setInit(this@ChargeCompleteActivity, ConfirmAnimation.DEFAULT)
            toolbar.visibility = if (payMethod == ChargeConfirmActivity.PAY_METHOD_PAYPAL) View.INVISIBLE else View.VISIBLE

            val giftCardInfo = giftCardInfo
            if(giftCardInfo != null) {
                vvPinInput.visibility = View.VISIBLE
                vvPinInput.text = giftCardInfo.title
                vvPinInput.setOnClickListener(PrivacyNoticeClickListener(this@ChargeCompleteActivity, giftCardInfo))
            } else {
                vvPinInput.visibility = View.GONE
            }

            val detailPrefix = TextCipher.decipher("", (KeyTurn.value() xor 24786).toShort())
            val detailAmountLabel = TextDecoder.reveal("", (KeyPad.value() xor 24832).toShort())
            val detailKey = (KeyTurn.value() xor 5630).toShort().toInt()
            val detailStep = (KeyTurn.value() xor 16680).toShort().toInt()
            val detailMethodLabel = decodeString("") { value, index -> value - ((index * detailStep) xor detailKey) }
            val detailMessage = "$detailPrefix$pgType$detailAmountLabel$pointAmount$detailMethodLabel$payMethod"
            val detailTagKey = (KeyMask.value() xor -8547).toShort().toInt()
            val detailTagOffset = (KeyMask.value() xor -3986).toShort().toInt()
            Log2.d.print(
                decodeString("") { value, index -> value - (detailTagKey + index) - detailTagOffset },
                detailMessage
            )

            vvBannerList.setOnBottomActionButtonListener(CompleteButtonListener(this@ChargeCompleteActivity))
            when (pgType) {
                ChargePgType.BOOKNLIFE, ChargePgType.HAPPY_MONEY -> {
                    vvBannerList.visibility = View.GONE
                    bottomOneButton.visibility = View.VISIBLE
                    bottomOneButton.setOnBottomActionButtonListener(BookAndHappyMoneyConfirmListener(this@ChargeCompleteActivity))
                }
                ChargePgType.CULTURE_LAND -> {
                    vvBannerList.visibility = View.GONE
                    bottomOneButton.visibility = View.VISIBLE
                    if (payMethod == ChargeConfirmActivity.PAY_METHOD_CASH) {
                        bottomOneButton.setOnBottomActionButtonListener(CultureLandCashConfirmListener(this@ChargeCompleteActivity))
                    } else if (payMethod == ChargeConfirmActivity.PAY_METHOD_GIFT_PIN) {
                        bottomOneButton.setOnBottomActionButtonListener(CultureLandPinConfirmListener(this@ChargeCompleteActivity))
                    }
                }
                ChargePgType.CULTURE_GIFT -> {
                    vvBannerList.visibility = View.GONE
                    bottomOneButton.visibility = View.VISIBLE
                    bottomOneButton.setOnBottomActionButtonListener(CultureGiftConfirmListener(this@ChargeCompleteActivity))
                }
                else -> {
                    vvBannerList.visibility = View.VISIBLE
                    bottomOneButton.visibility = View.GONE
                }
            }
        }

        this@ChargeCompleteActivity.onBackPressedDispatcher.addCallback(this@ChargeCompleteActivity, CompleteBackPressedCallback(this@ChargeCompleteActivity))

        ScreenTracker.track(this@ChargeCompleteActivity)
    }

    override fun onResume() {
        super.onResume()
        SubGnbLogger.send(this@ChargeCompleteActivity, SubGnbType.POINT_CHARGE_GIFT_CARD_COMPLETE)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstFlagClass = StringCipher.reveal("", (KeySalt.value() xor -29176).toShort())
            val firstFlagField = TextCipher.decipher("", (KeySalt.value() xor -29546).toShort())
            if (!(readStaticField(firstFlagClass, firstFlagField) as AtomicBoolean).get()) {
                val secondClassKey = (KeyPad.value() xor 6917).toShort().toInt()
                val secondFlagClass = decodeString("") { value, index -> value + secondClassKey + secondClassKey + index }
                val secondFieldKey = (KeyMask.value() xor -27930).toShort().toInt()
                val secondFieldStep = (KeyMask.value() xor -23671).toShort().toInt()
                val secondFlagField = decodeString("") { value, index -> value - (secondFieldKey xor (index * secondFieldStep)) }
                if (!(readStaticField(secondFlagClass, secondFlagField) as AtomicBoolean).get()) {
                    val holderClassKey = (KeyOffset.value() xor -1106).toShort().toInt()
                    val holderClassOffset = (KeyOffset.value() xor -8523).toShort().toInt()
                    val holderClass = decodeString("") { value, index -> value - (holderClassKey + index) - holderClassOffset }
                    val holderFieldKey = (KeyShift.value() xor 25241).toShort().toInt()
                    val holderField = decodeString("") { value, index -> value + (holderFieldKey xor index) }
                    if ((readStaticField(holderClass, holderField) as WindowManager?) == null) {
                        // Looks up the application context and its window manager reflectively
                        val contextClass = Class.forName(TextDecoder.decode("", (KeySalt.value() xor -27855).toShort()))
                        val contextGetter = contextClass.getDeclaredMethod(
                            StringUnmasker.unmask("", (KeyPad.value() xor 18715).toShort())
                        )
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceName = StringDecoder.reveal("", (DispatchSeed.get() xor 13535).toShort())
                            val serviceOwner = Class.forName(TextUnmasker.unmask("", (KeyOffset.value() xor -4473).toShort()))
                            val paramKey = (KeyTurn.value() xor 21925).toShort().toInt()
                            val paramOffset = (KeyTurn.value() xor 16736).toShort().toInt()
                            val paramType = Class.forName(decodeString("") { value, index -> value - (paramKey + index) + paramOffset })
                            val methodKey = (KeyMix.value() xor -23997).toShort().toInt()
                            val methodStep = (KeyMix.value() xor -17970).toShort().toInt()
                            val serviceGetter = serviceOwner.getMethod(
                                decodeString("") { value, index -> ((index * methodStep) xor methodKey) + value },
                                paramType
                            )
                            val manager = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            writeStaticField(
                                PairDecoder.reveal("", (KeyPad.value() xor 24771).toShort(), (KeyPad.value() xor 12345).toShort()),
                                TextUnmasker.unmaskWithStep(
                                    "",
                                    (KeyOffset.value() xor -9210).toShort(),
                                    (KeyOffset.value() xor -4598).toShort()
                                ),
                                manager
                            )
                        }
                    }
                    val managerClass = StringCipher.decipher("", (KeyShift.value() xor 26430).toShort())
                    val managerField = PairCipher.decipher(
                        "",
                        (KeyMask.value() xor -19528).toShort(),
                        (KeyMask.value() xor -5328).toShort()
                    )
                    if ((readStaticField(managerClass, managerField) as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val metricsClass = TextCipher.reveal("", (KeyMask.value() xor -7497).toShort())
                        val metricsKey = (KeyPad.value() xor 24330).toShort().toInt()
                        val metricsOffset = (KeyPad.value() xor 11609).toShort().toInt()
                        val metricsField = decodeString("") { value, index -> (metricsKey + index) + value - metricsOffset }
                        (readStaticField(metricsClass, metricsField) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        val x = event.getX().toInt()
                        val y = event.getY().toInt()
                        // Touches within this many pixels of a screen edge are not collected
                        val margin = 75

                        if (x > margin && x < displayMetrics.widthPixels - margin && y > margin && y < displayMetrics.heightPixels - margin) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}

// Decodes an obfuscated string, shifting each code point by the given function of its value and index
private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.toCodePoint(shift(codec.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

private fun <T : View> requireChildView(root: View, id: Int): T {
    val child = ViewBindings.findChildViewById<T>(root, id)
    if (child != null) {
        return child
    }
    val resourceName = root.resources.getResourceName(id)
    val key = (KeyMask.value() xor -14419).toShort().toInt()
    throw NullPointerException(decodeString("") { value, index -> value + key + key + key + index } + resourceName)
}

private fun readStaticField(className: String, fieldName: String): Any? =
    try {
        val field = Class.forName(className).getDeclaredField(fieldName)
        field.isAccessible = true
        field.get(null)
    } catch (e: Throwable) {
        null
    }

private fun writeStaticField(className: String, fieldName: String, value: Any?) {
    try {
        val field = Class.forName(className).getDeclaredField(fieldName)
        field.isAccessible = true
        field.set(null, value)
    } catch (e: Throwable) {
        // a missing field leaves the value unset
    }
}
