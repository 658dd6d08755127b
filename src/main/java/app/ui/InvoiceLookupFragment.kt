/*
 * Shows an invoice lookup screen backed by InvoiceLookupViewModel. On view creation it wires the
 * retry button, subscribes to the view model's LiveData and then asks for a refresh. When a lookup
 * arrives, the observer writes the notice text and rebuilds one ConcatAdapter list from a guide
 * section, a QR payment section, a menu section and a bottom spacer. A null lookup, or one without
 * categories, switches to the error view through setEnabled(true). Retry goes through clearInput,
 * so each refresh rebuilds the whole adapter chain.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ConcatAdapter
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView

class InvoiceLookupFragment : BaseBindingFragment<FragmentBinding2>(), StateSink {

    // Log tag, decoded from its obfuscated form when the fragment is created
    val TAG_LOG: String = run {
        val base = (MaskSeed.value() xor -27141).toShort()
        val offset = (MaskSeed.value() xor -708).toShort()
        // The array is sized by the string's char count, which is never below its code point
        // count, so index stays in bounds.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // Each code point is shifted within its CharShifter range by both seeds plus its
            // position, so a repeated character maps differently at each index.
            codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) + base + index + offset)
            index++
        }
        String(codes, 0, index)
    }

    private val adapterFactory: MenuConstants by lazy { MenuConstants() }

    val label: String = StringUnmasker.unmask("", (ShiftSeed.value() xor 0x3afa).toShort())

    public override fun createViewModel(): ViewModel = InvoiceLookupViewModel()

    /**
     * Does nothing once the fragment is invalid; otherwise it requests the lookup data again, and
     * it is also what the retry button runs.
     */
    public override fun clearInput() {
        if (isInvalid()) return
        (getViewModel() as InvoiceLookupViewModel).refresh()
    }

    /**
     * Passing true shows the error state, with the menu view set to the location error status and
     * the empty view visible; passing false hides both.
     */
    public override fun setEnabled(enable: Boolean) {
        if (isInvalid()) return
        with(binding!!) {
            if (enable) {
                menu.emptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR)
                menu.visibility = View.VISIBLE
                empty.visibility = View.VISIBLE
            } else {
                menu.visibility = View.GONE
                empty.visibility = View.GONE
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reloads through clearInput, so it is ignored after the fragment becomes invalid.
        binding!!.menu.setOnRetryBtnClickListener { clearInput() }
        bindObservers()
        (getViewModel() as InvoiceLookupViewModel).refresh()
    }

    public override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentBinding2 {
        return FragmentBinding2.inflate(inflater, container, attach)
    }

    private fun bindObservers() {
        (getViewModel() as InvoiceLookupViewModel).noticeList.observe(viewLifecycleOwner, Observer { lookup ->
            if (isInvalid()) return@Observer
            // A null lookup is treated as a failure and only shows the error state.
            if (lookup == null) {
                setEnabled(true)
                return@Observer
            }
            with(binding!!) {
                list.setText(lookup.noticeList)
                val categories = lookup.categoryList
                // With no categories, the notice text is kept, the error state is shown and the
                // formatted lookup is logged, and no adapters are built.
                if (categories == null || categories.isEmpty()) {
                    setEnabled(true)
                    val details = ObjectFormatter.format(lookup)
                    val prefix = StringUnmasker.unscramble("", (OffsetSeed.value() xor 0x6593).toShort())
                    DebugLog.print(TAG_LOG, prefix + details)
                    return@Observer
                }
                // the lazily created factory is resolved before each adapter is built
                adapterFactory
                val activity = activity as Activity?
                val guideAdapter = ViewItemAdapter(activity)
                val guideItems = mutableListOf<ViewItem>()
                guideItems.add(
                    CustomHeaderItem(
                        ViewItemAdapter.ViewType.HEADER.value,
                        PaycoApplication.instance.getString(R.string.invoice_lookup_guide)
                    )
                )
                // Categories with an empty name are skipped. For example, a named category with
                // three register items adds an info item, those three items and a section end,
                // which is five entries.
                for (category in categories) {
                    if (!TextUtils.isEmpty(category.name)) {
                        // The category and its items are marked opened, so every section starts
                        // expanded.
                        category.isOpened = true
                        guideItems.add(CustomInfoItem(category, true))
                        val registerItems = category.registerItems
                        if (registerItems != null && registerItems.isNotEmpty()) {
                            registerItems.forEachIndexed { index, item ->
                                item.viewType = ViewItemAdapter.ViewType.REGISTER_ITEM.value
                                // Every item except the last in its category draws a divider.
                                item.showDivider = index != registerItems.lastIndex
                                item.isOpened = true
                                guideItems.add(item)
                            }
                        } else {
                            // A named category without register items still gets a placeholder
                            // row.
                            guideItems.add(EmptyRegisterItem())
                        }
                        guideItems.add(SectionEndItem())
                    }
                }
                guideAdapter.setItems(guideItems)
                adapterFactory
                val qrAdapter = QrPaymentAdapter(ActivityQrCodeClickListener(activity))
                adapterFactory
                // The menu adapter is filled from the lookup's QR list.
                val qrPayment = lookup.qrList
                val allMenuAdapter = AllMenuAdapter2()
                allMenuAdapter.setMenus(qrPayment)
                // The order of this array is the on-screen order: guide, QR payment, menu, then a
                // 40f spacer at the end.
                val adapters = arrayOf(
                    guideAdapter,
                    qrAdapter,
                    allMenuAdapter,
                    SpacerAdapter(40f)
                )
                recycler.adapter = ConcatAdapter(*adapters)
            }
        })
        (getViewModel() as InvoiceLookupViewModel).categoryList.observe(viewLifecycleOwner, FlagObserver(this))
    }

    companion object {
        @JvmStatic
        public fun newInstance(): InvoiceLookupFragment {
            return InvoiceLookupFragment()
        }
    }
}
