/*
 * Acts as a one-argument function of TermsState that replaces the activity's compose view content
 * with TermsTestContent2 for that state; render and invoke run the same steps.
 */
package app.ui

import com.milevo.payapp.menu.test.terms.TermsTest2Activity
import kotlin.jvm.internal.Lambda

/** Sets Compose content for the terms screen. */
class SetContentLambda(
    val activity: TermsTest2Activity
) : Lambda<Unit>(1), (TermsState) -> Unit {

    fun render(state: TermsState) {
        activity.binding.composeView.setContent {
            TermsTestContent2(state, activity)
        }
    }

    override fun invoke(state: TermsState) {
        activity.binding.composeView.setContent {
            TermsTestContent2(state, activity)
        }
    }
}
