/*
 * Shows the completion screen after a money transfer to a bank account. Each lifecycle callback
 * and public method forwards a fixed id to handleAction, which reduces it by a modulus drawn from
 * DispatchSeedProvider and runs the matching branch; unmatched ids go to the superclass dispatch2.
 * The creation branch inflates the layout, checks that every child view exists, reads the transfer
 * result and two extras from the intent, and then fills the views. binding and transferResult are
 * set only in that branch, so the view-filling branch and the static message-dialog branch must
 * run after it. On finishing, receivedExtra is handed back to the caller when it is non-empty.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.view

import app.ui.BottomSheetDialogFactory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity
import com.milevo.payapp.menu.sendmoney.main.v3.widget.SendMoneyCompleteSendMessageDialogView
import com.milevo.payapp.model.sendmoney.TransferMoneyResult
import com.milevo.payapp.widget.ConfirmAnimateGifView
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView

import app.ui.AlertDialogHelper
import app.ui.AmountFormatter
import app.ui.BookmarkAlertCallback
import app.ui.BookmarkRegisterClickListener
import app.ui.BottomActionClickListener
import app.ui.DialogType2
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DialogOptions
import app.ui.DispatchSeedProvider
import app.ui.HomeClickListener
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.KeyProvider
import app.ui.KeyProvider2
import app.ui.Logger2
import app.ui.PositionChecker
import app.ui.SaltProvider
import app.ui.ScreenHelper
import app.ui.SecretKeys
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SendMessageClickListener
import app.ui.SendMessageDialogButtonListener
import app.ui.SendMoneyCompleteAccountBinding
import app.ui.ShareClickListener
import app.ui.StaticSeedProvider
import app.ui.StringCipher
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.CustomToast
class SendMoneyCompleteAccountActivity : PaycoCompatLoginActivity() {
    /**
     * Read from the launching intent during creation; when non-null and non-empty, the finishing
     * branch puts it into the result intent; otherwise no result is set.
     */
    @JvmField
    var receivedExtra: String? = null

    /**
     * Assigned only after all child views are found, so any branch reading it before creation
     * completes throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SendMoneyCompleteAccountBinding

    /**
     * Taken from a parcelable extra with a non-null assertion and a cast, so a missing extra
     * throws NullPointerException and a wrong type throws ClassCastException during creation.
     */
    lateinit var transferResult: TransferMoneyResult

    @JvmField
    var isResultReceived = false

    /**
     * When the intent's boolean extra is true, creation skips the PositionChecker call; a missing
     * extra defaults to false, so the check runs.
     */
    @JvmField
    var skipPositionCheck = false

    /**
     * The four strings below are computed once, when the class is first loaded, from seed
     * providers, so their values depend on what those providers return at that moment.
     */
    companion object {
        @JvmField
        val TEXT_CONST_PRIMARY: String

        @JvmField
        val TEXT_CONST_SECONDARY: String

        @JvmField
        val RESULT_EXTRA_KEY: String

        @JvmField
        val TEXT_CONST_TERTIARY: String

        init {
            TEXT_CONST_PRIMARY = StringDecoder2.decode("", (SeedProvider2.seed() xor 0x310d).toShort())
            TEXT_CONST_SECONDARY = run {
                // Both seeds are truncated to Short before use, so only their low 16 bits take
                // part in the shift.
                val offset = (StaticSeedProvider.seed() xor 0xffffa421.toInt()).toShort()
                val shift = (StaticSeedProvider.seed() xor 0xffff9f78.toInt()).toShort()
                // The array is sized by UTF-16 length, which is never smaller than the number of
                // code points, so it always has room, and only the first count slots are used at
                // the end.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is moved down by the offset combined with its position, then
                    // moved up by the fixed shift before being re-encoded, so equal input
                    // characters at different positions come out different.
                    val decoded = codec.decode(codePoint) - StringCipher.sum(offset.toInt(), count)
                    codes[count] = codec.encode(decoded + shift)
                    count = StringCipher.sum(count, 1)
                }
                String(codes, 0, count)
            }
            RESULT_EXTRA_KEY = run {
                val offset = StringDecoder.mix(SecretKeys.seed(), -30681).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Unlike the constant above, the position-dependent offset is added to the
                    // decoded value rather than subtracted.
                    codes[count] = codec.encode(StringDecoder2.sum(StringCipher.sum(offset.toInt(), count), decoded))
                    count++
                }
                String(codes, 0, count)
            }
            TEXT_CONST_TERTIARY = StringCipher.decodePair(
                "",
                (StaticSeedProvider.seed() xor -27281).toShort(),
                (StaticSeedProvider.seed() xor -14454).toShort()
            )
        }

        // Static counterpart of handleAction; ids are reduced by the same runtime modulus.
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // Which branch an id reaches depends on the runtime value of DispatchSeedProvider, so
            // the mapping cannot be read from the id literal alone; an id matching no branch does
            // nothing.
            when (id % (0xa00ffc5f.toInt() xor DispatchSeedProvider.seed())) {
                45 -> {
                    // args[0] must be an activity whose transferResult is already set, and args[1]
                    // is the activity that hosts the bottom sheet.
                    val activity = args[0] as SendMoneyCompleteAccountActivity
                    val target = args[1] as Activity
                    val messageView = SendMoneyCompleteSendMessageDialogView(target)
                    // The dialog view gets the ACCOUNT send type together with the sender name,
                    // the amount and the receiver's bank name from the stored transfer result.
                    messageView.setSendType(
                        SendMoneyCompleteSendMessageDialogView.SendType.ACCOUNT,
                        activity.transferResult.senderName,
                        activity.transferResult.tradeAmt,
                        activity.transferResult.receiverBankName
                    )
                    // Builds a cancel-type bottom sheet whose two texts come from string
                    // resources, with the message view as its content and
                    // SendMessageDialogButtonListener handling its buttons.
                    BottomSheetDialogFactory.createBottomSheetDefault(
                        target,
                        DialogOptions(
                            DialogType2.DIALOG_TYPE.CANCEL,
                            target.getString(2131821241),
                            target.getString(2131820990)
                        ),
                        SendMessageDialogButtonListener(),
                        messageView
                    )
                }
            }
            // Every path returns null, including the matched branch.
            return null
        }

        @JvmStatic
        fun showAccountCompleteDialog(
            activity: SendMoneyCompleteAccountActivity,
            target: Activity
        ) {
            // Arguments are passed in the order the dispatch branch casts them: the owning
            // activity first, the host activity second.
            dispatchStatic(675885, activity, target)
        }
    }

    /**
     * Like the methods below, this holds no logic of its own and only sends its id to
     * handleAction, where the branch is chosen.
     */
    private fun initView() {
        handleAction(207403)
    }

    private fun showBookmarkRegistAlert() {
        handleAction(122924)
    }

    fun finishWithResult() {
        handleAction(491560)
    }

    /**
     * requestCode, resultCode and data are passed in the order the result branch reads them from
     * args[0], args[1] and args[2].
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handleAction(745006, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        handleAction(399407)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // savedInstanceState becomes args[0] for the creation branch, which passes it on to the
        // superclass.
        handleAction(276528, savedInstanceState)
    }

    /**
     * External dispatch calls go through the same routing as the activity's own callbacks.
     */
    override fun dispatch2(id: Int, vararg args: Any?): Any? = handleAction(id, *args)

    // Routes an action id to its handler; ids are reduced by a runtime modulus.
    private fun handleAction(id: Int, vararg args: Any?): Any? {
        // The divisor is rebuilt on every call from the seed, so it matches the one used in
        // dispatchStatic only while the provider returns the same value.
        val index = id % (0xa00ffc5f.toInt() xor DispatchSeedProvider.seed())
        when (index) {
            // Logs receivedExtra, sets result code 20002 carrying it only when it is non-empty,
            // then always finishes; with a null or empty value the caller receives whatever result
            // was set before, which by Android default is RESULT_CANCELED.
            40 -> {
                val tag = run {
                    val key = (DispatchSeedProvider.seed() xor 0xfffff2ad.toInt()).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // The per-character shift combines the key with itself and then with the
                        // character's position, so it grows by one step per character.
                        val shift = StringDecoder2.sum(
                            IntMath.sum(StringCipher.sum(key.toInt(), key.toInt()), key.toInt()),
                            count
                        )
                        codes[count] = codec.encode(shift + decoded)
                        count++
                    }
                    String(codes, 0, count)
                }
                Logger2.log(
                    tag,
                    StringDecoder.decodePair(
                        "",
                        (SaltProvider.seed() xor 0xf85).toShort(),
                        StringDecoder.mix(SaltProvider.seed(), 1657).toShort()
                    ),
                    receivedExtra
                )
                if (!receivedExtra.isNullOrEmpty()) {
                    setResult(
                        20002,
                        Intent().putExtra(
                            StringDecoder2.decode("", (KeyProvider.seed() xor 0x6534).toShort()),
                            receivedExtra
                        )
                    )
                }
                finish()
            }
            // Fills the screen from transferResult and wires every button, so it needs both
            // binding and transferResult to be set.
            43 -> {
                ScreenHelper.setup(this)
                binding.bottomActionButton.setOnBottomActionButtonListener(BottomActionClickListener(this))
                // Bank name and account number are joined with a single space, for example bank
                // "A" and account "123" give "A 123".
                val receiverAccount = "${transferResult.receiverBankName} ${transferResult.receiverAccountNo}"
                val senderAccount = "${transferResult.senderBankName} ${transferResult.senderAccountNo}"
                binding.senderAccountText.text = senderAccount
                binding.receiverNameText.text = transferResult.receiverName
                binding.receiverAccountText.text = receiverAccount
                // Trade and fee amounts are shown in the form produced by AmountFormatter rather
                // than as raw values.
                binding.tradeAmountText.text = AmountFormatter.formatObject(transferResult.tradeAmt)
                binding.feeAmountText.text = AmountFormatter.formatObject(transferResult.feeAmt)
                binding.receiverBankViewNameText.text = transferResult.receiverBankViewName
                binding.bookmarkRegisterButton.setOnClickListener(BookmarkRegisterClickListener(this))
                binding.sendMessageButton.setOnClickListener(SendMessageClickListener(this))
                binding.shareButton.setOnClickListener(ShareClickListener(this))
                binding.homeButton.setOnClickListener(HomeClickListener(this))
                val ableBookmarkRegistYn = transferResult.ableBookmarkRegistYn
                // The derived flag string is compared with the transfer result's bookmark field to
                // decide which bookmark control to show.
                val bookmarkFlag = run {
                    val key = IntMath.mix(DispatchSeedProvider.seed(), -11248).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.encode(
                            codec.decode(codePoint) - IntMath.sum(StringDecoder2.sum(key + key, key.toInt()), count)
                        )
                        count = StringDecoder2.sum(count, 1)
                    }
                    String(codes, 0, count)
                }
                // On a match the register button is hidden and the registered marker shown;
                // otherwise the reverse, so exactly one of the two is visible.
                if (bookmarkFlag == ableBookmarkRegistYn) {
                    binding.bookmarkRegisterButton.visibility = View.GONE
                    binding.bookmarkRegisteredView.visibility = View.VISIBLE
                } else {
                    binding.bookmarkRegisterButton.visibility = View.VISIBLE
                    binding.bookmarkRegisteredView.visibility = View.GONE
                }
            }
            // Shows an alert built from two string resources, with BookmarkAlertCallback receiving
            // the user's choice.
            44 -> AlertDialogHelper.show(this, 2131825060, 2131821241, BookmarkAlertCallback(this))
            46 -> {
                val requestCode = args[0] as Int
                val resultCode = args[1] as Int
                val data = args[2] as Intent?
                super.onActivityResult(requestCode, resultCode, data)
                val tag = run {
                    val offset = (KeyProvider.seed() xor 0x232).toShort()
                    val key = (KeyProvider.seed() xor 0x5d2c).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // Each code point is moved down by the offset plus its position, then the
                        // key is added back.
                        codes[count] = codec.encode(IntMath.sum(decoded - (offset + count), key.toInt()))
                        count = IntMath.sum(count, 1)
                    }
                    String(codes, 0, count)
                }
                val message = run {
                    val offset = (KeyProvider2.seed() xor 0xffff9470.toInt()).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        codes[count] = codec.encode(StringDecoder2.sum(StringDecoder2.sum(offset.toInt(), count), decoded))
                        count++
                    }
                    String(codes, 0, count)
                }
                Logger2.log(tag, message, requestCode, resultCode, data)
                // The toast appears only when both codes match; any other pair is logged and
                // otherwise ignored.
                if (requestCode == 2000 && resultCode == 2001) {
                    CustomToast.showResource(baseContext, 2131824867)
                }
            }
            // Re-enters handleAction through finishWithResult's own id rather than finishing
            // directly.
            47 -> finishWithResult()
            48 -> {
                // The superclass creation must run before the layout is inflated and set as
                // content.
                super.onCreate(args[0] as Bundle?)
                // Inflated with no parent and without attaching, so the root keeps its own layout
                // parameters and becomes the content view itself.
                val view = layoutInflater.inflate(2131493293, null, false)
                // Holds the id of the view currently being looked up; it is updated before each
                // lookup so that, on failure, it names the first child that was not found.
                var missingId = 2131296584
                val inflated: SendMoneyCompleteAccountBinding? = run {
                    // Every lookup returns null from the block as soon as a child is missing, so
                    // later views are not searched.
                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131296584) ?: return@run null
                    missingId = 2131297703
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131297703) ?: return@run null
                    missingId = 2131297791
                    val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131297791) ?: return@run null
                    missingId = 2131297792
                    val secondRelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131297792) ?: return@run null
                    missingId = 2131297793
                    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131297793) ?: return@run null
                    missingId = 2131297795
                    val thirdRelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131297795) ?: return@run null
                    missingId = 2131297815
                    val gifView = ViewBindings.findChildViewById<ConfirmAnimateGifView>(view, 2131297815) ?: return@run null
                    missingId = 2131298253
                    val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131298253) ?: return@run null
                    missingId = 2131298254
                    val thirdTextView = ViewBindings.findChildViewById<TextView>(view, 2131298254) ?: return@run null
                    missingId = 2131298713
                    val bannerView = ViewBindings.findChildViewById<FeatureBannerView>(view, 2131298713) ?: return@run null
                    missingId = 2131298718
                    val fourthTextView = ViewBindings.findChildViewById<TextView>(view, 2131298718) ?: return@run null
                    missingId = 2131302286
                    val fifthTextView = ViewBindings.findChildViewById<TextView>(view, 2131302286) ?: return@run null
                    missingId = 2131302328
                    val sixthTextView = ViewBindings.findChildViewById<TextView>(view, 2131302328) ?: return@run null
                    missingId = 2131302355
                    val seventhTextView = ViewBindings.findChildViewById<TextView>(view, 2131302355) ?: return@run null
                    missingId = 2131302894
                    val eighthTextView = ViewBindings.findChildViewById<TextView>(view, 2131302894) ?: return@run null
                    missingId = 2131302910
                    val ninthTextView = ViewBindings.findChildViewById<TextView>(view, 2131302910) ?: return@run null
                    missingId = 2131303151
                    val secondImageView = ViewBindings.findChildViewById<ImageView>(view, 2131303151) ?: return@run null
                    missingId = 2131304535
                    val bottomActionButton = ViewBindings.findChildViewById<PaycoBottomActionButtonView>(view, 2131304535) ?: return@run null
                    // The root view is cast to RelativeLayout, so a layout with a different root
                    // type throws ClassCastException here.
                    SendMoneyCompleteAccountBinding(
                        view as RelativeLayout, textView,
                        imageView, relativeLayout, secondRelativeLayout, linearLayout,
                        thirdRelativeLayout, gifView, secondTextView, thirdTextView, bannerView,
                        fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView,
                        ninthTextView, secondImageView, bottomActionButton
                    )
                }
                if (inflated == null) {
                    // getResourceName on the failed id puts the missing view's resource name into
                    // the exception message.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(
                        StringDecoder2.decodeText("", IntMath.mix(SecretKeys.seed(), -25982).toShort()) + resourceName
                    )
                }
                // binding is set before setContentView and before initView, both of which read it.
                binding = inflated
                setContentView(binding.root)
                val transferKey = run {
                    val key = (SaltProvider.seed() xor 0x6b07).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val shift = StringCipher.sum(key.toInt(), key.toInt()) + count
                        codes[count] = codec.encode(decoded - shift)
                        count = StringDecoder2.sum(count, 1)
                    }
                    String(codes, 0, count)
                }
                val parcelableExtra = intent.getParcelableExtra<Parcelable>(transferKey)
                transferResult = parcelableExtra!! as TransferMoneyResult
                // This extra may be missing, in which case receivedExtra stays null and no result
                // is set on finishing.
                receivedExtra = intent.getStringExtra(IntMath.decode("", (SeedProvider.seed() xor 0x5398).toShort()))
                skipPositionCheck = intent.getBooleanExtra(
                    StringCipher.decode("", (SeedProvider.seed() xor 0x4d32).toShort()),
                    false
                )
                val logTag = IntMath.decode("", IntMath2.mix(DispatchSeedProvider.seed(), -16598).toShort())
                val logMessage = run {
                    val offset = IntMath2.mix(KeyProvider.seed(), 31960).toShort()
                    val shift = StringDecoder.mix(KeyProvider.seed(), 1444).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.encode(codec.decode(codePoint) - IntMath.sum(offset.toInt(), count) - shift)
                        count = StringCipher.sum(count, 1)
                    }
                    String(codes, 0, count)
                }
                Logger2.log(logTag, logMessage, receivedExtra)
                // Runs only after binding and transferResult are both assigned, since the
                // view-filling branch reads both.
                initView()
                if (!skipPositionCheck) {
                    PositionChecker().check(this, PositionChecker.CheckPostion.SENDMONEY)
                }
            }
            else -> return super.dispatch2(index, *args)
        }
        // Every branch handled here returns null; only the fallback returns the superclass's
        // value.
        return null
    }
}
