/*
 * Handles a coupon box filter result. It writes its category list and then its sorting list to the
 * debug log, using tags and message prefixes assembled at runtime. After both log lines are
 * written, it asks the activity's view model to apply the filter selection. If applying fails, the
 * log lines are already out. invoke hands the result to the dispatcher, which returns Unit on its
 * one matching remainder and null otherwise.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxFilterResult
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.toast.logger.Log2

class CouponFilterResultLogger(public val activity: CouponBoxUsableActivity) : Function1<CouponBoxFilterResult, Unit> {

    public override fun invoke(p1: CouponBoxFilterResult) {
        dispatchFilterLog(370563, p1)
    }

    private fun dispatchFilterLog(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val result = os[0] as CouponBoxFilterResult
                val categoryLog = Log2.d
                val categoryTypes: List<CouponCategoryType> = result.categoryTypes
                // The key is a fresh MersenneRandom value xor 0xffffc962, truncated to a short.
                val categoryKey = (MersenneRandom.nextInt() xor 0xffffc962.toInt()).toShort()
                val categorySeed = MersenneRandom.nextInt()
                // The message is the decoded prefix followed by the list's toString form.
                val categoryMessage = StringBuilder(
                    ClassPathDecoder.decode(
                        "",
                        categoryKey,
                        (((-26331).inv() and categorySeed) or (categorySeed.inv() and 0x66da.inv())).toShort()
                    )
                ).append(categoryTypes).toString()
                // decodes the log tag at runtime
                val categoryTagSeed = RandomGenerator.getSeedInt()
                // 0xffffc962-style constant 0xffffc4c8 is -15160 as an Int, so the expression
                // reduces to seed xor 0xffffc4c8, cut to a short.
                val categoryTagBase = ((categoryTagSeed or 0xffffc4c8.toInt()) and (categoryTagSeed.inv() or (-15160).inv())).toShort()
                val categoryTag = IntArray("".length)
                val categoryCursor = StringCursor("")
                var categoryIndex = 0
                while (categoryCursor.hasNext()) {
                    val code = categoryCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    // The table index wraps with the modulo, so a key string longer than
                    // ShortTable.values reuses its entries from the start.
                    val tableValue = ShortTable.values[categoryIndex % ShortTable.values.size].toInt()
                    val offset = categoryTagBase + categoryIndex
                    // Each tag character is transform(measured - (table entry xor (base +
                    // index))).
                    categoryTag[categoryIndex] = strategy.transform(measured - (tableValue xor offset))
                    categoryIndex++
                }
                categoryLog.print(String(categoryTag, 0, categoryIndex), categoryMessage)
                val sortingLog = Log2.d
                val sortingTypes: List<CouponSortingType> = result.sortingTypeList
                val sortingSeed = SeedProvider.seed()
                val sortingMessage = StringBuilder(
                    LabelDecoder.decodeMixed(
                        "",
                        ((22709.inv() and sortingSeed) or (sortingSeed.inv() and 0x58b5)).toShort(),
                        (SeedProvider.seed() xor 0x2db8).toShort()
                    )
                ).append(sortingTypes).toString()
                // decodes the second log tag at runtime
                val sortingTagBase = (SeedSource.seed() xor 0xffffb1dd.toInt()).toShort().toInt()
                val sortingTag = IntArray("".length)
                val sortingCursor = StringCursor("")
                var sortingIndex = 0
                while (sortingCursor.hasNext()) {
                    val code = sortingCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    sortingTag[sortingIndex] = strategy.transform(
                        strategy.measure(code) - ((sortingTagBase and sortingIndex) + (sortingTagBase or sortingIndex))
                    )
                    sortingIndex++
                }
                sortingLog.print(String(sortingTag, 0, sortingIndex), sortingMessage)
                // The filter is applied only after both log lines are printed.
                this.activity.viewModel.applyFilterSelection()
                return Unit
            }
        }
        return null
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchFilterLog(i, *os)
    }
}
