/*
 * On click, records a page name with GaTracker, then launches the host's session config with flags
 * for whether a card list exists and whether capture is off, plus two callbacks built from the
 * host.
 */
package app.ui

import android.view.View
import androidx.fragment.app.Fragment

class FragmentClickListener6 : View.OnClickListener {
    val host: OfflinePaymentFragment2

    constructor(host: OfflinePaymentFragment2) { this.host = host
    }

    private fun dispatchClick(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View
                val activity = host

                // 추적 이름 복호화
                val key = (SeedProviderS.value() xor 0x6610).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.of(codePoint)
                    // Here each code point is shifted down by twice the key plus its index, unlike
                    // the additive scheme in ChangeClickListener.
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + index))
                    index++
                }
                GaTracker.trackPage(String(codes, 0, index))

                val sessionConfig = OfflinePaymentFragment2.getSessionConfig(activity)

                // host is cast to Fragment, so at runtime OfflinePaymentFragment2 must be a
                // Fragment or this throws ClassCastException.
                sessionConfig.launch(activity as Fragment,
                    activity.cardList != null,
                    !activity.capturing,
                    FlagUpdateLambda(activity),
                    ToggleObserverLambda(activity))

                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        dispatchClick(723542, view)
    }

}
