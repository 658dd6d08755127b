/*
 * Runs the terms step of account registration. onCreate inflates the layout, reads an optional
 * inflow path from the launching intent, fills the header text from ProfileInfo, attaches listener
 * objects that each receive this activity, observes five view-model streams and asks the view
 * model to load terms. updatePositiveButton enables the submit button from the public
 * inputRequired and inputValid fields. When a child started with REQUEST_CODE returns RESULT_OK,
 * this activity returns RESULT_OK to its own caller and closes; any other result reloads the
 * terms.
 */
package com.milevo.payapp.menu.account.regist
import app.ui.Logger2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.milevo.payapp.base.BaseActivity
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity
import app.ui.AccountRegistTermsBinding
import app.ui.AccountRegistTermsViewModel
import app.ui.AppInflow.AppInflowPath
import app.ui.AppLog
import app.ui.BannerInfoObserver
import app.ui.CancelClickListener
import app.ui.ClassKey
import app.ui.CodePointCodec
import app.ui.CodePointIterator
import app.ui.ErrorObserver
import app.ui.InputFocusChangeListener
import app.ui.InputTextWatcher
import app.ui.IntMath
import app.ui.LabelDecoder
import app.ui.MemberKey
import app.ui.MessageDecoder
import app.ui.MessageKey
import app.ui.ProfileInfo
import app.ui.ProgressObserver
import app.ui.RegistStateObserver
import app.ui.SubmitActionListener
import app.ui.TermsAllCheckedListener
import app.ui.TermsListObserver
import app.ui.TextDecoder
import app.ui.TextUtil

class AccountRegistTermsActivity : PaycoCompatLoginActivity() {
    companion object {
        /**
         * onActivityResult acts only on this code; results for other codes are logged and ignored.
         */
        const val REQUEST_CODE = 1000

        /**
         * Built once, when the companion is initialized, by passing two shorts derived from
         * ClassKey.key() to TextDecoder.decodePair.
         */
        @JvmField
        val EXTRA_KEY: String = run {
            val shift = TextDecoder.mix(ClassKey.key(), -6501).toShort()
            val key = ClassKey.key()
            TextDecoder.decodePair(
                "", shift,
                (((-7397).inv() and key) or (key.inv() and 0x1ce4.inv())).toShort()
            )
        }

        /**
         * No extra is attached, so onCreate gets a null inflowPath: corpView falls back to
         * AppInflowPath.DEFAULT, while loadTerms receives null.
         */
        @JvmStatic
        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, AccountRegistTermsActivity::class.java), requestCode)
        }

        @JvmStatic
        fun launch(activity: Activity, requestCode: Int, path: AppInflowPath) {
            val intent = Intent(activity, AccountRegistTermsActivity::class.java)
            // The key is computed the same way as in onCreate, from MemberKey.key() and -32403, so
            // the two expressions must change together or the path is lost.
            intent.putExtra(TextDecoder.decode("", LabelDecoder.mix(MemberKey.key(), -32403).toShort()), path)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Nothing in this class assigns these two flags, so both stay false until they are set from
     * outside; updatePositiveButton is their only reader here.
     */
    var inputRequired: Boolean = false
    var inputValid: Boolean = false
    lateinit var binding: AccountRegistTermsBinding
    var inflowPath: AppInflowPath? = null
    var inputText: String? = null
    var corpName: String? = null
    private val logTag: String = run {
        val key = MemberKey.key()
        LabelDecoder.decode("", ((key or 0xffffd399.toInt()) and (key.inv() or (-11367).inv())).toShort())
    }
    /**
     * The view model is created on first access, which is in onCreate, and ViewModelProvider keeps
     * it for this activity across configuration changes.
     */
    private val viewModel: AccountRegistTermsViewModel by lazy {
        ViewModelProvider(this)[AccountRegistTermsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before bindListeners and the observers run, because a lateinit read
        // before assignment throws.
        binding = AccountRegistTermsBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // The safe cast yields null when the extra is missing or has another type.
        inflowPath = intent.getSerializableExtra(
            TextDecoder.decode("", LabelDecoder.mix(MemberKey.key(), -32403).toShort())
        ) as? AppInflowPath

        binding.appBar.withNavigation(null)
            .withTitle(getString(2131824841))
            .setTheme(2131100374, 2131100230)
        setNeedAnimationForFinish(true, BaseActivity.AnimationType.Horizontal)

        val info = ProfileInfo.getInstance(this)
        binding.mainTextView.text = TextUtil.toDisplayText(info.mainText)
        // GONE also frees the subtitle's space, so an empty value leaves no blank line.
        if (TextUtil.isEmpty(info.subText)) {
            binding.subTextView.visibility = View.GONE
        } else {
            binding.subTextView.visibility = View.VISIBLE
            binding.subTextView.text = info.subText
        }

        // This runs after inflowPath is read because corpView takes the path.
        bindListeners()
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.error.observe(this, ErrorObserver(this))
        viewModel.termsList.observe(this, TermsListObserver(this))
        viewModel.bannerInfo.observe(this, BannerInfoObserver(this))
        viewModel.registState.observe(this, RegistStateObserver(this))
        // Called on every onCreate, including recreation, after all observers are registered with
        // this activity as lifecycle owner.
        viewModel.loadTerms(inflowPath)
    }

    private fun bindListeners() {
        binding.apply {
            corpView.setAppInflowPath(inflowPath ?: AppInflowPath.DEFAULT)
            agreementView.setOnAllCheckedChangeListener(TermsAllCheckedListener(this@AccountRegistTermsActivity))
            cancelView.setOnClickListener(CancelClickListener(this@AccountRegistTermsActivity))
            inputView.setOnFocusChangeListener(InputFocusChangeListener(this@AccountRegistTermsActivity))
            inputView.addTextChangedListener(InputTextWatcher(this@AccountRegistTermsActivity))
            submitButton.setOnBottomActionButtonListener(SubmitActionListener(this@AccountRegistTermsActivity))
        }
    }

    // The positive button needs all terms agreed and, when an input is required, a valid input.
    fun updatePositiveButton(checked: Boolean) {
        Logger2.debug(logTag, MessageDecoder.decode("", TextDecoder.mix(MemberKey.key(), -25098).toShort()), checked)
        // Example: checked true, inputRequired true, inputValid false disables the button; with
        // inputRequired false it is enabled whatever inputValid holds.
        if (checked) {
            if (inputRequired) {
                if (inputValid) {
                    binding.submitButton.setPositiveButtonEnable(true)
                } else {
                    binding.submitButton.setPositiveButtonEnable(false)
                }
            } else {
                binding.submitButton.setPositiveButtonEnable(true)
            }
        } else {
            binding.submitButton.setPositiveButtonEnable(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Builds the log message from its encoded form
        val key = MessageKey.key()
        // Per-character offset base, derived from MessageKey.key().
        val shift = ((1583.inv() and key) or (key.inv() and 0x62f)).toShort()
        // The array is sized by char count, which is never smaller than the number of code points,
        // so codes[length] stays in range.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val offset = MessageDecoder.mix(shift.toInt(), shift.toInt()) + length
            // (offset and value) + (offset or value) equals offset + value; for example offset 5
            // and value 3 give 1 + 7 = 8.
            codes[length] = codec.fromValue((offset and value) + (offset or value))
            length = IntMath.sum(length, 1)
        }
        AppLog.d(logTag, String(codes, 0, length), requestCode, resultCode)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The caller sees success only after the child step itself succeeded.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Cancel and any other non-OK result reload the terms with the same inflowPath.
                viewModel.loadTerms(inflowPath)
            }
        }
    }

}
