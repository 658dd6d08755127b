package com.milevo.payapp.menu.sendmoney.main.v3.view

import app.ui.BottomSheetDialogFactory

import app.ui.DialogOptions
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.ui.AmountFormatter
import app.AppResources5
import app.ui.BaseSeed
import app.ui.BookmarkClickListener
import app.ui.BottomSheetController2
import app.ui.CharCodec
import app.ui.CipherSeed
import app.ui.CodePointIterator
import app.ui.CompleteBinding
import app.ui.CompleteClickListener2
import app.ui.ConfirmClickListener2
import app.ui.DeltaSeed
import app.ui.DialogType2
import app.ui.FunctionObserver42
import app.ui.KakaoClickListener
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.NoOpDialogCallback
import app.ui.OffsetSeed
import app.ui.PhoneFormatter
import app.ui.SaltSeed
import app.ui.SecureRequestViewModel
import app.ui.SendMoneyCompleteBindingFactory
import app.ui.SendMoneyCompleteClickListener
import app.ui.SendMoneyCompleteDialogHandler
import app.ui.SendMoneyCompleteMessageClickListener
import app.ui.SendMoneyKakaoLinkClickListener
import app.ui.SendSmsClickListener
import app.ui.ShiftSeed
import app.ui.ShortTable
import app.ui.StringDecoderB
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import app.ui.StringUtils2
import app.ui.TextFormatter2
import app.ui.TransferStateHandler
import com.milevo.payapp.base.mvvm.SimpleMvvmActivity
import app.ui2.SendMoneyCompleteSendMessageDialogView
import com.milevo.payapp.model.sendmoney.TransferMoneyResult
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class SendMoneyCompleteActivity : SimpleMvvmActivity<SecureRequestViewModel, CompleteBinding>(
    SendMoneyCompleteBindingFactory
) {

    lateinit var transferResult: TransferMoneyResult

    lateinit var sendType: SendMoneyCompleteSendMessageDialogView.SendType

    var extraValue: String? = null

    var shouldCheckPosition: Boolean = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Forwards touches away from the screen edges to TouchEventHelper unless either flag is set
        synchronized(InputHook::class.java) {
            val guardClassName = StringDecoderM.decode("", (OffsetSeed.value() xor 0x7F80).toShort())
            val guardFieldName = StringDecoderW.decode(
                "",
                (KeySeed.value() xor -29337).toShort(),
                (KeySeed.value() xor -17626).toShort()
            )
            val guardFlag = try {
                val field = Class.forName(guardClassName).getDeclaredField(guardFieldName)
                field.isAccessible = true
                field.get(null)
            } catch (e: Throwable) {
                null
            }
            if (!(guardFlag as AtomicBoolean).get()) {
                val stateClassName = StringDecoderB.decode("", (OffsetSeed.value() xor 0x6659).toShort())
                val stateFieldName = StringDecoderJ.unmask(
                    "",
                    (BaseSeed.value() xor 0x7624).toShort(),
                    (BaseSeed.value() xor 0x5656).toShort()
                )
                val stateFlag = try {
                    val field = Class.forName(stateClassName).getDeclaredField(stateFieldName)
                    field.isAccessible = true
                    field.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(stateFlag as AtomicBoolean).get()) {
                    val holderClassName = run {
                        val key = (DeltaSeed.value() xor 0x739C).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var count = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val holderFieldName = StringDecoderB.unmask("", (KeySeed.value() xor -5393).toShort())
                    val storedManager = try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((storedManager as WindowManager?) == null) {
                        val providerClassName = run {
                            val key = (OffsetSeed.value() xor 0x2BDF).toShort().toInt()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var count = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                codes[count] = codec.toCodePoint((key + key) + count + codec.toValue(codePoint))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        val providerMethod = Class.forName(providerClassName).getDeclaredMethod(
                            StringDecoderU.decode(
                                "",
                                (MaskSeed.value() xor -32548).toShort(),
                                (MaskSeed.value() xor -9436).toShort()
                            )
                        )
                        val contextResult = try {
                            providerMethod.isAccessible = true
                            providerMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val appContext = contextResult as Context?
                        if (appContext != null) {
                            val serviceName = StringDecoderF.decode(
                                "",
                                (MaskSeed.value() xor -3375).toShort(),
                                (MaskSeed.value() xor -25542).toShort()
                            )
                            val contextClass =
                                Class.forName(StringDecoderR.decode("", (DeltaSeed.value() xor 0x0AEB).toShort()))
                            val parameterClass =
                                Class.forName(StringDecoderH.decode("", (DeltaSeed.value() xor 0x7529).toShort()))
                            val serviceMethodName = run {
                                val key = (DeltaSeed.value() xor 0x692E).toShort().toInt()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var count = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codes[count] = codec.toCodePoint(codec.toValue(codePoint) - ((key + key) + count))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            val serviceMethod = contextClass.getMethod(serviceMethodName, parameterClass)
                            val serviceResult = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(appContext, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassName = StringDecoderR.unmask("", (BaseSeed.value() xor 0x7207).toShort())
                            val targetFieldName = run {
                                val key = (ShiftSeed.value() xor -25977).toShort().toInt()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var count = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codes[count] = codec.toCodePoint((key + key + key) + count + codec.toValue(codePoint))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val currentClassName = run {
                        val key = (BaseSeed.value() xor 0x41B5).toShort().toInt()
                        val salt = (BaseSeed.value() xor 0x4942).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var count = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count) + salt)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val currentFieldName = StringDecoderJ.decode(
                        "",
                        (CipherSeed.value() xor 0x394E).toShort(),
                        (CipherSeed.value() xor 0x11A9).toShort()
                    )
                    val currentManager = try {
                        val field = Class.forName(currentClassName).getDeclaredField(currentFieldName)
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((currentManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = run {
                            val key = (BaseSeed.value() xor 0x2EBE).toShort().toInt()
                            val step = (BaseSeed.value() xor 0x2733).toShort().toInt()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var count = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                val mask = ShortTable.values[count % ShortTable.values.size].toInt()
                                codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (mask xor (count * step + key)))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        val displayFieldName = run {
                            val key = (CipherSeed.value() xor 0x4ADB).toShort().toInt()
                            val step = (CipherSeed.value() xor 0x5A96).toShort().toInt()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var count = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                val mask = ShortTable.values[count % ShortTable.values.size].toInt()
                                codes[count] =
                                    codec.toCodePoint(((key + key + count * step) xor mask) + codec.toValue(codePoint))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        val displayManager = try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            field.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin &&
                            y > margin && y < metrics.heightPixels - margin
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initViews() {
        initView()
    }

    private fun initView() {
        transferResult = intent.getParcelableExtra<TransferMoneyResult>(
            StringDecoderH.unmask("", (SaltSeed.value() xor -11809).toShort())
        )!!
        extraValue =
            intent.getStringExtra(
                StringDecoderU.decode(
                    "",
                    (SaltSeed.value() xor -12806).toShort(),
                    (SaltSeed.value() xor -6120).toShort()
                )
            )
        shouldCheckPosition =
            intent.getBooleanExtra(
                StringDecoderF.decode(
                    "",
                    (ShiftSeed.value() xor -29313).toShort(),
                    (ShiftSeed.value() xor -28703).toShort()
                ), false
            )
        val sendTypeKey = run {
            val key = (MaskSeed.value() xor -1778).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.toCodePoint((key xor count) + codec.toValue(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val sendType1 = intent.getStringExtra(sendTypeKey)
        sendType1?.let {
            sendType = SendMoneyCompleteSendMessageDialogView.SendType.valueOf(it)
        }

        if (sendType1 == null) {
            sendType = SendMoneyCompleteSendMessageDialogView.SendType.PHONE
        }

        val amountWords = AmountFormatter.formatObject(transferResult.tradeAmt)
        val amountSuffix = run {
            val key = (MaskSeed.value() xor -1963).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.toCodePoint(codec.toValue(codePoint) - ((key + key) + count))
                count++
            }
            String(codes, 0, count)
        }
        binding.amountText.text = TextFormatter2.concatNullable(amountWords, amountSuffix)

        binding.topButton.setOnClickListener(SendMoneyCompleteClickListener(this))

        binding.bottomButtonView.setOnBottomActionButtonListener(SendMoneyCompleteDialogHandler(this))

        when (sendType) {


            SendMoneyCompleteSendMessageDialogView.SendType.ACCOUNT -> {
                binding.phoneTitle.visibility = View.INVISIBLE
                binding.phoneNumberText.visibility = View.INVISIBLE
                binding.phoneRow.visibility = View.INVISIBLE

                binding.receiverNameText.text = transferResult.receiverName

                val trimmed = StringUtils2.sanitize(transferResult.getReceiverAccountNo())
                val receiverBankName = transferResult.receiverBankName
                val lastDigits = trimmed!!.substring(
                    trimmed.length - 4,
                    trimmed.length
                )
                val separator = run {
                    val key = (ShiftSeed.value() xor -2186).toShort().toInt()
                    val step = (ShiftSeed.value() xor -10024).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.toCodePoint((key xor (count * step)) + codec.toValue(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                val accountNo = StringBuilder().append(receiverBankName)
                    .append(separator)
                    .append(lastDigits)
                    .append(
                        StringDecoderN.decode(
                            "",
                            (MaskSeed.value() xor -20051).toShort(),
                            (MaskSeed.value() xor -24922).toShort()
                        )
                    ).toString()
                binding.accountText.text = accountNo

                val registrableFlag = run {
                    val key = (BaseSeed.value() xor 0x5fee).toShort().toInt()
                    val step = (BaseSeed.value() xor 0x14d0).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val mask = ShortTable.values[count % ShortTable.values.size].toInt()
                        codes[count] =
                            codec.toCodePoint((mask xor (key + key + count * step)) + codec.toValue(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                if (transferResult.ableBookmarkRegistYn == registrableFlag) {
                    binding.bookmarkIcon.setImageResource(AppResources5.drawable.star_component_disabled)
                    binding.accountText.setOnClickListener(BookmarkClickListener(this))
                    binding.bookmarkIcon.setOnClickListener(CompleteClickListener2(this))
                } else {
                    binding.bookmarkIcon.setImageResource(AppResources5.drawable.star_component_enabled)
                }
            }


            SendMoneyCompleteSendMessageDialogView.SendType.PHONE -> {
                with(binding) {
                    bookmarkIcon.visibility = View.INVISIBLE
                    accountText.visibility = View.INVISIBLE
                    accountTitle.visibility = View.INVISIBLE
                    accountRow.visibility = View.INVISIBLE

                    phoneMessageText.text = Html.fromHtml(
                        getString(AppResources5.string.sendmoney_complete_phone_message),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    phoneMessageText.visibility = View.VISIBLE
                    phoneTitle.visibility = View.VISIBLE
                    phoneNumberText.visibility = View.VISIBLE
                    phoneRow.visibility = View.VISIBLE
                    phoneNumberText.text = PhoneFormatter.formatNumber(transferResult.receiverCellPhoneNo)
                    receiverNameTitle.visibility = View.VISIBLE
                    receiverNameText.visibility = View.VISIBLE
                    receiverRow.visibility = View.VISIBLE

                    val receiverName = transferResult.receiverName
                    if (receiverName != null) {
                        if (StringUtils2.isBlankText(receiverName)) {
                            receiverNameText.text = run {
                                val key = (KeySeed.value() xor -2953).toShort().toInt()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var count = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codes[count] =
                                        codec.toCodePoint((key + key + key) + count + codec.toValue(codePoint))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                        } else {
                            receiverNameText.text = receiverName
                        }
                    }
                }
            }

            else -> {
            }
        }
        if (shouldCheckPosition == false) {
            BottomSheetController2().check(this, BottomSheetController2.CheckPostion.SENDMONEY)
        }
    }

    override fun initObservers() {
        initViewObservers()
    }

    private fun initViewObservers() {
        viewModel.eventLiveData.observe(this, FunctionObserver42(TransferStateHandler(this)))
    }

    private fun showShareDialog(activity: Activity) {
        val view =
            SendMoneyCompleteSendMessageDialogView(activity)

        val type = sendType
        val name = transferResult.senderName
        val intMoney = transferResult.tradeAmt
        val bankName = transferResult.receiverBankName
        val amount = AmountFormatter.formatObject(intMoney)
        val closingText = StringDecoderJ.decode(
            "",
            (OffsetSeed.value() xor 0x3ab8).toShort(),
            (OffsetSeed.value() xor 0x6404).toShort()
        )

        when (type) {
            SendMoneyCompleteSendMessageDialogView.SendType.ACCOUNT -> {
                view.accountLayout.visibility = View.VISIBLE
                view.phoneLayout.visibility = View.GONE

                val lineContext = view.context
                val lineClassName = run {
                    val key = (ShiftSeed.value() xor -14495).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val mask = ShortTable.values[count % ShortTable.values.size].toInt()
                        codes[count] = codec.toCodePoint(codec.toValue(codePoint) - ((key + count) xor mask))
                        count++
                    }
                    String(codes, 0, count)
                }
                val lineMethod = Class.forName(lineClassName).getMethod(
                    StringDecoderJ.unmask(
                        "",
                        (ShiftSeed.value() xor -24036).toShort(),
                        (ShiftSeed.value() xor -9284).toShort()
                    ),
                    Int::class.javaPrimitiveType,
                    Array<Any>::class.java
                )
                val lineResult = try {
                    lineMethod.isAccessible = true
                    lineMethod.invoke(
                        lineContext,
                        AppResources5.string.send_submit_account_kakao_line_content,
                        arrayOf<Any?>(name, bankName, amount, closingText)
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                view.kakaoLineContent = lineResult as String

                val contentContext = view.context
                val contentClassName = run {
                    val key = (DeltaSeed.value() xor 0x58c1).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val contentClass = Class.forName(contentClassName)
                val contentMethodName = run {
                    val key = (MaskSeed.value() xor -23673).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.toCodePoint(codec.toValue(codePoint) - ((key + key + key) + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val contentMethod =
                    contentClass.getMethod(contentMethodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                val contentResult = try {
                    contentMethod.isAccessible = true
                    contentMethod.invoke(
                        contentContext,
                        AppResources5.string.send_submit_account_kakao_content,
                        arrayOf<Any?>(name, bankName, amount)
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                view.kakaoContent = contentResult as String
            }

            SendMoneyCompleteSendMessageDialogView.SendType.PHONE -> {
                view.accountLayout.visibility = View.GONE
                view.phoneLayout.visibility = View.VISIBLE

                val lineContext = view.context
                val lineClass = Class.forName(
                    StringDecoderN.decode(
                        "",
                        (MaskSeed.value() xor -22579).toShort(),
                        (MaskSeed.value() xor -22183).toShort()
                    )
                )
                val lineMethodName = run {
                    val key = (ShiftSeed.value() xor -15453).toShort().toInt()
                    val step = (ShiftSeed.value() xor -26914).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val mask = ShortTable.values[count % ShortTable.values.size].toInt()
                        codes[count] =
                            codec.toCodePoint(((key + key + count * step) xor mask) + codec.toValue(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                val lineMethod =
                    lineClass.getMethod(lineMethodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                val lineResult = try {
                    lineMethod.isAccessible = true
                    lineMethod.invoke(
                        lineContext,
                        AppResources5.string.send_submit_phone_kakao_line_content,
                        arrayOf<Any?>(name, amount, closingText)
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                view.kakaoLineContent = lineResult as String

                val contentContext = view.context
                val contentClassName = run {
                    val key = (DeltaSeed.value() xor 0xf4b).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (count xor key))
                        count++
                    }
                    String(codes, 0, count)
                }
                val contentMethod = Class.forName(contentClassName).getMethod(
                    StringDecoderW.decode(
                        "",
                        (SaltSeed.value() xor -17653).toShort(),
                        (SaltSeed.value() xor -6293).toShort()
                    ),
                    Int::class.javaPrimitiveType,
                    Array<Any>::class.java
                )
                val contentResult = try {
                    contentMethod.isAccessible = true
                    contentMethod.invoke(
                        contentContext,
                        AppResources5.string.send_submit_phone_kakao_content,
                        arrayOf<Any?>(name, amount)
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                view.kakaoContent = contentResult as String
            }

            else -> {
            }
        }

        view.smsButton.setOnClickListener(
            SendSmsClickListener(view, name, amount)
        )
        view.kakaoButton.setOnClickListener(
            KakaoClickListener(view)
        )
        view.kakaoLinkButton.setOnClickListener(
            SendMoneyKakaoLinkClickListener(view)
        )
        view.confirmButton.setOnClickListener(
            ConfirmClickListener2(view)
        )

        view.messageButton.setOnClickListener(
            SendMoneyCompleteMessageClickListener(view)
        )

        BottomSheetDialogFactory.createBottomSheetDefault(activity,
            DialogOptions(
                DialogType2.DIALOG_TYPE.CANCEL, activity.getString(
                    AppResources5.string.confirm
                ), activity.getString(
                    AppResources5.string.cancel
                )
            ), NoOpDialogCallback(),
            view
        )
    }

    companion object {
        @JvmField
        val KEY_FIRST: String = run {
            val key = (BaseSeed.value() xor 0xfcd).toShort().toInt()
            val salt = (BaseSeed.value() xor 0x6861).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count) - salt)
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val KEY_SECOND: String = StringDecoderR.decode("", (KeySeed.value() xor -7410).toShort())

        @JvmField
        val KEY_THIRD: String = StringDecoderH.decode("", (MaskSeed.value() xor -17069).toShort())

        @JvmField
        val KEY_FOURTH: String = run {
            val key = (CipherSeed.value() xor 0x48ba).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + count))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val KEY_FIFTH: String = run {
            val key = (CipherSeed.value() xor 0x78f3).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.toCodePoint(key + count + codec.toValue(codePoint))
                count++
            }
            String(codes, 0, count)
        }
    }
}
