/*
 * Shows one customer's details: onCreate inflates the layout, reads a customer id and center info
 * from intent extras whose names are rebuilt at runtime, puts the id into the app bar title and
 * header, then adds one InvoiceGuideInfoView row per office.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.sudo.detail

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGuideInfoView

import app.ui.ActivityInvoiceSeoulSudoDetailGuideBinding
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.CoreKey
import app.ui.GuideInfoContactClickListener
import app.ui.InvoiceSeoulSudoDetailGuideViewModel
import app.ui.KeyMixer
import app.ui.StringUnpacker

class InvoiceSeoulSudoDetailGuideActivity : PaycoMvvmBaseActivity() {
    override fun createViewModel(): ViewModel = InvoiceSeoulSudoDetailGuideViewModel()

    /**
     * Set in onCreate before any other use, so the !! accesses below depend on that order.
     */
    @JvmField var binding : ActivityInvoiceSeoulSudoDetailGuideBinding? = null
    @JvmField var customerId : String? = null
    @JvmField var centerInfo : InvoiceCustomerCenterInfo? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInvoiceSeoulSudoDetailGuideBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The extra key is stored encoded and decoded here at runtime
        val keyShort = KeyMixer.mix(CoreKey.value(), -11965).toShort()
        val keyChars = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.of(codePoint)
            var decoded = codec.decode(codePoint)
            // (k and k) + (k or k) equals 2k, so the start is twice keyShort plus the index:
            // keyShort 5, index 1 gives 11.
            var sum = (keyShort.toInt() and keyShort.toInt()) + (keyShort.toInt() or keyShort.toInt()) + keyIndex
            // Adds decoded into sum with XOR for the bits and a shifted AND for the carry until no
            // carry is left: 11 and 3 give 8 with carry 6, then 14 with carry 0.
            while (decoded != 0) {
                val partial = sum xor decoded
                decoded = (sum and decoded) shl 1
                sum = partial
            }
            keyChars[keyIndex] = codec.encode(sum)
            keyIndex++
        }
        // customerId stays null if the intent lacks this extra.
        customerId = intent.getStringExtra(String(keyChars, 0, keyIndex))
        centerInfo = intent.getParcelableExtra(StringUnpacker.unpack("",
            KeyMixer.mix(CoreKey.value(), -23568).toShort(), (CoreKey.value() xor 0xffff85cf.toInt()).toShort()))

        binding!!.appBar.setNavigationListener(null).setTitle(getString(2131822608, customerId)).setTheme(2131100374, 2131100230)
        binding!!.titleText.text = getString(2131822614, customerId)

        binding!!.officeContainer.removeAllViews()

        // A null anywhere in this chain adds no rows; each contact button's listener gets its own
        // row view.
        centerInfo?.offices?.list?.forEach {
            val v = InvoiceGuideInfoView(this)
            v.binding.nameText.text = it.name
            v.binding.rangeText.text = it.range
            v.binding.contactText.text = it.contact
            v.binding.contactButton.setOnClickListener(GuideInfoContactClickListener(v))
            binding!!.officeContainer.addView(v)
        }
    }

    companion object
}
