/*
 * Builds a list screen from an InvoiceSummary2: notices, a banner and a flat item list of
 * registered and categorized corps shown through LookupAdapter. onViewCreated creates the adapter,
 * wires the empty view's retry button, observes the view model's result and error LiveData, then
 * requests an update. renderState turns one summary into items, or shows the empty view and logs
 * the summary as JSON when there are no categorized corps. renderState, clearInput and setEnabled
 * all return early when isInvalid() is true.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView
import com.milevo.payapp.toast.logger.Log2

class ArgsFragment : BaseBindingFragment<SwapViewModel, BannerBinding9>(), StateSink {
    /**
     * Null until onViewCreated, so an earlier renderState skips submitItems through the safe call.
     */
    private var adapter: LookupAdapter? = null
    /**
     * Log2 tag that renderState uses for its empty-list error.
     */
    private val logTag = StringCodec.decode("", (SeedTable.getIntValue() xor -5681).toShort())
    private val screenTag = StringCipher.decode("", (SaltTable.getIntValue() xor 4567).toShort())

    override fun createViewModel(): SwapViewModel {
        return SwapViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerBinding9 {
        return BannerBinding9.inflate(inflater, parent, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = LookupAdapter(activity)

        binding.emptyView.setOnRetryBtnClickListener(EmptyStateListener(this))

        viewModel.resultLiveData
            .observe(viewLifecycleOwner, CallbackObserverAdapter(ResultCallback(this)))

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            LoadingObserver(this)
        )

        viewModel.requestUpdate()
    }

    private fun refreshView() {
        viewModel.resultLiveData
            .observe(viewLifecycleOwner, CallbackObserverAdapter(ResultCallback(this)))

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            LoadingObserver(this)
        )
    }

    override fun clearInput() {
        if (isInvalid()) return
        viewModel.requestUpdate(true)
    }

    /**
     * true shows the empty view with the TARGET_COUPON_LOCATION_ERROR status and its background;
     * false sets both to GONE so they take no layout space.
     */
    override fun setEnabled(enabled: Boolean) {
        if (isInvalid()) return
        if (enabled) {
            binding.emptyView.setStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR)
            binding.emptyView.setVisibility(View.VISIBLE)
            binding.emptyBackground.setVisibility(View.VISIBLE)
        } else {
            binding.emptyView.setVisibility(View.GONE)
            binding.emptyBackground.setVisibility(View.GONE)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ArgsFragment {
            return ArgsFragment()
        }

        @JvmStatic
        fun renderState(fragment: ArgsFragment, summary: InvoiceSummary2) {
            if (fragment.isInvalid()) {
                return
            }

            // 공지
            fragment.binding.noticeView.setNotices(summary.noticeList)

            // 배너
            fragment.binding.bannerView.setBanner(summary.banner)

            // 기업 조회
            val tempList = ArrayList<Any>()

            // Adds one CustomDocsRequest with a mutable copy of the registered corps and the
            // cached flag, only when that list is non-null and non-empty.
            summary.registeredCorpList?.takeIf { it.isNotEmpty() }?.let { list ->
                CustomDocsRequest(list.toMutableList(), summary.isCachedRequest).let { customDocsRequest ->
                    tempList.add(customDocsRequest)
                }
            }
            // The guide header is added whether or not registered corps exist.
            CustomHeaderItem(LookupAdapter.ViewType.HEADER.value, fragment.getString(R.string.invoice_register_guide)).let { customHeaderItem ->
                tempList.add(customHeaderItem)
            }

            val list = summary.categorizedCorpList
            if (!list.isNullOrEmpty()) {
                // Categories whose name is null or empty add nothing. Example: X with corps [a, b]
                // and Y with none give Info(X), a, b, spacer, Info(Y), EmptyItem; a gets
                // hideIndicator true and b, the last, gets false.
                list.forEachIndexed { index, it ->
                    if (!TextUtils.isEmpty(it.categoryName)) {
                        CustomInfoItem(it, true).let { customInfoItem ->
                            tempList.add(customInfoItem)
                        }

                        // The let block yields Unit, so the elvis branch adds an EmptyItem only
                        // when corpList is null or empty.
                        it.corpList?.takeIf { it.isNotEmpty() }?.let { customList ->
                            customList.forEachIndexed { customIndex, it ->
                                it.viewType = LookupAdapter.ViewType.REGISTER_ITEM.value
                                it.hideIndicator = customIndex != customList.lastIndex
                                tempList.add(it)
                            }
                        } ?: EmptyItem().let { emptyItem ->
                            tempList.add(emptyItem)
                        }

                        // This is checked against the whole category list, so the final category
                        // gets no spacer.
                        if (index != list.lastIndex) {
                            val betweenCategorySpaceItem = BetweenCategorySpaceItem()
                            tempList.add(betweenCategorySpaceItem)
                        }
                    }
                }

                val footerItem = SizedItem(LookupAdapter.ViewType.FOOTER.value)
                tempList.add(footerItem)

                fragment.setEnabled(false)
                fragment.binding.recyclerView.setAdapter(fragment.adapter)
                fragment.adapter?.submitItems(tempList)
            } else {
                // Nothing is submitted here, so the RecyclerView keeps any items it already shows.
                fragment.setEnabled(true)

                val json = summary.toJsonObjectString()

                // The message prefix is kept encoded and decoded one code point at a time
                val key = (MaskTable.getIntValue() xor -9456).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.charOf(codec.codeOf(codePoint) + key + index)
                    index++
                }
                // Only the first index slots were filled, so the string is cut to that count.
                val prefix = String(codes, 0, index)

                // Logs the prefix followed by the summary's JSON under logTag.
                Log2.e.printSend(fragment.logTag, "$prefix$json")
            }
        }
    }
}
