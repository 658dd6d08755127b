/*
 * Lets the user create or edit a package of selected documents with a name and a memo. onCreate
 * inflates the binding, reads an optional package from the launching intent, registers view-model
 * observers and calls initViews; when a package was passed, it also observes the created package
 * and the selected count, and asks the view model to load that package. Documents come back
 * through onActivityResult as a list that replaces the rows in selectedDocsLayout. Removing a row
 * or returning from the picker re-runs isPositiveEnabled, which refreshes the count badge and the
 * add button and decides whether the bottom positive button is enabled. The companion helpers take
 * the activity as a parameter and read its private binding.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.packages.register
import app.ui.SoftInputHelper

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.ViewModel

import com.milevo.payapp.R
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24Package
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24SelectedDocView

import app.ui.BottomActionListener
import app.ui.CharCodec
import app.ui.CipherOps
import app.ui.CipherSeed
import app.ui.CodePointIterator
import app.ui.ConfirmClickListener
import app.ui.DataObserver
import app.ui.EditorActionListener
import app.ui.IntMath
import app.ui.PackageObserver
import app.ui.RegisterBinding
import app.ui.RegisterViewModel
import app.ui.SearchTextWatcher
import app.ui.SecondEditorActionListener
import app.ui.SelectedCountObserver

class InvoiceGov24PackageRegisterActivity : PaycoMvvmBaseActivity() {

    companion object {
        /**
         * Request code that, together with RESULT_OK, makes onActivityResult accept the returned
         * document list.
         */
        const val RC_SHOW_INVOICE_DOCS = 50

        /**
         * Besides returning a value, this updates the count text and hides it at zero, and makes
         * the add button invisible (keeping its space) once five or more rows exist. It returns
         * true only when the name field is not blank and at least one row is present, so three
         * rows with an empty name gives false.
         */
        @JvmStatic
        fun isPositiveEnabled(activity: InvoiceGov24PackageRegisterActivity): Boolean {
            val registeredDocsCount = activity.binding.selectedDocsLayout.childCount
            activity.binding.selectedCountText.text = registeredDocsCount.toString()
            activity.binding.selectedCountText.visibility =
                if (registeredDocsCount == 0) View.GONE else View.VISIBLE
            activity.binding.addDocButton.visibility =
                if (registeredDocsCount >= 5) View.INVISIBLE else View.VISIBLE
            return activity.binding.nameEditText.inputText.isNullOrBlank().not() && registeredDocsCount != 0
        }

        /**
         * On Done in the name field, focus moves to the memo field and the action is consumed; any
         * other action returns false so default handling runs. v and event are not read.
         */
        @JvmStatic
        fun handleEditorAction(
            activity: InvoiceGov24PackageRegisterActivity,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.binding.nameEditText.clearFocus()
                activity.binding.memoEditText.editText.requestFocus()
                return true
            }
            return false
        }

        /**
         * On Done in the memo field, focus is dropped and the keyboard is hidden, ending the input
         * sequence.
         */
        @JvmStatic
        fun handleSecondEditorAction(
            activity: InvoiceGov24PackageRegisterActivity,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.binding.memoEditText.clearFocus()
                SoftInputHelper.hideKeyboard(activity.binding.memoEditText)
                return true
            }
            return false
        }

        /**
         * Walks the rows in layout order and skips children that are not selected-doc views. It
         * keeps the item of each view whose selected flag is false and whose item is non-null, and
         * returns an empty list when none qualify.
         */
        @JvmStatic
        fun collectSelectedItems(activity: InvoiceGov24PackageRegisterActivity): ArrayList<InvoiceGov24RegisterSearchItem> {
            return arrayListOf<InvoiceGov24RegisterSearchItem>().apply {
                activity.binding.selectedDocsLayout.children.filterIsInstance<InvoiceGov24SelectedDocView>().forEach { docView ->
                    if (docView.selected.not() && docView.item != null) {
                        add(docView.item)
                    }
                }
            }
        }
    }

    private lateinit var binding: RegisterBinding
    /**
     * Null means create mode; a non-null value switches the title, the extra observers and the
     * button label, and triggers loading.
     */
    private var registerPackage: InvoiceGov24Package? = null

    private val searchTextWatcher = SearchTextWatcher(this)

    /**
     * One listener is shared by every row, and the clicked view itself is removed. The positive
     * button is then recomputed because the row count changed.
     */
    private val selectedDocRemoveListener = View.OnClickListener { v ->
        binding.selectedDocsLayout.removeView(v)
        binding.bottomActionButton.setPositiveButtonEnable(isPositiveEnabled(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra key is computed at runtime; a missing extra leaves the activity in create
        // mode.
        registerPackage =
            intent.getParcelableExtra<InvoiceGov24Package>(
                CipherOps.decode("", (CipherSeed.current() xor 0x4a7f).toShort())
            )

        // The cast relies on createViewModel returning RegisterViewModel. toastMessage is observed
        // in both modes, the other two only in edit mode.
        with(viewModel as RegisterViewModel) {
            toastMessage.observe(this@InvoiceGov24PackageRegisterActivity, DataObserver(this@InvoiceGov24PackageRegisterActivity))
            if (registerPackage != null) {
                createdPackage.observe(this@InvoiceGov24PackageRegisterActivity, PackageObserver(this@InvoiceGov24PackageRegisterActivity))
                selectedCount.observe(this@InvoiceGov24PackageRegisterActivity, SelectedCountObserver(this@InvoiceGov24PackageRegisterActivity))
            }
        }

        // Must run after registerPackage is read, because initViews picks the title from it.
        initViews()

        registerPackage?.let {
            binding.bottomActionButton.setPositiveButtonLabel(getString(R.string.invoice_save))
            val registerViewModel = viewModel as RegisterViewModel
            // Called only after the observers are registered and the views are initialised.
            registerViewModel.loadPackage(it)
        }
    }

    private fun initViews() {
        binding.appBar
            .setBackClickListener(null)
            .setTitleText(getString(if (registerPackage != null) R.string.invoice_modify_package else R.string.invoice_create_package))
            .setTheme(R.color.invoice_base_menu_bg, R.color.invoice_primary_31B1Fe)

        binding.addDocButton.setOnClickListener(ConfirmClickListener(this))

        // One watcher instance serves both the name and the memo field.
        binding.nameEditText.editText.addTextChangedListener(searchTextWatcher)
        binding.nameEditText.setOnEditorActionListener(EditorActionListener(this))

        binding.memoEditText.editText.addTextChangedListener(searchTextWatcher)
        binding.memoEditText.setOnEditorActionListener(SecondEditorActionListener(this))

        binding.bottomActionButton.setOnBottomActionButtonListener(BottomActionListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a non-OK result leaves the rows unchanged.
        if (requestCode == RC_SHOW_INVOICE_DOCS && resultCode == RESULT_OK) {
            val registerItems: ArrayList<InvoiceGov24RegisterSearchItem>? = if (data == null) {
                null
            } else {
                // The extra name is built at runtime from an encoded literal
                val seed = CipherSeed.current()
                val offset = ((seed or 0x1d19) and (seed.inv() or 7449.inv())).toShort()
                val shift = (CipherSeed.current() xor 0x25e2).toShort()
                // The buffer is sized to the literal's length, and index counts the code points
                // actually written. Only that prefix becomes the key.
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                // Each code point goes through its codec's decode, is shifted by offset plus its
                // position and reduced by shift, then re-encoded.
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    codePoints[index] = codec.encode(CipherOps.add(IntMath.add(offset.toInt(), index), decoded) - shift)
                    index = IntMath.add(index, 1)
                }
                data.getParcelableArrayListExtra<InvoiceGov24RegisterSearchItem>(String(codePoints, 0, index))
            }
            // A missing or empty list keeps the existing rows. A non-empty list replaces all of
            // them, in the order returned.
            if (!registerItems.isNullOrEmpty()) {
                binding.selectedDocsLayout.removeAllViews()
                registerItems.forEach { item ->
                    binding.selectedDocsLayout.addView(
                        InvoiceGov24SelectedDocView(
                            this,
                            item,
                            selectedDocRemoveListener
                        )
                    )
                }
            }
            // Runs even when nothing was returned, so the badge, the add button and the positive
            // button always match the current rows.
            binding.bottomActionButton.setPositiveButtonEnable(isPositiveEnabled(this))
        }
    }

    /**
     * onCreate casts viewModel to RegisterViewModel, so this must return that type.
     */
    override fun createViewModel(): ViewModel {
        return RegisterViewModel()
    }

}
