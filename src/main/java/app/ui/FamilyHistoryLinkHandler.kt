/*
 * Handles a link string by parsing it as a URI and reading two numeric query parameters whose
 * names are built at runtime from seeds and ShortTable. If the first parameter is present, it
 * opens PointFamilyHistoryActivity with that id and the optional second id, without clearing the
 * back stack. The method returns true only when that launch happens. intercept passes code 10885
 * with the activity, string and bundle to the dispatcher, and the Boolean cast requires the
 * dispatcher to match.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

class FamilyHistoryLinkHandler : ActivityInterceptor {
    public override fun intercept(activity: Activity, s: String?, bundle: Bundle?): Boolean {
        return dispatchFamilyHistory(10885, activity, s, bundle) as Boolean
    }

    private fun dispatchFamilyHistory(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = os[0] as Activity
                // A null link string fails this cast to String, even though intercept accepts
                // String?.
                val s = os[1] as String
                val bundle = os[2] as Bundle?
                val uri = Uri.parse(s)
                // decodes the first query parameter name at runtime
                val primarySeed = SeedProvider.seed()
                // Since 9126 is 0x23a6, the base is seed xor 0x23a6, cut to a short.
                val primaryBase = ((9126.inv() and primarySeed) or (primarySeed.inv() and 0x23a6)).toShort()
                val primaryStep = (SeedProvider.seed() xor 0xcea).toShort()
                val primaryKey = IntArray("".length)
                val primaryCursor = StringCursor("")
                var primaryIndex = 0
                while (primaryCursor.hasNext()) {
                    val code = primaryCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    val tableValue = ShortTable.values[primaryIndex % ShortTable.values.size].toInt()
                    val offset = primaryIndex * primaryStep + primaryBase
                    // The and/or mix is offset xor tableValue, so each character is
                    // transform(measured - ((index * step + base) xor table entry)).
                    primaryKey[primaryIndex] = strategy.transform(measured - ((offset.inv() and tableValue) or (tableValue.inv() and offset)))
                    primaryIndex++
                }
                // A missing parameter gives null, while a present value that is not a valid Long
                // throws NumberFormatException.
                val primaryId = uri.getQueryParameter(String(primaryKey, 0, primaryIndex))?.toLong()
                var secondaryId: Long? = null
                // decodes the second query parameter name at runtime
                val secondarySeed = SeedSource.seed()
                // 0xffffd51e is -10978 as an Int, so the base is seed xor 0xffffd51e, cut to a
                // short.
                val secondaryBase = ((secondarySeed or 0xffffd51e.toInt()) and (secondarySeed.inv() or (-10978).inv())).toShort()
                val secondaryStepSeed = SeedSource.seed()
                val secondaryStep = (((-27943).inv() and secondaryStepSeed) or (secondaryStepSeed.inv() and 0x6d26.inv())).toShort()
                val secondaryKey = IntArray("".length)
                val secondaryCursor = StringCursor("")
                var secondaryIndex = 0
                while (secondaryCursor.hasNext()) {
                    val code = secondaryCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    val tableValue = ShortTable.values[secondaryIndex % ShortTable.values.size].toInt()
                    // The base is counted twice, so at index 2 with step 3 the offset is 2 * base
                    // + 6.
                    val offset = secondaryBase + secondaryBase + secondaryIndex * secondaryStep
                    // Here the xor of offset and table entry is added to the measured code rather
                    // than subtracted.
                    secondaryKey[secondaryIndex] = strategy.transform(((offset.inv() and tableValue) or (tableValue.inv() and offset)) + measured)
                    secondaryIndex++
                }
                val secondaryParam = uri.getQueryParameter(String(secondaryKey, 0, secondaryIndex))
                if (secondaryParam != null) {
                    // As with the first id, a non-numeric value throws here.
                    secondaryId = secondaryParam.toLong()
                }
                var launched = false
                // The second id alone never triggers a launch.
                if (primaryId != null) {
                    PointFamilyHistoryActivity.startActivity(
                        activity,
                        primaryId,
                        secondaryId,
                        clearTop = false
                    )
                    launched = true
                }
                return launched
            }
        }
        return null
    }

    public override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchFamilyHistory(i, *os)
    }

    companion object {
        const val baseCode: Int = 0
    }
}
