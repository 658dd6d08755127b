/*
 * Base screen for agreeing to terms: onCreate inflates the terms layout and wires the title,
 * toolbar, bottom button and scroll listeners, then subclasses pass agreement items to setTerms
 * and implement showTermsDetail. Most members forward a numeric code to route, which reduces it
 * and runs the matching body. dispatch gives callers holding a code the same routing.
 */
package com.milevo.payapp.menu.terms.pds

import android.os.Bundle
import app.ui.AgreementItemBase
import app.ui.DispatchKey
import app.ui.OpenWebViewAction2
import app.ui.ResourceIds6
import app.ui.TermsDialogClickHandler
import app.ui.TermsLayoutBinding
import app.ui.TermsScrollListener
import app.ui.TermsStateUpdater
import com.milevo.payapp.base.compat.PaycoCompatActivity

abstract class PaycoTermsBaseActivity : PaycoCompatActivity() {
    var termsTitle: String = ""

    lateinit var binding: TermsLayoutBinding

    // Member bodies are selected by a numeric code; unknown codes are passed on to the base class
    private fun route(code: Int, vararg args: Any?): Any? {
        // The divisor comes from DispatchKey at run time, so that value decides which op a code
        // reaches. The reduced op, not the original code, is what gets passed on to the base
        // class.
        val op = code % (0x586c8949 xor DispatchKey.value())
        when (op) {
            48 -> {
                val descriptionText = args[0] as String
                binding.titleText.text = descriptionText
            }

            // This case reuses an existing binding, so it needs binding already inflated.
            55 -> {
                setTitle(ResourceIds6.string.payco_terms_accessibility_title)
                binding.appBar.setNavigationClickListener(null)
                binding.bottomActionBar.setOnBottomActionButtonListener(
                    TermsDialogClickHandler(this)
                )
                binding.scrollView.setOnScrollChangeListener(
                    TermsScrollListener(this)
                )
            }

            56 -> {
                super.onCreate(args[0] as Bundle?)
                // binding must be set here before setTerms or any other case runs, because reading
                // an unset lateinit property throws.
                binding = TermsLayoutBinding.inflate(layoutInflater)
                setContentView(binding.root)
                setTitle(ResourceIds6.string.payco_terms_accessibility_title)
                binding.appBar.setNavigationClickListener(null)
                binding.bottomActionBar.setOnBottomActionButtonListener(
                    TermsDialogClickHandler(this)
                )
                binding.scrollView.setOnScrollChangeListener(
                    TermsScrollListener(this)
                )
            }

            else -> return super.dispatch(op, *args)
        }
        return null
    }

    private fun initConfig() {
        route(909805)
    }

    /**
     * Needs onCreate to have run first, since binding is read directly.
     */
    fun setTerms(agreements: List<AgreementItemBase>) {
        binding.termsView.setTerms(agreements)
        binding.termsView.setOnRequiredTermsAllAgreeCallback(
            TermsStateUpdater(this)
        )
        binding.termsView.setOnShowDetailLinkCallback(OpenWebViewAction2(this))
    }

    fun setDescriptionText(descriptionText: String) {
        route(485248, descriptionText)
    }

    abstract fun showTermsDetail(url: String)

    /**
     * super.onCreate runs inside route, so it still happens before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        route(715726, savedInstanceState)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }
}
