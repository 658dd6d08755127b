/*
 * On click, passes a decoded string to Wyhash.updateStats and then opens the link-all point
 * selection screen from the point swap main screen. The click goes through a seeded dispatcher
 * whose only active case is 7872; other remainders do nothing.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllSelectActivity
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity

class PointSwapLinkAllClickListener(private val activity: PointSwapMainActivity) : View.OnClickListener {
    private fun handleClick(dispatcherSeed: Int, vararg args: Any?): Any? {
        run {
            when (dispatcherSeed.rem(MersenneRandom.nextInt() xor 0x586c8949)) {
                7872 -> {
                    // The string is decoded with two keys, each equal to a KeyTable value xor a
                    // constant.
                    Wyhash.updateStats(
                        AppUtils2.decodeWithOffset(
                            "",
                            kotlin.run { val lR2 = KeyTable.getIntValue(); ((lR2 or 0x18a9) and (lR2.inv() or 6313.inv())).toShort() },
                            kotlin.run { val lR3 = KeyTable.getIntValue(); ((lR3 or 0x2def) and (lR3.inv() or 11759.inv())).toShort() }
                        )
                    )

                    // The selection screen's result goes to a PointSwapResultLambda bound to the
                    // same activity.
                    IntentResultLauncher.launchForResult(
                        activity,
                        Intent(activity, PointSwapLinkAllSelectActivity::class.java),
                        PointSwapResultLambda(activity)
                    )
                }
            }
            // Null is returned for every code, including the handled one.
            return null
        }
    }

    override fun onClick(v: View) {
        handleClick(929752, v)
    }

    fun dispatch(dispatcherSeed: Int, vararg args: Any?): Any? {
        return handleClick(dispatcherSeed, *args)
    }
}
