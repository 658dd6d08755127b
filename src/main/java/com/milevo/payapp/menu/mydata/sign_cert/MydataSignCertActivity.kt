/*
 * Collects a certificate password on a virtual keypad. If the password opens the certificate named
 * by a launching intent extra, the screen returns that value with the keypad's encrypted data and
 * key as a RESULT_OK result. onCreate inflates the binding and then calls setupViews, which reads
 * the certificate value from the intent and wires the confirm, clear and keypad listeners only if
 * that value is present and not blank. The companion methods take an activity instance and
 * force-unwrap its binding, so they require onCreate to have run. Several extra keys and messages
 * are built at runtime by code-point loops driven by seed values.
 */
package com.milevo.payapp.menu.mydata.sign_cert

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ellazo.android.util.CertSet
import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.CertFileUtil
import app.ui.CertPasswordUtil
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.PaycoAlertDialog
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.KeyProvider2
import app.ui.MydataSignCertBinding
import app.ui.ScreenHelper
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SignCertClearClickListener
import app.ui.SignCertConfirmClickListener
import app.ui.SignCertKeypadListener
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoderD
import kotlin.jvm.JvmStatic

/**
 * 공동 인증서 비밀번호 입력 화면
 */
class MydataSignCertActivity : PaycoCompatActivity() {
    /**
     * Null until onCreate inflates it; every later access uses !!.
     */
    private var binding: MydataSignCertBinding? = null
    private var intentValue: String? = null
    private val extraKey: String

    init {
        // The loop walks the source code points, adds an amount mixed from this seed and the index
        // to each, and re-encodes it. The resulting string has one char per processed code point.
        val seed = IntMath.mix(SeedProvider2.get(), -14631).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.decode(codePoint)
            codes[index] = codec.encode(StringDecoderD.combine(seed, index) + code)
            index++
        }
        extraKey = String(codes, 0, index)
    }

    companion object Companion {
        // Checks the keypad input against the certificate and returns the result to the caller
        @JvmStatic
        fun finishWithResult(activity: MydataSignCertActivity) {
            val inputCodes = activity.binding!!.keypad.inputCodes
            // With no keypad input, a toast is shown and the method returns early, so the screen
            // stays open and no result is set.
            if (inputCodes.isEmpty()) {
                val seed = (SeedProvider2.get() xor -1298).toShort().toInt()
                val offset = IntMath.mix(SeedProvider2.get(), -11312).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.decode(codePoint)
                    // Like the init loop, but each code point gets the index-adjusted seed added
                    // and the offset subtracted.
                    codes[index] = codec.encode(StringDecoder.add(IntMath2.add(seed, index), code) - offset)
                    index++
                }
                Toast.makeText(activity, String(codes, 0, index), Toast.LENGTH_SHORT).show()
                return
            }
            // The password is derived from both the typed codes and the keypad's input key, so
            // both must come from the same keypad session.
            val password = CertPasswordUtil.toPassword(inputCodes, activity.binding!!.keypad.inputKey)
            // A null from openCert means the password did not open the certificate. The user gets
            // a toast and cleared inputs and can retry on the same screen.
            if (CertFileUtil.openCert(activity.intentValue, password) == null) {
                Toast.makeText(activity, StringDecoder.decode("", IntMath2.mix(SeedProvider.get(), -12859).toShort()), Toast.LENGTH_SHORT).show()
                resetInputs(activity)
                return
            }
            // The result carries three extras: the certificate value, the encrypted data and the
            // encrypted key, each under a key computed at call time.
            val intent = Intent()
            val value = activity.intentValue
            intent.putExtra(StringDecoder2.decode("", IntMath.mix(SeedProvider2.get(), -18503).toShort(), (SeedProvider2.get() xor -17297).toShort()), value)
            val encryptedData = activity.binding!!.keypad.getEncryptedData()
            intent.putExtra(IntMath2.decode("", (KeyProvider2.get() xor 2810).toShort()), encryptedData)
            val encryptedKey = activity.binding!!.keypad.getEncryptedKey()
            intent.putExtra(StringDecoderD.decode("", (SeedProvider3.get() xor 3867).toShort()), encryptedKey)
            // Reached only after the certificate opened, so the caller sees RESULT_OK only when
            // the password was accepted.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        @JvmStatic
        fun startCertSign(activity: Activity, set: CertSet) {
            activity.startActivity(Intent(activity, MydataSignCertActivity::class.java))
        }

        @JvmStatic
        fun resetInputs(activity: MydataSignCertActivity) {
            // Clears the keypad's stored codes, empties the shown password and hides the clear
            // button, returning the screen to its empty-input state.
            activity.binding!!.keypad.clear()
            activity.binding!!.passwordText.text = ""
            activity.binding!!.clearButton.visibility = View.GONE
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews runs, because setupViews dereferences it.
        binding = MydataSignCertBinding.inflate(getLayoutInflater())
        setContentView(binding!!.root)
        setupViews()
    }

    private fun setupViews() {
        ScreenHelper.setLightStatusBar(this, false)
        ScreenHelper.setStatusBarColor(this, Color.BLACK)
        val seed = (SeedProvider3.get() xor 0x4011).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.decode(codePoint)
            // Builds the intent extra key. Each code point is shifted by three times the seed plus
            // its index, and index is advanced with StringDecoder.add.
            codes[index] = codec.encode(StringDecoder.add(StringDecoder.add(IntMath2.add(seed + seed, seed), index), code))
            index = StringDecoder.add(index, 1)
        }
        intentValue = getIntent().getStringExtra(String(codes, 0, index))
        // A missing or blank value shows the certificate-expired alert and returns before any
        // listener is set, so the confirm, clear and keypad controls never get these handlers.
        if (intentValue == null || intentValue!!.isBlank()) {
            PaycoAlertDialog.showAlert(this, getString(R.string.certificate_expired_error), true)
            return
        }
        binding!!.confirmButton.setOnClickListener(SignCertConfirmClickListener(this))
        binding!!.clearButton.setOnClickListener(SignCertClearClickListener(this))
        binding!!.keypad.setOnVirtualQwertyKeypadListener(SignCertKeypadListener(this))
    }
}
