/*
 * Runs direct document registration. On create it observes RegisterViewModel and requests terms
 * info using a value from the launching intent. showRegisterResult then takes one of three paths
 * for a RegisterRequest: a blank message shows an error and logs the request, empty terms launch
 * the next screen with REQUEST_KEY_REGISTER, and otherwise the terms are submitted. When the
 * launched screen returns, the activity finishes, passing RESULT_CODE_REGISTER_SUCCESS on only if
 * that screen reported it.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.direct

import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.R
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24MvvmBaseActivity

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CreateSeed
import app.ui.IntMath
import app.ui.Logger
import app.ui.RegisterDataObserver
import app.ui.RegisterRequest
import app.ui.RegisterRequestLog
import app.ui.RegisterStatusObserver
import app.ui.RegisterViewModel
import app.ui.ResultHelper
import app.ui.RetryTypeHolder
import app.ui.SeedMath
import app.ui.SeedMixer
import app.ui.SharedSeed
import app.ui.TextCipher
import app.ui.TextDecoder
import app.ui.TokenSeed

class InvoiceGov24DocumentDirectRegisterActivity : InvoiceGov24MvvmBaseActivity() {

    override fun createViewModel() = RegisterViewModel()

    override fun observeState() {
        (getViewModel() as RegisterViewModel).run {
            registerLiveData.observe(
                this@InvoiceGov24DocumentDirectRegisterActivity,
                RegisterDataObserver(this@InvoiceGov24DocumentDirectRegisterActivity)
            )
            statusLiveData.observe(
                this@InvoiceGov24DocumentDirectRegisterActivity,
                RegisterStatusObserver(this@InvoiceGov24DocumentDirectRegisterActivity)
            )
        }
    }

    override fun setupView() {}

    override fun retry(type: RetryTypeHolder.RETRY_TYPE) {
        when(type) {
            // This extra key comes from a different derivation than the one in onCreate. Both must
            // yield the same key, or requestTermsInfo receives null.
            RetryTypeHolder.RETRY_TYPE.REGISTER_TERMS_INFO -> (getViewModel() as RegisterViewModel).requestTermsInfo(
                intent.getStringExtra(TextCipher.decode("", SeedMixer.mask(SharedSeed.value(), -16594).toShort()))
            )
            else -> {}
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the terms request is sent.
        observeState()
        // Extra key is decoded at runtime
        val keySeed = SeedMath.offset(TokenSeed.value(), 21174).toShort()
        val keyCodes = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        // Builds the extra key one code point at a time. From each decoded point it subtracts the
        // doubled seed combined with the position, then re-encodes it. keyLength bounds the String
        // to the filled slots.
        while (keyIterator.hasMore()) {
            val codePoint = keyIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            keyCodes[keyLength] = codec.encode(
                codec.decode(codePoint) - IntMath.combine(TextDecoder.sum(keySeed.toInt(), keySeed.toInt()), keyLength)
            )
            keyLength = TextDecoder.sum(keyLength, 1)
        }
        (getViewModel() as RegisterViewModel).requestTermsInfo(intent.getStringExtra(String(keyCodes, 0, keyLength)))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code finishes the activity. Only the success code is copied
        // into setResult, so the caller sees its default result in every other case.
        if (requestCode == REQUEST_KEY_REGISTER) {
            if (resultCode == RESULT_CODE_REGISTER_SUCCESS) {
                setResult(RESULT_CODE_REGISTER_SUCCESS)
            }
            finish()
        }
    }

    companion object {
        /**
         * Request code passed to ResultHelper.launch and matched in onActivityResult.
         */
        const val REQUEST_KEY_REGISTER = 12110
        /**
         * Result code that is forwarded to this activity's caller.
         */
        const val RESULT_CODE_REGISTER_SUCCESS = 329

        @JvmStatic
        fun showRegisterResult(result: RegisterRequest, activity: InvoiceGov24DocumentDirectRegisterActivity, terms: List<*>?) {
            // A null or blank message is treated as a server failure, whatever the other fields
            // hold.
            if (result.message.isNullOrBlank()) {
                activity.showMessage(activity.getString(R.string.invoice_gov24_server_error))
                val requestText = RegisterRequestLog.format(result)
                // Log prefix and tag are decoded at runtime
                val prefixSeed = (CreateSeed.value() xor 0xffffcdb5.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                // Builds the log prefix. Each decoded point is mixed with the seed mixed with its
                // position.
                while (prefixIterator.hasMore()) {
                    val codePoint = prefixIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    prefixCodes[prefixLength] = codec.encode(
                        TextCipher.mix(TextCipher.mix(prefixSeed.toInt(), prefixLength), decoded)
                    )
                    prefixLength = TextDecoder.sum(prefixLength, 1)
                }
                // The prefix goes in front of the formatted request, so the log line carries both.
                val logMessage = String(prefixCodes, 0, prefixLength) + requestText
                val tagSeed = SeedMath.offset(SharedSeed.value(), -31080).toShort()
                val tagMask = (SharedSeed.value() xor 0xffffa68d.toInt()).toShort()
                val tagCodes = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagLength = 0
                // Builds the log tag. Each point is mixed with the seed plus its position, and the
                // mask is then subtracted.
                while (tagIterator.hasMore()) {
                    val codePoint = tagIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    tagCodes[tagLength] = codec.encode(
                        TextCipher.mix(tagSeed + tagLength, codec.decode(codePoint)) - tagMask
                    )
                    tagLength = TextDecoder.sum(tagLength, 1)
                }
                Logger.log(String(tagCodes, 0, tagLength), logMessage)
            } else {
                // A null or empty terms list skips submitTerms and goes straight to the launched
                // screen, carrying the message.
                if (terms.isNullOrEmpty()) {
                    ResultHelper.launch(activity, result.message, REQUEST_KEY_REGISTER)
                } else {
                    (activity.getViewModel() as RegisterViewModel).submitTerms(result.id, terms, result.message)
                }
            }
        }
    }
}
