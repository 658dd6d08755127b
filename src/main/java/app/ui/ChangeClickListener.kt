/*
 * Handles a click by sending a page name to GaTracker, then showing a non-cancelable
 * AppAlertDialog whose positive button runs ChangeDialogLambda with the held activity.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.campus.activities.CampusMainV2Activity

/**
 * 캠퍼스 변경 클릭 리스너.
 */
class ChangeClickListener(val activity: CampusMainV2Activity) : View.OnClickListener {

    override fun onClick(v: View) {
        dispatchClick(189822, v)
    }

    private fun dispatchClick(i: Int, vararg args: Any?): Any? {
        // The branch comes from the code's remainder modulo a value mixed from the next
        // MersenneRandom output, so each call consumes one nextInt; only remainder 7872 does work,
        // and any other returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View
                val a = activity

                // 추적 이름 복호화
                val key = (SeedProviderH.value() xor 0x4073).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.of(codePoint)
                    // Each code point becomes its mapper's code plus index xor key, so the shift
                    // changes with position.
                    codes[index] = mapper.fromCode((index xor key.toInt()) + mapper.toCode(codePoint))
                    index++
                }
                GaTracker.trackPage(String(codes, 0, index))

                AppAlertDialog.Companion.showWithCallbacks(
                    context = a,
                    message = a.getString(R.string.campus_change_dialog_main_message),
                    cancelable = false,
                    positiveButton = a.getString(R.string.campus_change_dialog_button),
                    negativeButton = a.getString(R.string.no),
                    onClickPositive = ChangeDialogLambda(a)
                )

                return null
            }
            else -> return null
        }
    }

}
