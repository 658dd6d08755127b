/*
 * Each click makes the activity's view model request terms, using a string that StringDecoderH
 * builds afresh on every click from a KeyShift-derived short.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.terms.TermsTest2Activity

class TermsClickListener3(private val activity: TermsTest2Activity) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.viewModel.requestTerms(
                StringDecoderH.decode(
                    "",
                    (KeyShift.value() xor 0x571).toShort()
                )
            )
        }
    }
