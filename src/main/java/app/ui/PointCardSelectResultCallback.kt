/*
 * Finishes the point-card selection activity when a launched activity returns data whose flag
 * extra is true. It passes that result on unchanged. onActivityResult hands the result to a
 * private dispatch by code, and route exposes the same dispatch to other callers.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity

class PointCardSelectResultCallback(activity: PaycoPointCardSignedUserSelectCardActivity) : ActivityResultCallback<ActivityResult> {

    private val activity: PaycoPointCardSignedUserSelectCardActivity = activity

    /**
     * The remainder of the code against the runtime modulus picks the branch. Unmatched codes do
     * nothing and return null.
     */
    private fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor DispatchSeed.value())) {
        7744 -> { // onActivityResult
            val activityResult = args[0] as ActivityResult
            val data = activityResult.data
            // Without intent data there is no flag to read, so the activity stays open.
            if (data != null) {
                val shift = (ShiftSeed.value() xor 0x32a).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.nextCodePoint()
                    val codec = CharCodec.of(point)
                    codes[index] = codec.charOf(shift + index + codec.codeOf(point))
                    index++
                }
                // The flag defaults to false, so only an explicit true extra closes the activity.
                // It then forwards the same result code and intent to its own caller.
                if (data.getBooleanExtra(String(codes, 0, index), false)) {
                    activity.setResult(activityResult.resultCode, activityResult.data)
                    activity.finish()
                }
            }
            null
        }

        else -> null
    }

    override fun onActivityResult(result: ActivityResult) {
        dispatch(747674, result)
    }

    fun route(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
