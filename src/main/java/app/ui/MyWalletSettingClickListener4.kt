/*
 * Handles a click in the wallet settings screen by sending a tracking event and then opening the
 * main screen from the activity. The click goes through handleClick, which acts only for case 7872
 * of its number's remainder against a mask from MersenneRandom.nextInt(), and always returns null.
 * The category, action and label texts are each rebuilt from stored text by a loop that shifts
 * every code point by a key and its index.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletSettingClickListener4(val activity: MyWalletSettingActivity) : View.OnClickListener {
    private fun handleClick(i: Int, vararg parameters: Any?): Any? {
        var obj: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                parameters[0] as View

                // decode the tracking texts
                val actionKey = (TweakSource.value() xor 0x529c).toShort().toInt()
                val actionCodes = IntArray("".length)
                val actionReader = CodePointReader("")
                var actionLength = 0
                while (actionReader.hasNext()) {
                    val codePoint = actionReader.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    actionCodes[actionLength] =
                        strategy.transform((actionKey xor actionLength) + strategy.measure(codePoint))
                    actionLength++
                }
                val action = String(actionCodes, 0, actionLength)

                // The label key comes from a fresh MersenneRandom.nextInt() call. Each label code
                // point is also mixed with a KeyTable entry, and the index wraps around the table
                // length.
                val labelKey = (MersenneRandom.nextInt() xor 0xffff8ca0.toInt()).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelLength = 0
                while (labelReader.hasNext()) {
                    val codePoint = labelReader.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val measured = strategy.measure(codePoint)
                    val tableValue = KeyTable.KEYS[labelLength % KeyTable.KEYS.size].toInt()
                    val mixed = tableValue xor (labelKey + labelKey + labelLength)
                    labelCodes[labelLength] = strategy.transform(mixed + measured)
                    labelLength++
                }
                val label = String(labelCodes, 0, labelLength)

                // The category subtracts twice the key plus the index, whereas the action adds the
                // key xor the index.
                val categoryKey = (PadSource.value() xor 0xffffb629.toInt()).toShort().toInt()
                val categoryCodes = IntArray("".length)
                val categoryReader = CodePointReader("")
                var categoryLength = 0
                while (categoryReader.hasNext()) {
                    val codePoint = categoryReader.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    categoryCodes[categoryLength] = strategy.transform(
                        strategy.measure(codePoint) - (categoryKey + categoryKey + categoryLength)
                    )
                    categoryLength++
                }

                // Tracking is sent first, then openMain2 starts the main screen from this
                // activity.
                GaTracker.trackEvent(String(categoryCodes, 0, categoryLength), action, label)
                ActivityLauncher7.openMain2(activity)
            }

        }
        return obj
    }

    override fun onClick(view: View) {
        handleClick(104912, view)
    }

    fun dispatch(i: Int, vararg oV: Any?): Any? = handleClick(i, *oV)
}
