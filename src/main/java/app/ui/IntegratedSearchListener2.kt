/*
 * Routes search screen callbacks into one selector, handleSearchAction, which acts on the
 * activity: it sets and runs a search for typed text, removes one saved word, or clears all saved
 * words. Each word case reaches the view model through the activity and calls refresh only after
 * the state reports a change.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord

/**
 * Callback implementation for PaycoIntegratedSearchActivity.
 */
class IntegratedSearchListener2(
    val activity: PaycoIntegratedSearchActivity,
) : CouponSearchCallback4 {

    private fun handleSearchAction(i: Int, vararg args: Any?): Any? {
        // Selection uses i modulo a value from MersenneRandom xored with a constant; an unmatched
        // remainder returns null without touching the activity.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7110 -> {
                val text = args[0] as String
                PaycoIntegratedSearchActivity.setSearchText(activity, text)

                val offset = (MersenneRandom.nextInt() xor -10879).toShort()
                val step = (MersenneRandom.nextInt() xor -17987).toShort()
                // Each code point read becomes one code: its measured value plus a key of (index ×
                // step) xor offset, e.g. index 2, step 3, offset 5 gives 6 xor 5 = 3; the
                // collected codes form the third search argument.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    val key = (length * step) xor offset.toInt()
                    codes[length] = strategy.transform(key + strategy.measure(code))
                    length++
                }
                PaycoIntegratedSearchActivity.performSearch(
                    activity, text, "", String(codes, 0, length)
                )
            }

            1180 -> {
                val word = args[0] as PaycoCouponSearchWord
                val viewModel = PaycoIntegratedSearchActivity.getViewModel(activity)
                // removeWord returns whether the word was present, so refresh runs only when the
                // saved list actually changed.
                if (CouponSearchViewModel.getState(viewModel).removeWord(word)) {
                    viewModel.refresh()
                }
            }

            1661 -> {
                val viewModel = PaycoIntegratedSearchActivity.getViewModel(activity)
                val couponSearchState = CouponSearchViewModel.getState(viewModel)
                var cleared = false
                // An exception from either the list reset or clearAll is swallowed and leaves
                // cleared false.
                try {
                    couponSearchState.searchWords = ArrayList()
                    ServerUrlConfig.getInstance().clearAll()
                    cleared = true
                } catch (e: Exception) {
                }
                // Refresh only when clearing succeeded
                if (cleared) {
                    viewModel.refresh()
                }
            }

            else -> return null
        }
        return null
    }

    override fun onSearchTextChanged(text: String) {
        handleSearchAction(346750, text)
    }

    override fun onCouponSelected(coupon: PaycoCouponSearchWord) {
        handleSearchAction(1080750, coupon)
    }

    override fun onSearchCleared() {
        handleSearchAction(814371)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = handleSearchAction(i, *args)
}
