package com.milevo.payapp.menu.invoice.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.milevo.payapp.base.mvp.view.MvpBasePaycoCompatLoginActivity
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity
import com.milevo.payapp.menu.invoice.widget.InvoiceRegisterNoticeGuideView
import com.milevo.payapp.menu.invoice.widget.InvoiceRegisterTitleGuideView
import com.milevo.payapp.menu.invoice.widget.InvoiceTermsAgreementView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import app.ui.ActivityLauncher7
import app.ui.AllCheckedChangeListener
import app.ui.AllCheckedChangeListenerImpl
import app.ui.BottomButtonClickListener
import app.ui.CodeSource
import app.ui.DialogInfo
import app.ui.DocumentModel
import app.ui.DualKeyDecoder
import app.ui.ErrorLogger
import app.ui.ExtraKeyDecoder
import app.ui.GlyphMapper
import app.ui.InputHook
import app.ui.InvoiceInfoEvent
import app.ui.InvoiceLink
import app.ui.InvoiceTermsBackClickListener
import app.ui.KeyDecoder
import app.ui.KeySource
import app.ui.LabelDecoder
import app.ui.LinkInfo3
import app.ui.MaskSource
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.PairDecoder
import app.ui.PaymentSessionController
import app.ui.PointCardView
import app.ui.ResourceIds6
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftSource
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.TokenSource
import app.ui.UrlHandler
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class InvoiceRegistTermsAgreeActivity : MvpBasePaycoCompatLoginActivity(), PointCardView {
    lateinit var appBar: PaycoAppBar

    lateinit var presenter: PaymentSessionController

    lateinit var titleGuideView: InvoiceRegisterTitleGuideView
    lateinit var termsAgreementView: InvoiceTermsAgreementView
    lateinit var noticeGuideView: InvoiceRegisterNoticeGuideView
    lateinit var registerButton: BottomActionButtonBar

    @JvmField
    var customerId: String? = null
    @JvmField
    var registerType: String? = null
    @JvmField
    var authInfo : LinkInfo3? = null
    @JvmField
    var termsInfo : DialogInfo? = null
    @JvmField
    var companyName: String? = null

    /**
     * 약관 전체 동의 상태 변경 리스너
     */
    @JvmField
    val allCheckedListener: AllCheckedChangeListener = AllCheckedChangeListenerImpl(this)

    companion object {
        @JvmField
        val EXTRA_KEY_ONE: String
        @JvmField
        val EXTRA_KEY_TWO: String
        @JvmField
        val EXTRA_KEY_THREE: String

        init {
            val saltValue = SaltSource.get()
            val saltMask = 0x6bb4e64c xor 0x22a84681
            val firstMask = (saltValue or saltMask) and (saltValue.inv() or saltMask.inv())
            val secondBase = (0x6fa1a697 or 0x10147a68) and (1872864919.inv() or 269777512.inv())
            val secondMask = (2142602926.inv() and secondBase) or (secondBase.inv() and 0x7fb586ae)
            val firstSeed = SeedSource.get()
            val firstKey = ((firstMask.inv() and firstSeed) or (firstSeed.inv() and firstMask)).toShort().toInt()
            val secondSeed = SeedSource.get()
            val firstStep = ((secondMask.inv() and secondSeed) or (secondSeed.inv() and secondMask)).toShort().toInt()
            val firstChars = IntArray("".length)
            val firstCursor = StringCursor("")
            var firstIndex = 0
            while (firstCursor.hasNext()) {
                val codePoint = firstCursor.next()
                val mapper = GlyphMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val tableValue = ShortTable.values[firstIndex % ShortTable.values.size].toInt()
                var sum = firstKey
                var carry = firstKey
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val offset = sum + firstIndex * firstStep
                firstChars[firstIndex] = mapper.fromValue(((tableValue or offset) and (tableValue.inv() or offset.inv())) + value)
                var increment = 1
                while (increment != 0) {
                    val partial = firstIndex xor increment
                    increment = (firstIndex and increment) shl 1
                    firstIndex = partial
                }
            }
            EXTRA_KEY_ONE = String(firstChars, 0, firstIndex)

            val secondXor = 0x3c5613d0 xor 0x7790fbdc
            val secondKey = (MaskSource.get() xor ((1271322122.inv() and secondXor) or (secondXor.inv() and 0x4bc6d60a))).toShort().toInt()
            val secondChars = IntArray("".length)
            val secondCursor = StringCursor("")
            var secondIndex = 0
            while (secondCursor.hasNext()) {
                val codePoint = secondCursor.next()
                val mapper = GlyphMapper.of(codePoint)
                secondChars[secondIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((secondIndex.inv() and secondKey) or (secondKey.inv() and secondIndex)))
                secondIndex++
            }
            EXTRA_KEY_TWO = String(secondChars, 0, secondIndex)

            val nonceValue = NonceSource.get()
            val thirdMask = (nonceValue or 0x1f2da561) and (nonceValue.inv() or 523085153.inv())
            val thirdBase = (0x577a2d81 or 0x577a22c7) and (1467624833.inv() or 1467622087.inv())
            val thirdSeed = KeySource.get()
            val thirdKey = ((thirdSeed or thirdMask) and (thirdSeed.inv() or thirdMask.inv())).toShort().toInt()
            val fourthSeed = KeySource.get()
            val thirdOffset = ((thirdBase.inv() and fourthSeed) or (fourthSeed.inv() and thirdBase)).toShort().toInt()
            val thirdChars = IntArray("".length)
            val thirdCursor = StringCursor("")
            var thirdIndex = 0
            while (thirdCursor.hasNext()) {
                val codePoint = thirdCursor.next()
                val mapper = GlyphMapper.of(codePoint)
                val sum = thirdKey + thirdIndex + mapper.toValue(codePoint)
                thirdChars[thirdIndex] = mapper.fromValue((sum and thirdOffset) + (sum or thirdOffset))
                var increment = 1
                while (increment != 0) {
                    val partial = thirdIndex xor increment
                    increment = (thirdIndex and increment) shl 1
                    thirdIndex = partial
                }
            }
            EXTRA_KEY_THREE = String(thirdChars, 0, thirdIndex)
        }

        /**
         * 정적 메서드 번호에 따라 처리 분기
         */
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x586c8949 xor TokenSource.get())) {
                51 -> submitRegistration(args[0] as InvoiceRegistTermsAgreeActivity)
                52 -> startTermsAgree(args[0] as Activity, args[1] as String?, args[2] as String?, args[3] as Int)
                else -> return null
            }
            return null
        }

        /**
         * 약관 동의 화면 시작
         * @param customerId 고객아이디
         * @param registerType 등록 타입
         */
        @JvmStatic
        fun startTermsAgree(
            activity: Activity,
            customerId: String?,
            registerType: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, InvoiceRegistTermsAgreeActivity::class.java)
            val nonce = NonceSource.get()
            val customerIdKey = (((-24250).inv() and nonce) or (nonce.inv() and 0x5eb9.inv())).toShort().toInt()
            val customerIdChars = IntArray("".length)
            val customerIdCursor = StringCursor("")
            var customerIdIndex = 0
            while (customerIdCursor.hasNext()) {
                val codePoint = customerIdCursor.next()
                val mapper = GlyphMapper.of(codePoint)
                customerIdChars[customerIdIndex] = mapper.fromValue(((customerIdIndex.inv() and customerIdKey) or (customerIdKey.inv() and customerIdIndex)) + mapper.toValue(codePoint))
                customerIdIndex = (customerIdIndex and 1) + (customerIdIndex or 1)
            }
            intent.putExtra(String(customerIdChars, 0, customerIdIndex), customerId)
            val extraRegisterType = KeyDecoder.decode("", (SaltSource.get() xor 0xffffd5ee.toInt()).toShort())
            intent.putExtra(extraRegisterType, registerType)
            activity.startActivityForResult(intent, requestCode)
            ActivityLauncher7.closeAndGoBack(activity)
        }

        /**
         * 인증 타입에 따라 다음 등록 단계로 이동
         * @param activity 현재 화면
         */
        @JvmStatic
        fun submitRegistration(activity: InvoiceRegistTermsAgreeActivity) {
            val authInfo = activity.authInfo
            if (authInfo == null) {
                activity.presenter.startAgreement(activity.getBaseContext(), activity.customerId)
                return
            }
            val authType = InvoiceLink.AUTH_TYPE.fromString(authInfo.code)
            if (authType == null ) {
                val codeSeed = CodeSource.get()
                val formatKey = (((-12038).inv() and codeSeed) or (codeSeed.inv() and 0x2f05.inv())).toShort().toInt()
                val formatChars = IntArray("".length)
                val formatCursor = StringCursor("")
                var formatIndex = 0
                while (formatCursor.hasNext()) {
                    val codePoint = formatCursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    val tableValue = ShortTable.values[formatIndex % ShortTable.values.size].toInt()
                    val offset = (formatKey and formatIndex) + (formatKey or formatIndex)
                    formatChars[formatIndex] = mapper.fromValue(value - ((tableValue or offset) and (tableValue.inv() or offset.inv())))
                    formatIndex++
                }
                val errorMessage = String.format(String(formatChars, 0, formatIndex), activity.customerId, activity.authInfo?.code)
                val firstShift = ShiftSource.get()
                val tagKey = ((26129.inv() and firstShift) or (firstShift.inv() and 0x6611)).toShort().toInt()
                val secondShift = ShiftSource.get()
                val tagOffset = ((secondShift or 0x661) and (secondShift.inv() or 1633.inv())).toShort().toInt()
                val tagChars = IntArray("".length)
                val tagCursor = StringCursor("")
                var tagIndex = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    var value = mapper.toValue(codePoint)
                    var sum = tagKey
                    var carry = tagIndex
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    tagChars[tagIndex] = mapper.fromValue(sum - tagOffset)
                    var increment = 1
                    while (increment != 0) {
                        val partial = tagIndex xor increment
                        increment = (tagIndex and increment) shl 1
                        tagIndex = partial
                    }
                }
                ErrorLogger.printTrace(String(tagChars, 0, tagIndex), errorMessage)
                ActivityLauncher7.openOrderScreen(activity)
                return
            }
            when(authType) {
                InvoiceLink.AUTH_TYPE.WEBVIEW -> {
                    UrlHandler.handleUrlOrFallback(
                            activity,
                            null,
                            activity.authInfo?.link,
                            Bundle(),
                            false
                    )
                }
                InvoiceLink.AUTH_TYPE.GIRO -> {
                    //지로 사용자 번호 입력 페이지로 이동
                    activity.startActivityForResult(InvoiceCustomerNumberInputActivity.
                            createIntent(activity, activity.customerId),
                            activity.presenter.requestCodeSecond )
                }
                InvoiceLink.AUTH_TYPE.WATER_BILL -> {
                    val companyName = activity.companyName
                    val qR = activity.customerId
                    val intent = Intent(activity, InvoiceSeoulSudoRegisterActivity::class.java)
                    val nameKey = (CodeSource.get() xor 0xfffff6d4.toInt()).toShort().toInt()
                    val nameStep = (CodeSource.get() xor 0xffffd9ab.toInt()).toShort().toInt()
                    val nameChars = IntArray("".length)
                    val nameCursor = StringCursor("")
                    var nameIndex = 0
                    while (nameCursor.hasNext()) {
                        val codePoint = nameCursor.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        val product = nameIndex * nameStep
                        nameChars[nameIndex] = mapper.fromValue(value - ((nameKey.inv() and product) or (product.inv() and nameKey)))
                        nameIndex = (nameIndex and 1) + (nameIndex or 1)
                    }
                    intent.putExtra(String(nameChars, 0, nameIndex), companyName)
                    val firstCode = CodeSource.get()
                    val secondCode = CodeSource.get()
                    val customerIdKey = ExtraKeyDecoder.decode("",
                            ((firstCode or 0xffffd4e3.toInt()) and (firstCode.inv() or (-11037).inv())).toShort(),
                            (((-6665).inv() and secondCode) or (secondCode.inv() and 0x1a08.inv())).toShort())
                    intent.putExtra(customerIdKey, qR)
                    activity.startActivityForResult(intent, activity.presenter.requestCodeThird)
                }
                else -> {
                    //입력 페이지로 이동
                    InvoiceRegistInputPersonInfoActivity.start(
                            activity,
                            activity.customerId,
                            authType,
                            activity.companyName,
                            activity.presenter.requestCodeFirst)
                }
            }
        }
    }

    private fun bindRegisterButton() {
        dispatchInternal(994710)
    }

    /**
     * 메서드 번호에 따라 처리 분기
     */
    override fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        val methodId = id % (0x586c8949 xor TokenSource.get())
        when (methodId) {
            50 -> {
                registerButton.setOnBottomActionButtonListener(BottomButtonClickListener(this))
            }
            53 -> {
                val requestCode = args[0] as Int
                val resultCode = args[1] as Int
                val data = args[2] as Intent?
                super.onActivityResult(requestCode, resultCode, data)
                presenter.handleActivityResult(this, requestCode, resultCode, data)
            }
            54 -> {
                super.onCreate(args[0] as Bundle?)
                setContentView(ResourceIds6.layout.activity_invoice_terms_agree)
                val startIntent = intent
                val customerIdKey = TextDecoder.decode("", (CodeSource.get() xor 0xffff9f97.toInt()).toShort())
                customerId = startIntent.getStringExtra(customerIdKey)
                val nonce = NonceSource.get()
                val registerTypeKey = StringDecoder.decode("", (((-30282).inv() and nonce) or (nonce.inv() and 0x7649.inv())).toShort())
                registerType = startIntent.getStringExtra(registerTypeKey)
                registerButton = findViewById(ResourceIds6.id.invoiceRegisterButton)
                titleGuideView = findViewById(ResourceIds6.id.titleGuideView)
                termsAgreementView = findViewById(ResourceIds6.id.termsAgreementView)
                noticeGuideView = findViewById(ResourceIds6.id.guideContainer)
                appBar = findViewById(ResourceIds6.id.paycoAppBar)
                registerButton.setOnBottomActionButtonListener(BottomButtonClickListener(this))
                presenter = PaymentSessionController(this)
                presenter.startRegistration(getBaseContext(), registerType)
            }
            1202 -> {
                val document = args[0] as DocumentModel
                termsAgreementView.setTerms(document.terms)
                presenter.openInvoiceTerms(getBaseContext(), customerId)
            }
            1716 -> {
                val listModel = args[0] as InvoiceInfoEvent
                companyName = listModel.companyName
                termsInfo = listModel.info
                appBar.leftArea
                        .setBackListener(InvoiceTermsBackClickListener(this))
                        .setTitleText(getString(ResourceIds6.string.invoice_terms_agree_gnb, companyName))
                        .setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black)
                titleGuideView.cardCorporationName = companyName
                InvoiceRegisterTitleGuideView.updateView(titleGuideView)
                val items = listModel.notices
                if (items != null && items.size > 0) {
                    noticeGuideView.visibility = View.VISIBLE
                    noticeGuideView.setGuideNotice(items)
                } else {
                    noticeGuideView.visibility = View.GONE
                }
                authInfo = listModel.authInfo
                termsAgreementView.setOnAllCheckedChangeListener(allCheckedListener)
                registerButton.setPositiveButtonEnable(termsAgreementView.isAllChecked)
            }
            2521 -> {
                val event = args[0] as MotionEvent
                synchronized(InputHook::class.java) {
                    val holderMask = 0x613a5dc2 xor 0x33af2f40 xor 0xad6a9c82.toInt()
                    val holderSeed = NonceSource.get()
                    val holderKey = ((holderSeed or holderMask) and (holderSeed.inv() or holderMask.inv())).toShort().toInt()
                    val holderChars = IntArray("".length)
                    val holderCursor = StringCursor("")
                    var holderIndex = 0
                    while (holderCursor.hasNext()) {
                        val codePoint = holderCursor.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        var sum = (holderKey and holderKey) + (holderKey or holderKey)
                        var carry = holderIndex
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        holderChars[holderIndex] = mapper.fromValue(value - sum)
                        holderIndex = (holderIndex and 1) + (holderIndex or 1)
                    }
                    val holderClassName = String(holderChars, 0, holderIndex)
                    val firstFlagName = StringDecoder.decode("", (KeySource.get() xor (0x4e8a4111 xor 0x4e8a79c2)).toShort())
                    var firstFlag: Any? = null
                    try {
                        val holderClass = Class.forName(holderClassName)
                        val field: Field = if (0 != 0) holderClass.getField(firstFlagName)
                        else holderClass.getDeclaredField(firstFlagName)
                        field.isAccessible = true
                        firstFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(firstFlag as AtomicBoolean).get()) {
                        val secondHolderMask = ((1779882571.inv() and 0xd25da89) or (220584585.inv() and 0x6a16da4b)) xor 0x98ccd7ad.toInt()
                        val firstToken = TokenSource.get()
                        val secondHolderKey = ((secondHolderMask.inv() and firstToken) or (firstToken.inv() and secondHolderMask)).toShort().toInt()
                        val secondHolderChars = IntArray("".length)
                        val secondHolderCursor = StringCursor("")
                        var secondHolderIndex = 0
                        while (secondHolderCursor.hasNext()) {
                            val codePoint = secondHolderCursor.next()
                            val mapper = GlyphMapper.of(codePoint)
                            val value = mapper.toValue(codePoint)
                            var sum = (secondHolderKey and secondHolderKey) + (secondHolderKey or secondHolderKey)
                            var carry = secondHolderKey
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            secondHolderChars[secondHolderIndex] = mapper.fromValue(sum + secondHolderIndex + value)
                            secondHolderIndex = (secondHolderIndex and 1) + (secondHolderIndex or 1)
                        }
                        val secondHolderClassName = String(secondHolderChars, 0, secondHolderIndex)
                        val secondNameBase = (0x77a71927 or 0x77a70d7a) and (2007439655.inv() or 2007436666.inv())
                        val secondNameKey = (SeedSource.get() xor (0x46573160 xor 0x46576112)).toShort().toInt()
                        val firstSeed = SeedSource.get()
                        val secondNameOffset = ((secondNameBase.inv() and firstSeed) or (firstSeed.inv() and secondNameBase)).toShort().toInt()
                        val secondNameChars = IntArray("".length)
                        val secondNameCursor = StringCursor("")
                        var secondNameIndex = 0
                        while (secondNameCursor.hasNext()) {
                            val codePoint = secondNameCursor.next()
                            val mapper = GlyphMapper.of(codePoint)
                            var sum = mapper.toValue(codePoint) - (secondNameKey + secondNameIndex)
                            var carry = secondNameOffset
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            secondNameChars[secondNameIndex] = mapper.fromValue(sum)
                            secondNameIndex++
                        }
                        val secondFlagName = String(secondNameChars, 0, secondNameIndex)
                        var secondFlag: Any? = null
                        try {
                            val holderClass = Class.forName(secondHolderClassName)
                            val field: Field = if (0 != 0) holderClass.getField(secondFlagName)
                            else holderClass.getDeclaredField(secondFlagName)
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val managerHolderBase = (0x2f6e1795 or 0xd0918833.toInt()) and (795744149.inv() or (-795768781).inv())
                            val secondToken = TokenSource.get()
                            val managerHolderKey = ((managerHolderBase.inv() and secondToken) or (secondToken.inv() and managerHolderBase)).toShort().toInt()
                            val managerHolderStep = (TokenSource.get() xor (0x157903cc xor 0x4b2038e1 xor 0xa1a6abf5.toInt())).toShort().toInt()
                            val managerHolderChars = IntArray("".length)
                            val managerHolderCursor = StringCursor("")
                            var managerHolderIndex = 0
                            while (managerHolderCursor.hasNext()) {
                                val codePoint = managerHolderCursor.next()
                                val mapper = GlyphMapper.of(codePoint)
                                val value = mapper.toValue(codePoint)
                                val product = managerHolderIndex * managerHolderStep
                                val mixed = (product or managerHolderKey) and (product.inv() or managerHolderKey.inv())
                                managerHolderChars[managerHolderIndex] = mapper.fromValue((mixed and value) + (mixed or value))
                                var increment = 1
                                while (increment != 0) {
                                    val partial = managerHolderIndex xor increment
                                    increment = (managerHolderIndex and increment) shl 1
                                    managerHolderIndex = partial
                                }
                            }
                            val managerHolderClassName = String(managerHolderChars, 0, managerHolderIndex)
                            val managerFieldBase = (1819486668.inv() and 0x2f6d72a9) or (795701929.inv() and 0x6c7329cc)
                            val managerFieldMix = (123921637.inv() and 0x1db55e9d) or (498425501.inv() and 0x762e4e5)
                            val managerFieldMask = ((-450357995).inv() and managerFieldMix) or (managerFieldMix.inv() and 0xe5281515.toInt())
                            val managerFieldKey = (TokenSource.get() xor (((-1126039648).inv() and managerFieldBase) or (managerFieldBase.inv() and 0xbce1ffa0.toInt()))).toShort().toInt()
                            val thirdToken = TokenSource.get()
                            val managerFieldStep = ((thirdToken or managerFieldMask) and (thirdToken.inv() or managerFieldMask.inv())).toShort().toInt()
                            val managerFieldChars = IntArray("".length)
                            val managerFieldCursor = StringCursor("")
                            var managerFieldIndex = 0
                            while (managerFieldCursor.hasNext()) {
                                val codePoint = managerFieldCursor.next()
                                val mapper = GlyphMapper.of(codePoint)
                                val value = mapper.toValue(codePoint)
                                val tableValue = ShortTable.values[managerFieldIndex % ShortTable.values.size].toInt()
                                val product = managerFieldIndex * managerFieldStep
                                val offset = (product and managerFieldKey) + (product or managerFieldKey)
                                managerFieldChars[managerFieldIndex] = mapper.fromValue(value - ((offset.inv() and tableValue) or (tableValue.inv() and offset)))
                                var increment = 1
                                while (increment != 0) {
                                    val partial = managerFieldIndex xor increment
                                    increment = (managerFieldIndex and increment) shl 1
                                    managerFieldIndex = partial
                                }
                            }
                            val managerFieldName = String(managerFieldChars, 0, managerFieldIndex)
                            var cachedManager: Any? = null
                            try {
                                val holderClass = Class.forName(managerHolderClassName)
                                val field: Field = if (0 != 0) holderClass.getField(managerFieldName)
                                else holderClass.getDeclaredField(managerFieldName)
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // 저장된 WindowManager가 없으면 앱 컨텍스트에서 얻어 저장
                            if ((cachedManager as WindowManager?) == null) {
                                val appClassKeyMask = (657448117.inv() and 0x272fe0c2) or (657449154.inv() and 0x272fdcb5)
                                val appClassStepMask = (0x3ffd724c or 0x3ffd508d) and (1073574476.inv() or 1073565837.inv())
                                val firstMask = MaskSource.get()
                                val secondMask = MaskSource.get()
                                val appClass = Class.forName(PairDecoder.decode("",
                                        ((firstMask or appClassKeyMask) and (firstMask.inv() or appClassKeyMask.inv())).toShort(),
                                        ((appClassStepMask.inv() and secondMask) or (secondMask.inv() and appClassStepMask)).toShort()))
                                val noParameterTypes = arrayOfNulls<Class<*>>(0)
                                val noArguments = arrayOfNulls<Any>(0)
                                val appMethodMask = (1996100923.inv() and 0x76fa4087) or (1996112007.inv() and 0x76fa153b)
                                val secondSeed = SeedSource.get()
                                val appMethod: Method = appClass.getDeclaredMethod(NameDecoder.decode("",
                                        ((secondSeed or appMethodMask) and (secondSeed.inv() or appMethodMask.inv())).toShort()), *noParameterTypes)
                                val appObject: Any? = try {
                                    appMethod.isAccessible = true
                                    appMethod.invoke(null, *noArguments)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = appObject as Context?
                                if (context != null) {
                                    val serviceMix = (705194569.inv() and 0x2c6828df) or (745023711.inv() and 0x2a086a49)
                                    val serviceMask = (106983902.inv() and serviceMix) or (serviceMix.inv() and 0x66071de)
                                    val thirdMask = MaskSource.get()
                                    val serviceKey = ((thirdMask or serviceMask) and (thirdMask.inv() or serviceMask.inv())).toShort().toInt()
                                    val serviceOffset = (MaskSource.get() xor ((953304460.inv() and 0x38d24d1d) or (953306397.inv() and 0x38d2458c))).toShort().toInt()
                                    val serviceChars = IntArray("".length)
                                    val serviceCursor = StringCursor("")
                                    var serviceIndex = 0
                                    while (serviceCursor.hasNext()) {
                                        val codePoint = serviceCursor.next()
                                        val mapper = GlyphMapper.of(codePoint)
                                        var value = mapper.toValue(codePoint)
                                        var sum = serviceKey
                                        var carry = serviceIndex
                                        while (carry != 0) {
                                            val partial = sum xor carry
                                            carry = (sum and carry) shl 1
                                            sum = partial
                                        }
                                        while (value != 0) {
                                            val partial = sum xor value
                                            value = (sum and value) shl 1
                                            sum = partial
                                        }
                                        serviceChars[serviceIndex] = mapper.fromValue((sum and serviceOffset) + (sum or serviceOffset))
                                        serviceIndex = (serviceIndex and 1) + (serviceIndex or 1)
                                    }
                                    val serviceName = String(serviceChars, 0, serviceIndex)
                                    val contextClassMask = 0x4a8b1a69 xor 0x4a8b4afc
                                    val thirdSeed = SeedSource.get()
                                    val contextClassKey = ((thirdSeed or contextClassMask) and (thirdSeed.inv() or contextClassMask.inv())).toShort().toInt()
                                    val contextClassChars = IntArray("".length)
                                    val contextClassCursor = StringCursor("")
                                    var contextClassIndex = 0
                                    while (contextClassCursor.hasNext()) {
                                        val codePoint = contextClassCursor.next()
                                        val mapper = GlyphMapper.of(codePoint)
                                        val value = mapper.toValue(codePoint)
                                        val tableValue = ShortTable.values[contextClassIndex % ShortTable.values.size].toInt()
                                        val offset = contextClassKey + contextClassIndex
                                        contextClassChars[contextClassIndex] = mapper.fromValue(value - ((tableValue or offset) and (tableValue.inv() or offset.inv())))
                                        contextClassIndex = (contextClassIndex and 1) + (contextClassIndex or 1)
                                    }
                                    val contextClass = Class.forName(String(contextClassChars, 0, contextClassIndex))
                                    val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterKeyMask = ((2082351619.inv() and 0x71282ae1) or (1898457825.inv() and 0x7c1e2a03)) xor 0xd361c13
                                    val parameterMix = (819033296.inv() and 0x574c089a) or (1464600730.inv() and 0x30d174d0)
                                    val parameterStepMask = (parameterMix or 0x679d4224) and (parameterMix.inv() or 1738359332.inv())
                                    val fourthSeed = SeedSource.get()
                                    val fifthSeed = SeedSource.get()
                                    serviceParameterTypes[0] = Class.forName(DualKeyDecoder.decode("",
                                            ((parameterKeyMask.inv() and fourthSeed) or (fourthSeed.inv() and parameterKeyMask)).toShort(),
                                            ((parameterStepMask.inv() and fifthSeed) or (fifthSeed.inv() and parameterStepMask)).toShort()))
                                    val serviceArguments = arrayOf<Any?>(serviceName)
                                    val methodNameMask = 0x4adad4e5 xor 0x4adaeb16
                                    val firstKeyValue = KeySource.get()
                                    val methodNameKey = ((methodNameMask.inv() and firstKeyValue) or (firstKeyValue.inv() and methodNameMask)).toShort().toInt()
                                    val methodNameChars = IntArray("".length)
                                    val methodNameCursor = StringCursor("")
                                    var methodNameIndex = 0
                                    while (methodNameCursor.hasNext()) {
                                        val codePoint = methodNameCursor.next()
                                        val mapper = GlyphMapper.of(codePoint)
                                        methodNameChars[methodNameIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((methodNameKey and methodNameIndex) + (methodNameKey or methodNameIndex)))
                                        var increment = 1
                                        while (increment != 0) {
                                            val partial = methodNameIndex xor increment
                                            increment = (methodNameIndex and increment) shl 1
                                            methodNameIndex = partial
                                        }
                                    }
                                    val serviceMethod: Method = contextClass.getMethod(String(methodNameChars, 0, methodNameIndex), *serviceParameterTypes)
                                    val serviceObject: Any? = try {
                                        serviceMethod.isAccessible = true
                                        serviceMethod.invoke(context, *serviceArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = serviceObject as WindowManager?
                                    val targetClassMask = (32972670.inv() and 0x1f75960) or (32987488.inv() and 0x1f71f7e)
                                    val fourthMask = MaskSource.get()
                                    val targetClassName = LabelDecoder.decode("", ((targetClassMask.inv() and fourthMask) or (fourthMask.inv() and targetClassMask)).toShort())
                                    val targetFieldXor = 0x71493e6a xor 0x2255f7bb
                                    val targetFieldMask = (targetFieldXor or 0xace36c5d.toInt()) and (targetFieldXor.inv() or (-1394381731).inv())
                                    val firstCode = CodeSource.get()
                                    val targetFieldKey = ((targetFieldMask.inv() and firstCode) or (firstCode.inv() and targetFieldMask)).toShort().toInt()
                                    val targetFieldChars = IntArray("".length)
                                    val targetFieldCursor = StringCursor("")
                                    var targetFieldIndex = 0
                                    while (targetFieldCursor.hasNext()) {
                                        val codePoint = targetFieldCursor.next()
                                        val mapper = GlyphMapper.of(codePoint)
                                        var value = mapper.toValue(codePoint)
                                        var sum = targetFieldKey + targetFieldKey
                                        var carry = targetFieldIndex
                                        while (carry != 0) {
                                            val partial = sum xor carry
                                            carry = (sum and carry) shl 1
                                            sum = partial
                                        }
                                        while (value != 0) {
                                            val partial = sum xor value
                                            value = (sum and value) shl 1
                                            sum = partial
                                        }
                                        targetFieldChars[targetFieldIndex] = mapper.fromValue(sum)
                                        targetFieldIndex = (targetFieldIndex and 1) + (targetFieldIndex or 1)
                                    }
                                    val targetFieldName = String(targetFieldChars, 0, targetFieldIndex)
                                    try {
                                        val targetClass = Class.forName(targetClassName)
                                        val field: Field = if (0 != 0) targetClass.getField(targetFieldName)
                                        else targetClass.getDeclaredField(targetFieldName)
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val displayHolderMask = ((-864558593).inv() and 0x338833bd) or (864564157.inv() and 0xcc77e1ff.toInt())
                            val displayHolderStepMask = 0x609d23ae xor 0x1e82c1d1 xor 0x81e0624c.toInt()
                            val secondCode = CodeSource.get()
                            val displayHolderKey = ((secondCode or displayHolderMask) and (secondCode.inv() or displayHolderMask.inv())).toShort().toInt()
                            val thirdCode = CodeSource.get()
                            val displayHolderStep = ((displayHolderStepMask.inv() and thirdCode) or (thirdCode.inv() and displayHolderStepMask)).toShort().toInt()
                            val displayHolderChars = IntArray("".length)
                            val displayHolderCursor = StringCursor("")
                            var displayHolderIndex = 0
                            while (displayHolderCursor.hasNext()) {
                                val codePoint = displayHolderCursor.next()
                                val mapper = GlyphMapper.of(codePoint)
                                val value = mapper.toValue(codePoint)
                                val product = displayHolderIndex * displayHolderStep
                                displayHolderChars[displayHolderIndex] = mapper.fromValue(value - ((displayHolderKey.inv() and product) or (product.inv() and displayHolderKey)))
                                displayHolderIndex = (displayHolderIndex and 1) + (displayHolderIndex or 1)
                            }
                            val displayHolderClassName = String(displayHolderChars, 0, displayHolderIndex)
                            val displayFieldMask = 0x3fef1b37 xor 0x6b139322 xor 0x54fccdf1
                            val displayFieldMix = (1364066859.inv() and 0x760bad20) or (1980476704.inv() and 0x514e022b)
                            val displayFieldStepMask = (658884430.inv() and displayFieldMix) or (displayFieldMix.inv() and 0x2745c74e)
                            val firstShift = ShiftSource.get()
                            val displayFieldKey = ((firstShift or displayFieldMask) and (firstShift.inv() or displayFieldMask.inv())).toShort().toInt()
                            val secondShift = ShiftSource.get()
                            val displayFieldOffset = ((displayFieldStepMask.inv() and secondShift) or (secondShift.inv() and displayFieldStepMask)).toShort().toInt()
                            val displayFieldChars = IntArray("".length)
                            val displayFieldCursor = StringCursor("")
                            var displayFieldIndex = 0
                            while (displayFieldCursor.hasNext()) {
                                val codePoint = displayFieldCursor.next()
                                val mapper = GlyphMapper.of(codePoint)
                                val value = mapper.toValue(codePoint)
                                var sum = displayFieldKey
                                var carry = displayFieldIndex
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                displayFieldChars[displayFieldIndex] = mapper.fromValue(value - sum - displayFieldOffset)
                                displayFieldIndex++
                            }
                            val displayFieldName = String(displayFieldChars, 0, displayFieldIndex)
                            var displayManager: Any? = null
                            try {
                                val holderClass = Class.forName(displayHolderClassName)
                                val field: Field = if (0 != 0) holderClass.getField(displayFieldName)
                                else holderClass.getDeclaredField(displayFieldName)
                                field.isAccessible = true
                                displayManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((displayManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsBase = (0x1eb38b90 or 0x226c5a98) and (515083152.inv() or 577526424.inv())
                                val metricsMask = (metricsBase or 0x3cdfa278) and (metricsBase.inv() or 1021289080.inv())
                                val thirdShift = ShiftSource.get()
                                val metricsClassName = StringDecoder.unmask("", ((metricsMask.inv() and thirdShift) or (thirdShift.inv() and metricsMask)).toShort())
                                val metricsFieldName = KeyDecoder.decode("",
                                        (TokenSource.get() xor ((0x6247f280 or 0x9db82bd8.toInt()) and (1648882304.inv() or (-1648874536).inv()))).toShort())
                                var metricsManager: Any? = null
                                try {
                                    val holderClass = Class.forName(metricsClassName)
                                    val field: Field = if (0 != 0) holderClass.getField(metricsFieldName)
                                    else holderClass.getDeclaredField(metricsFieldName)
                                    field.isAccessible = true
                                    metricsManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val margin = (0x274bf9cc or 0x274bf987) and (659290572.inv() or 659290503.inv())
                                // 화면 가장자리를 제외한 터치만 입력 훅에 전달
                                if (x > margin && x < metrics.widthPixels - margin
                                        && (y > margin && y < metrics.heightPixels - margin)) {
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                result = super.dispatchTouchEvent(event)
            }
            2790 -> {
                setResult(327)
                finishScreen()
            }
            2878 -> {
            }
            2967 -> {
                super.finish()
                ActivityLauncher7.openCardList(this)
            }
            else -> return super.dispatchInternal(methodId, *args)
        }
        return result
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return dispatchInternal(1203391, event) as Boolean
    }

    public override fun onCreate(bundle: Bundle?) {
        dispatchInternal(837024, bundle)
    }

    public override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        dispatchInternal(363953, requestCode, result, data)
    }

    override fun finish2() {
        dispatchInternal(912540)
    }

    override fun reset() {
        dispatchInternal(196958)
    }

    override fun bindItem(terms: DocumentModel) {
        dispatchInternal(243802, terms)
    }

    override fun bindOption(companyData: InvoiceInfoEvent) {
        dispatchInternal(996376, companyData)
    }

    override fun finish() {
        dispatchInternal(245567)
    }
}
