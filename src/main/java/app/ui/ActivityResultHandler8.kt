/*
 * Handles the result of a launched activity: it reads a string extra from the returned intent,
 * logs the result code with that value, and then routes the value. RESULT_OK (-1) sends it to the
 * presenter's applyResult, code 327 sets it as the view model's selected partner, and any other
 * code is ignored.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.toast.logger.Log2

class ActivityResultHandler8(
    private val presenter: PointSwapExportFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A missing intent or a missing extra becomes an empty string, so both branches below
        // always get a non-null name.
        val name = data?.getStringExtra(
            ByteUtils2.decodeWithShift("", (RandomGenerator.getPairedShort() xor 0x52cf).inv().toShort())
        ) ?: ""
        val message = StringBuilder("")
            .append(result.resultCode)
            .append(
                StringDecoder2.decodeWithKeyA(
                    "",
                    (SeedSource.nextSeed() xor 0x2dec).inv().toShort(),
                    (SeedSource.nextSeed() xor -31310).toShort()
                )
            )
            .append(name)
            .toString()
        Log2.d.print(
            AppUtils2.decodeWithKey(
                "",
                (RegisterBank.computeIntHash() xor 0x3323).toShort(),
                (RegisterBank.computeIntHash() xor 0x46a3).toShort()
            ),
            message
        )
        when (result.resultCode) {
            -1 -> {
                PointSwapExportFragment.getPresenter(presenter).applyResult(name)
            }
            327 -> {
                presenter.getViewModel().setSelectedPartner(name)
            }
            else -> {
            }
        }
    }
}
