/*
 * Runs the certificate step of a document application. It reads a request token from the launching
 * intent, attaches observers to CertViewModel and asks it for certificate info. When the screen
 * started with request code 231 returns OK, it builds the extra keys, reads the certificate path
 * and password and builds certResult. It then submits certResult with the token. A DOC_APPLY retry
 * resubmits the same certResult.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.auth.certificate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.R
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24MvvmBaseActivity

import app.ui.CertDataObserver
import app.ui.CertFileUtil
import app.ui.CertPasswordUtil
import app.ui.CertResultObserver
import app.ui.CertViewModel
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CreateSeed
import app.ui.IntMath
import app.ui.LaunchSeed
import app.ui.ResultSeed
import app.ui.RetryTypeHolder
import app.ui.SeedMath
import app.ui.SharedSeed
import app.ui.TextCipher
import app.ui.TextDecoder

class InvoiceGov24DocRegisterCertActivity : InvoiceGov24MvvmBaseActivity() {
    /**
     * Filled in onCreate from the intent extra. Wherever it is submitted, null is replaced with an
     * empty string.
     */
    @JvmField
    var requestToken: String? = null
    @JvmField
    var certResult: String? = null
    /**
     * Read only when certResult is built in onActivityResult, and passed through unchanged.
     */
    @JvmField
    var certData: String? = null

    companion object {
        /**
         * The extra key here and the key onCreate reads come from different runtime derivations.
         * They must resolve to the same text, or onCreate finds no token and shows the server
         * error.
         */
        @JvmStatic
        fun newIntent(context: Context, requestToken: String) =
            Intent(context, InvoiceGov24DocRegisterCertActivity::class.java)
                .putExtra(TextDecoder.decode("", SeedMath.offset(LaunchSeed.value(), 9487).toShort()), requestToken)
    }

    override fun createViewModel() = CertViewModel()

    /**
     * Both observers are bound to this activity's lifecycle. They receive the activity itself, so
     * view-model updates are handled through it.
     */
    override fun observeState() {
        (getViewModel() as CertViewModel).run {
            requestLiveData.observe(
                this@InvoiceGov24DocRegisterCertActivity, CertDataObserver(this@InvoiceGov24DocRegisterCertActivity)
            )
            resultLiveData.observe(
                this@InvoiceGov24DocRegisterCertActivity, CertResultObserver(this@InvoiceGov24DocRegisterCertActivity)
            )
        }
    }

    override fun setupView() {
    }

    /**
     * Only DOC_APPLY is handled. It resends the last certResult, which is an empty string if no
     * certificate has come back yet. Every other type is ignored.
     */
    override fun retry(type: RetryTypeHolder.RETRY_TYPE) {
        when (type) {
            RetryTypeHolder.RETRY_TYPE.DOC_APPLY -> {
                (getViewModel() as CertViewModel).submit(certResult ?: "", requestToken ?: "")
            }
            else -> {}
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestToken = intent.getStringExtra(
            TextCipher.unscramble("", (CreateSeed.value() xor 0xffff856d.toInt()).toShort())
        )
        // A missing or blank token stops setup after the error message. No observers are attached,
        // no request is sent, and the activity stays open.
        if (requestToken.isNullOrBlank()) {
            showMessage(getString(R.string.invoice_gov24_server_error))
            return
        }

        observeState()
        // Observers are attached before requestCertInfo, so the response has a handler when it
        // arrives.
        setupView()
        (getViewModel() as CertViewModel).requestCertInfo(requestToken ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored after the super call.
        if (requestCode == 231) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Extra keys are decoded at runtime
                val firstKeySeed = TextCipher.mask(ResultSeed.value(), 782).toShort()
                val firstKeyMask = (ResultSeed.value() xor 0x6037).toShort()
                val firstKeyCodes = IntArray("".length)
                val firstKeyIterator = CodePointIterator("")
                var firstKeyLength = 0
                // Builds the first extra key one code point at a time. Each point is decoded by
                // its codec, shifted by the seed plus its position, combined with the mask and
                // re-encoded. The key length counts the filled slots, so the String uses only
                // those.
                while (firstKeyIterator.hasMore()) {
                    val codePoint = firstKeyIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    firstKeyCodes[firstKeyLength] = codec.encode(
                        IntMath.combine(TextDecoder.sum(firstKeySeed + firstKeyLength, decoded), firstKeyMask.toInt())
                    )
                    firstKeyLength++
                }
                val certPath = data.getStringExtra(String(firstKeyCodes, 0, firstKeyLength))
                val generatePassword = data.getStringExtra(
                    TextCipher.decode("", (SharedSeed.value() xor 0x4a4e.inv()).toShort())
                )
                val lastKeySeed = TextCipher.mask(ResultSeed.value(), 3085).toShort()
                val lastKeyCodes = IntArray("".length)
                val lastKeyIterator = CodePointIterator("")
                var lastKeyLength = 0
                // Same scheme as the first key, but each point only subtracts the seed plus its
                // position, with no mask step.
                while (lastKeyIterator.hasMore()) {
                    val codePoint = lastKeyIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    lastKeyCodes[lastKeyLength] = codec.encode(decoded - (lastKeySeed + lastKeyLength))
                    lastKeyLength = TextDecoder.sum(lastKeyLength, 1)
                }
                // The generated password is the first argument. The value stored under the last
                // key is the second.
                val certPasswordHash = CertPasswordUtil.encrypt(
                    generatePassword, data.getStringExtra(String(lastKeyCodes, 0, lastKeyLength))
                )

                // Kept in the field so a later DOC_APPLY retry can resend it.
                certResult = CertFileUtil.createCertResult(certPath, certPasswordHash, certData, requestToken)
                (getViewModel() as CertViewModel).submit(certResult ?: "", requestToken ?: "")
            } else {
                // A cancelled result or missing data closes the screen without submitting.
                finish()
            }
        }
    }
}
