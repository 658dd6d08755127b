/*
 * Shows the result of a finished transfer to a cell phone number, filling a view binding from a
 * TransferMoneyResult read from the launching intent. Every entry point (onCreate, onBackPressed,
 * initView, showSendMessageDialog and the dispatch2 override) forwards a numeric code to the
 * private dispatch. dispatch reduces the code and branches to a block, handing unmatched codes to
 * the base class. The block that calls super.onCreate must run first: it inflates the layout,
 * assigns binding, reads transferResult and fromPush, and fills the views. The refill block and
 * the dialog block both read that state. Intent-extra keys, log tags and text fragments are
 * assembled at run time from seed values by per-code-point arithmetic loops.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.view

import app.ui.DialogType2

import app.ui.BottomSheetDialogFactory

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity
import com.milevo.payapp.menu.sendmoney.main.v3.widget.SendMoneyCompleteSendMessageDialogView
import com.milevo.payapp.model.sendmoney.TransferMoneyResult
import com.milevo.payapp.widget.ConfirmAnimateGifView
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView
import app.ui.AlphaSeed
import app.ui.AmountFormatter
import app.ui.ApiResponses
import app.ui.BetaSeed
import app.ui.BitMixer
import app.ui.CharCodec
import app.ui.CloseClickListener
import app.ui.CodeMixer
import app.ui.CodePointIterator
import app.ui.DeltaSeed
import app.ui.DialogOptions
import app.ui.EpsilonSeed
import app.ui.GammaSeed
import app.ui.Logger2
import app.ui.NoOpDialogCallback
import app.ui.NumberMixer
import app.ui.PhoneNumberFormatter
import app.ui.PositionChecker
import app.ui.ReceiptClickListener
import app.ui.ScreenHelper
import app.ui.SendMoneyBottomActionListener
import app.ui.SendMoneyCompletePhoneBinding
import app.ui.ShortMixer
import app.ui.StringUtils2
import app.ui.ThetaSeed
import app.ui.ValueMixer
import app.ui.ZetaSeed

/**
 * All of its state (fromPush, transferResult and binding) is written by the super.onCreate block
 * of dispatch and read by the other blocks.
 */
class SendMoneyCompletePhoneActivity : PaycoCompatLoginActivity() {
    @JvmField
    var fromPush = false

    /**
     * Read with getParcelableExtra in the onCreate block, and stays null if the extra is missing.
     * Every read goes through !!, so a null here throws NullPointerException at the first use, the
     * sender bank line, before any later view is filled.
     */
    @JvmField
    var transferResult: TransferMoneyResult? = null

    // Routes each action id to its handler; unknown ids go to the base class.
    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The code is reduced modulo a constant xor BetaSeed.value(), so the case that runs
        // depends on both the caller's code and that seed. If the xor gave zero, % would throw
        // ArithmeticException. The remainder, not the original code, is what goes to
        // super.dispatch2.
        val action = i % ((0xa00ffc5f).toInt() xor BetaSeed.value())
        when (action) {
            // Refills the views from binding and transferResult without reading the intent, so the
            // onCreate block must have run first; otherwise the lateinit binding or the !! throws.
            // It repeats that block's tail except for the PositionChecker call, so a change to how
            // the screen is filled belongs in both.
            42 -> {
                ScreenHelper.setUp(this)
                binding.accountText.text = transferResult!!.senderBankName.toString() + " " + transferResult!!.senderAccountNo
                val alphaSeed = AlphaSeed.value()
                // The ApiResponses key comes from BitMixer.decode. Its first short is alphaSeed
                // xor 0xffff99fe cut by toShort, which keeps the low 16 bits and sign-extends
                // them, e.g. 0x18000 becomes -32768.
                val responseValue = ApiResponses.get(BitMixer.decode("", (alphaSeed xor 0xffff99fe.toInt()).toShort(), ValueMixer.mix(AlphaSeed.value(), -26754).toShort()))._value
                val logArgs = arrayOf<Any?>(responseValue)
                val deltaSeed = DeltaSeed.value()
                // (~3152 and d) or (~d and 0xc50) is d xor 3152, since 0xc50 is 3152. With d = 0
                // it gives 3152, and with d = 3152 it gives 0. toShort().toInt() then keeps the
                // result in the signed 16-bit range.
                val tagKey = (3152.inv() and deltaSeed or (deltaSeed.inv() and 0xc50)).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagIndex = 0
                // Per code point, CharCodec.of picks a codec, toValue gives a number, an
                // index-dependent offset is added, and fromValue turns the sum back. The array is
                // sized by the source's char count, and only the first tagIndex entries become the
                // string.
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val offset = NumberMixer.add(tagKey + tagKey, tagIndex)
                    // (a and b) + (a or b) equals a + b, because a or b is a + b less the shared
                    // bits a and b. For a = 6 and b = 3: 2 + 7 = 9.
                    tagCodes[tagIndex] = codec.fromValue((offset and value) + (offset or value))
                    tagIndex = NumberMixer.add(tagIndex, 1)
                }
                val logTag = String(tagCodes, 0, tagIndex)
                val messageKey = NumberMixer.mix(EpsilonSeed.value(), -8254).toShort()
                val epsilonSeed = EpsilonSeed.value()
                // Logs at debug level with the built tag, a message from BitMixer.unmask, and the
                // ApiResponses value as the only format argument. The second short is epsilonSeed
                // xor -23542 in and/or form, since (-23542).inv() and 0x5bf5 are both 23541.
                Logger2.debug(logTag, BitMixer.unmask("", messageKey, ((-23542).inv() and epsilonSeed or (epsilonSeed.inv() and 0x5bf5.inv())).toShort()), *logArgs)
                // Shows the same ApiResponses value that was just logged, passed through
                // StringUtils2.format.
                binding.recipientPhoneText.text = StringUtils2.format(responseValue)
                binding.closeButton.setOnClickListener(CloseClickListener(this))
                binding.bottomActionButton.setOnBottomActionButtonListener(SendMoneyBottomActionListener(this))
                // Both amounts are rendered by AmountFormatter.formatObject, so their text is that
                // formatter's output, not the raw tradeAmt or feeAmt.
                binding.tradeAmountText.text = AmountFormatter.formatObject(transferResult!!.tradeAmt)
                binding.feeAmountText.text = AmountFormatter.formatObject(transferResult!!.feeAmt)
                // TextUtils.isEmpty is true for null and for "", so either one hides the whole
                // message row with GONE, which also removes its space. Only a non-empty message
                // makes the row visible and sets its text.
                if (TextUtils.isEmpty(transferResult!!.senderMessage)) {
                    binding.senderMessageLayout.visibility = View.GONE
                } else {
                    binding.senderMessageLayout.visibility = View.VISIBLE
                    binding.senderMessageText.text = transferResult!!.senderMessage
                }
                binding.receiptButton.setOnClickListener(ReceiptClickListener(this))
                val receiverName = transferResult!!.receiverName
                // With a null or empty receiverName, the receiver text is just the formatted phone
                // number. Otherwise it is name, separator, formatted phone and suffix, appended in
                // that order.
                if (TextUtils.isEmpty(receiverName)) {
                    binding.receiverText.text = PhoneNumberFormatter.format(transferResult!!.receiverCellPhoneNo)
                } else {
                    val builder = StringBuilder().append(receiverName)
                    val separatorKey = BitMixer.mix(DeltaSeed.value(), 28633).toShort().toInt()
                    val separatorCodes = IntArray("".length)
                    val separatorIterator = CodePointIterator("")
                    var separatorIndex = 0
                    while (separatorIterator.hasNext()) {
                        val codePoint = separatorIterator.next()
                        val codec = CharCodec.of(codePoint)
                        // Each separator code point gets separatorKey + separatorIndex written as
                        // (k and i) + (k or i), combined with its value by CodeMixer.add. For
                        // example, key 5 at index 2 gives 0 + 7 = 7.
                        separatorCodes[separatorIndex] = codec.fromValue(CodeMixer.add((separatorKey and separatorIndex) + (separatorKey or separatorIndex), codec.toValue(codePoint)))
                        separatorIndex = CodeMixer.add(separatorIndex, 1)
                    }
                    builder.append(String(separatorCodes, 0, separatorIndex))
                    builder.append(PhoneNumberFormatter.format(transferResult!!.receiverCellPhoneNo))
                    val suffixSeed = AlphaSeed.value()
                    // (s or B) and (s.inv() or B.inv()) with B = 0xffff9e1a, which is -25062 as an
                    // Int, equals s xor -25062: only bits set in exactly one operand survive.
                    val suffixKey = ((suffixSeed or 0xffff9e1a.toInt()) and (suffixSeed.inv() or (-25062).inv())).toShort().toInt()
                    val suffixOffset = ValueMixer.mix(AlphaSeed.value(), -11248).toShort().toInt()
                    val suffixCodes = IntArray("".length)
                    val suffixIterator = CodePointIterator("")
                    var suffixIndex = 0
                    while (suffixIterator.hasNext()) {
                        val codePoint = suffixIterator.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        // The index-dependent amount from CodeMixer.add and ShortMixer.add is
                        // combined with the value, then suffixOffset is subtracted before
                        // fromValue.
                        suffixCodes[suffixIndex] = codec.fromValue(ShortMixer.add(CodeMixer.add(suffixKey, suffixIndex), value) - suffixOffset)
                        suffixIndex = ShortMixer.add(suffixIndex, 1)
                    }
                    builder.append(String(suffixCodes, 0, suffixIndex))
                    // Set only in the named branch; the empty-name branch sets the text directly
                    // above.
                    binding.receiverText.text = builder.toString()
                }
            }
            // Builds the send-message view with type PHONE and the sender name, trade amount and
            // receiver bank name. It then hands that view to BottomSheetDialogFactory with confirm
            // and cancel labels and a NoOpDialogCallback. Like the refill block, it needs
            // transferResult to be set already.
            43 -> {
                val sendMoneyCompleteSendMessageDialogView = SendMoneyCompleteSendMessageDialogView(this)
                sendMoneyCompleteSendMessageDialogView.setSendType(SendMoneyCompleteSendMessageDialogView.SendType.PHONE, transferResult!!.senderName, transferResult!!.tradeAmt, transferResult!!.receiverBankName)
                BottomSheetDialogFactory.createBottomSheetDefault(this, DialogOptions(DialogType2.DIALOG_TYPE.CANCEL, getString(R.string.common_text_confirm), getString(R.string.common_text_cancel)), NoOpDialogCallback(), sendMoneyCompleteSendMessageDialogView)
            }
            // The back key goes through dispatch rather than super.onBackPressed, and this case
            // ends the activity with finish().
            44 -> finish()
            // Body of onCreate. objArr[0] is the Bundle that onCreate passed, and the cast to
            // Bundle? accepts a null bundle.
            45 -> {
                // super.onCreate runs before inflating and setContentView, as the Activity
                // lifecycle requires.
                super.onCreate(objArr[0] as Bundle?)
                // The layout is inflated with a null parent and attachToRoot false, so the root
                // comes back unattached for setContentView.
                val view = layoutInflater.inflate(2131493294, null, false)
                // Binds the layout views; a missing view ends in an exception naming its id.
                var missingId = 2131296584
                // missingId is set before each lookup. A null result skips every deeper if and
                // falls through to the throw with missingId still holding that view's id. For
                // example, if the ImageView is absent, missingId stays 2131297703.
                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131296584)
                if (firstText != null) {
                    missingId = 2131297703
                    val image = ViewBindings.findChildViewById<ImageView>(view, 2131297703)
                    if (image != null) {
                        missingId = 2131297791
                        val innerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131297791)
                        if (innerLayout != null) {
                            missingId = 2131297798
                            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131297798)
                            if (secondText != null) {
                                missingId = 2131297815
                                val confirmAnimation = ViewBindings.findChildViewById<ConfirmAnimateGifView>(view, 2131297815)
                                if (confirmAnimation != null) {
                                    missingId = 2131298253
                                    val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131298253)
                                    if (thirdText != null) {
                                        missingId = 2131298254
                                        val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131298254)
                                        if (fourthText != null) {
                                            missingId = 2131298713
                                            val featureBanner = ViewBindings.findChildViewById<FeatureBannerView>(view, 2131298713)
                                            if (featureBanner != null) {
                                                missingId = 2131298718
                                                val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131298718)
                                                if (fifthText != null) {
                                                    missingId = 2131300807
                                                    val sixthText = ViewBindings.findChildViewById<TextView>(view, 2131300807)
                                                    if (sixthText != null) {
                                                        missingId = 2131300808
                                                        val seventhText = ViewBindings.findChildViewById<TextView>(view, 2131300808)
                                                        if (seventhText != null) {
                                                            missingId = 2131300809
                                                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131300809)
                                                            if (linearLayout != null) {
                                                                missingId = 2131302355
                                                                val eighthText = ViewBindings.findChildViewById<TextView>(view, 2131302355)
                                                                if (eighthText != null) {
                                                                    missingId = 2131302894
                                                                    val ninthText = ViewBindings.findChildViewById<TextView>(view, 2131302894)
                                                                    if (ninthText != null) {
                                                                        missingId = 2131304535
                                                                        val bottomActionButton = ViewBindings.findChildViewById<PaycoBottomActionButtonView>(view, 2131304535)
                                                                        if (bottomActionButton != null) {
                                                                            // Reached only when all fifteen lookups succeeded.
                                                                            // The root must be a RelativeLayout, or this cast
                                                                            // throws ClassCastException.
                                                                            binding = SendMoneyCompletePhoneBinding(view as RelativeLayout, firstText, image, innerLayout, secondText, confirmAnimation, thirdText, fourthText, featureBanner, fifthText, sixthText, seventhText, linearLayout, eighthText, ninthText, bottomActionButton)
                                                                            // binding is assigned before setContentView and
                                                                            // before every later view update, all of which read
                                                                            // this lateinit property.
                                                                            setContentView(binding.rootLayout)
                                                                            // The transferResult extra key uses a ZetaSeed key
                                                                            // and offset. Each code point gets key + index, and
                                                                            // then the offset, added to it.
                                                                            val resultKey = BitMixer.mix(ZetaSeed.value(), -24378).toShort().toInt()
                                                                            val resultOffset = NumberMixer.mix(ZetaSeed.value(), -22219).toShort().toInt()
                                                                            val resultCodes = IntArray("".length)
                                                                            val resultIterator = CodePointIterator("")
                                                                            var resultIndex = 0
                                                                            while (resultIterator.hasNext()) {
                                                                                val codePoint = resultIterator.next()
                                                                                val codec = CharCodec.of(codePoint)
                                                                                val value = codec.toValue(codePoint)
                                                                                // Adds resultIndex to resultKey with bit operations
                                                                                // only: xor gives the carry-free sum, and (a and b)
                                                                                // shl 1 gives the carries, repeated until none are
                                                                                // left. For 5 + 3: (6, carry 2), (4, carry 4), (0,
                                                                                // carry 8), (8, carry 0), which gives 8.
                                                                                var shifted = resultKey
                                                                                var carry = resultIndex
                                                                                while (carry != 0) {
                                                                                    val sum = shifted xor carry
                                                                                    carry = (shifted and carry) shl 1
                                                                                    shifted = sum
                                                                                }
                                                                                // The and/or identity makes total shifted + value.
                                                                                // The next loop adds resultOffset by the same carry
                                                                                // method.
                                                                                var total = (shifted and value) + (shifted or value)
                                                                                var extra = resultOffset
                                                                                while (extra != 0) {
                                                                                    val sum = total xor extra
                                                                                    extra = (total and extra) shl 1
                                                                                    total = sum
                                                                                }
                                                                                resultCodes[resultIndex] = codec.fromValue(total)
                                                                                resultIndex++
                                                                            }
                                                                            // getParcelableExtra returns null when no extra has
                                                                            // this key, which leaves transferResult null so that
                                                                            // the !! below throws.
                                                                            transferResult = intent.getParcelableExtra(String(resultCodes, 0, resultIndex))
                                                                            val pushKey = ValueMixer.mix(BetaSeed.value(), -1134).toShort().toInt()
                                                                            val pushCodes = IntArray("".length)
                                                                            val pushIterator = CodePointIterator("")
                                                                            var pushIndex = 0
                                                                            while (pushIterator.hasNext()) {
                                                                                val codePoint = pushIterator.next()
                                                                                val codec = CharCodec.of(codePoint)
                                                                                val value = codec.toValue(codePoint)
                                                                                val shift = CodeMixer.add(pushKey + pushKey, pushKey)
                                                                                // The push-flag key subtracts shift + pushIndex from
                                                                                // each code point. shift is CodeMixer.add of twice
                                                                                // pushKey and pushKey, so the amount grows by one
                                                                                // per position.
                                                                                pushCodes[pushIndex] = codec.fromValue(value - ((shift and pushIndex) + (shift or pushIndex)))
                                                                                pushIndex++
                                                                            }
                                                                            // The default of false means an intent without this
                                                                            // extra counts as a non-push launch, and
                                                                            // PositionChecker runs.
                                                                            fromPush = intent.getBooleanExtra(String(pushCodes, 0, pushIndex), false)
                                                                            // From here to the PositionChecker check, the steps
                                                                            // mirror the refill block, each rebuilding its own
                                                                            // keys and strings.
                                                                            ScreenHelper.setUp(this)
                                                                            binding.accountText.text = transferResult!!.senderBankName.toString() + " " + transferResult!!.senderAccountNo
                                                                            val thetaSeed = ThetaSeed.value()
                                                                            val responseKey = (24688.inv() and thetaSeed or (thetaSeed.inv() and 0x6070)).toShort().toInt()
                                                                            val responseCodes = IntArray("".length)
                                                                            val responseIterator = CodePointIterator("")
                                                                            var responseIndex = 0
                                                                            while (responseIterator.hasNext()) {
                                                                                val codePoint = responseIterator.next()
                                                                                val codec = CharCodec.of(codePoint)
                                                                                var value = codec.toValue(codePoint)
                                                                                // shift starts at 2 * responseKey, and the carry
                                                                                // loop adds responseKey once more, so it ends at
                                                                                // three times the key (key 4: 8 + 4 = 12).
                                                                                // NumberMixer.add then brings in the index.
                                                                                var shift = responseKey + responseKey
                                                                                var carry = responseKey
                                                                                while (carry != 0) {
                                                                                    val sum = shift xor carry
                                                                                    carry = (shift and carry) shl 1
                                                                                    shift = sum
                                                                                }
                                                                                var total = NumberMixer.add(shift, responseIndex)
                                                                                // The same xor/carry loop adds the code point value
                                                                                // onto total, so each output is the value plus the
                                                                                // index-dependent shift.
                                                                                while (value != 0) {
                                                                                    val sum = total xor value
                                                                                    value = (total and value) shl 1
                                                                                    total = sum
                                                                                }
                                                                                responseCodes[responseIndex] = codec.fromValue(total)
                                                                                // (i and 1) + (i or 1) is i + 1. For i = 2 it gives
                                                                                // 0 + 3 = 3, and for i = 3 it gives 1 + 3 = 4.
                                                                                responseIndex = (responseIndex and 1) + (responseIndex or 1)
                                                                            }
                                                                            val responseValue = ApiResponses.get(String(responseCodes, 0, responseIndex))._value
                                                                            val logArgs = arrayOf<Any?>(responseValue)
                                                                            val tagKey = ValueMixer.mix(ZetaSeed.value(), -30818).toShort().toInt()
                                                                            val zetaSeed = ZetaSeed.value()
                                                                            // (-20088).inv() and 0x4e77 are both 20087, so the
                                                                            // bits kept are those where zetaSeed and 20087
                                                                            // agree. That equals zetaSeed xor -20088, then cut
                                                                            // to a signed 16-bit value.
                                                                            val tagOffset = ((-20088).inv() and zetaSeed or (zetaSeed.inv() and 0x4e77.inv())).toShort().toInt()
                                                                            val tagCodes = IntArray("".length)
                                                                            val tagIterator = CodePointIterator("")
                                                                            var tagIndex = 0
                                                                            while (tagIterator.hasNext()) {
                                                                                val codePoint = tagIterator.next()
                                                                                val codec = CharCodec.of(codePoint)
                                                                                // tagKey combined with the index, and then
                                                                                // tagOffset, are subtracted from each code point.
                                                                                tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - NumberMixer.add(tagKey, tagIndex) - tagOffset)
                                                                                tagIndex = NumberMixer.add(tagIndex, 1)
                                                                            }
                                                                            val logTag = String(tagCodes, 0, tagIndex)
                                                                            val deltaSeed = DeltaSeed.value()
                                                                            // The message short is deltaSeed xor 9457 in and/or
                                                                            // form, since 0x24f1 is 9457.
                                                                            Logger2.debug(logTag, ShortMixer.unmask("", (9457.inv() and deltaSeed or (deltaSeed.inv() and 0x24f1)).toShort()), *logArgs)
                                                                            binding.recipientPhoneText.text = StringUtils2.format(responseValue)
                                                                            binding.closeButton.setOnClickListener(CloseClickListener(this))
                                                                            binding.bottomActionButton.setOnBottomActionButtonListener(SendMoneyBottomActionListener(this))
                                                                            binding.tradeAmountText.text = AmountFormatter.formatObject(transferResult!!.tradeAmt)
                                                                            binding.feeAmountText.text = AmountFormatter.formatObject(transferResult!!.feeAmt)
                                                                            if (TextUtils.isEmpty(transferResult!!.senderMessage)) {
                                                                                binding.senderMessageLayout.visibility = View.GONE
                                                                            } else {
                                                                                binding.senderMessageLayout.visibility = View.VISIBLE
                                                                                binding.senderMessageText.text = transferResult!!.senderMessage
                                                                            }
                                                                            binding.receiptButton.setOnClickListener(ReceiptClickListener(this))
                                                                            val receiverName = transferResult!!.receiverName
                                                                            if (TextUtils.isEmpty(receiverName)) {
                                                                                binding.receiverText.text = PhoneNumberFormatter.format(transferResult!!.receiverCellPhoneNo)
                                                                            } else {
                                                                                val builder = StringBuilder().append(receiverName)
                                                                                val separatorKey = BitMixer.mix(GammaSeed.value(), 16089).toShort().toInt()
                                                                                val separatorOffset = ValueMixer.mix(GammaSeed.value(), 16211).toShort().toInt()
                                                                                val separatorCodes = IntArray("".length)
                                                                                val separatorIterator = CodePointIterator("")
                                                                                var separatorIndex = 0
                                                                                while (separatorIterator.hasNext()) {
                                                                                    val codePoint = separatorIterator.next()
                                                                                    val codec = CharCodec.of(codePoint)
                                                                                    val value = codec.toValue(codePoint)
                                                                                    var shift = separatorKey
                                                                                    var carry = separatorIndex
                                                                                    while (carry != 0) {
                                                                                        val sum = shift xor carry
                                                                                        carry = (shift and carry) shl 1
                                                                                        shift = sum
                                                                                    }
                                                                                    // separatorKey + separatorIndex, added by the carry
                                                                                    // loop, is subtracted from each value, and then
                                                                                    // separatorOffset is added through CodeMixer.add.
                                                                                    separatorCodes[separatorIndex] = codec.fromValue(CodeMixer.add(value - shift, separatorOffset))
                                                                                    separatorIndex++
                                                                                }
                                                                                builder.append(String(separatorCodes, 0, separatorIndex))
                                                                                builder.append(PhoneNumberFormatter.format(transferResult!!.receiverCellPhoneNo))
                                                                                val alphaSeed = AlphaSeed.value()
                                                                                // ValueMixer.decode gets alphaSeed xor -27638 in
                                                                                // and/or form, since (-27638).inv() and 0x6bf5 are
                                                                                // both 27637.
                                                                                builder.append(ValueMixer.decode("", ((-27638).inv() and alphaSeed or (alphaSeed.inv() and 0x6bf5.inv())).toShort()))
                                                                                binding.receiverText.text = builder.toString()
                                                                            }
                                                                            // PositionChecker runs with SENDMONEY only when
                                                                            // fromPush is false, and only here, not in the
                                                                            // refill block.
                                                                            if (!fromPush) {
                                                                                PositionChecker().check(this, PositionChecker.CheckPostion.SENDMONEY)
                                                                            }
                                                                            // Returning here skips the exception code below,
                                                                            // which runs only when some lookup returned null.
                                                                            return null
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the first missing view's id into its resource name for the
                // message.
                val resourceName = view.resources.getResourceName(missingId)
                val messageKey = NumberMixer.mix(BetaSeed.value(), -32022).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageIterator = CodePointIterator("")
                var messageIndex = 0
                while (messageIterator.hasNext()) {
                    val codePoint = messageIterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Twice messageKey plus the index is subtracted from each code point, and the
                    // result prefixes the resource name.
                    messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - CodeMixer.add(NumberMixer.add(messageKey, messageKey), messageIndex))
                    messageIndex = CodeMixer.add(messageIndex, 1)
                }
                // Thrown from onCreate, so a layout missing any of the fifteen views stops the
                // activity's creation here.
                throw NullPointerException(String(messageCodes, 0, messageIndex) + resourceName)
            }
            else -> return super.dispatch2(action, *objArr)
        }
        // Reached by the refill, dialog and finish cases, which produce no result. The onCreate
        // block returns or throws before this line.
        return null
    }

    /**
     * Sends the back key to dispatch without calling super.onBackPressed, so the default back
     * handling is not invoked from here.
     */
    override fun onBackPressed() {
        dispatch(314924)
    }

    /**
     * Assigned only in the onCreate block of dispatch. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SendMoneyCompletePhoneBinding

    /**
     * Passes the bundle as the single vararg, which the onCreate block reads as objArr[0].
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(169005, savedInstanceState)
    }

    /**
     * Sends the base class's dispatch2 calls into this dispatch. Unmatched codes go to
     * super.dispatch2, not back to this override, so they do not loop.
     */
    override fun dispatch2(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    /**
     * Runs the refill block with no arguments, and needs binding and transferResult already set by
     * the onCreate block.
     */
    private fun initView() {
        dispatch(122922)
    }

    /**
     * Runs the send-message bottom-sheet block, which reads transferResult and so needs onCreate
     * to have run.
     */
    private fun showSendMessageDialog() {
        dispatch(545323)
    }

    /**
     * The init blocks below run once, in order, when the companion is initialized, and each
     * assigns one constant from a different seed and formula.
     */
    companion object {
        @JvmField
        val KEY_ONE: String

        @JvmField
        val KEY_TWO: String

        @JvmField
        val KEY_THREE: String

        // Each block below decodes one obfuscated string constant.
        init {
            // key and offset both come from AlphaSeed, each cut to a signed 16-bit value. Each
            // code point gets key + index, and then offset, added.
            val key = BitMixer.mix(AlphaSeed.value(), -4548).toShort().toInt()
            val offset = NumberMixer.mix(AlphaSeed.value(), -19755).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                var value = codec.toValue(codePoint)
                var sum = NumberMixer.add(key, index)
                // Adds value into sum without +, by repeating xor and shifted-and until no carry
                // remains.
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                // CodeMixer.add brings in offset last, after the per-index sum.
                codes[index] = codec.fromValue(CodeMixer.add(sum, offset))
                index++
            }
            KEY_ONE = String(codes, 0, index)
        }

        init {
            // BetaSeed gives the key. Each code point has ShortMixer.add of 2 * key and key, plus
            // the index, subtracted.
            val key = NumberMixer.mix(BetaSeed.value(), -12026).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                var shift = ShortMixer.add(key + key, key)
                var carry = index
                // The carry loop adds index to shift, so the amount subtracted rises by one per
                // position.
                while (carry != 0) {
                    val sum = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = sum
                }
                codes[index] = codec.fromValue(value - shift)
                index = NumberMixer.add(index, 1)
            }
            KEY_TWO = String(codes, 0, index)
        }

        init {
            // The GammaSeed key is subtracted with plain arithmetic as key + index. For example,
            // value 100 with key 3 at index 2 gives 95.
            val key = NumberMixer.mix(GammaSeed.value(), 18678).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                index = CodeMixer.add(index, 1)
            }
            // Like the two constants above, KEY_THREE holds only the first index code points
            // written by the loop.
            KEY_THREE = String(codes, 0, index)
        }
    }
}
