/*
 * Serves as a no-argument callback that marks InquiryWriteActivity's result as OK and then closes
 * it.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FinishWithResultLambda(private val activity: InquiryWriteActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The result must be set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
