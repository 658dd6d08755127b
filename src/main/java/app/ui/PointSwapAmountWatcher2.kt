/*
 * Reacts to each edit of the point amount field by stripping leading zeros, then asking the
 * activity's view model to validate the typed amount. If validation fails, the field is rewritten
 * with the corrected amount and the error is shown as a toast. It then refreshes the amount icon,
 * the whole-balance check, the formatted amount, a partner-point conversion and the confirm
 * button.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * 교환 신청 포인트 금액 입력 시 이벤트 처리용 리스너
 *
 * @property binding 화면 바인딩
 */
class PointSwapAmountWatcher2(val binding: PrivateInfoSupplyBinding, val activity: PointSwapExportDetailActivity):TextWatcher{
    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        Log2.d.print("", "" + p0 + "")
        val text = binding.addressInput.text
        // setText fires this watcher again, so returning lets that call handle the trimmed text;
        // "007" becomes "7" and "0" becomes empty.
        if (text.startsWith('0')) {
            // 0으로 시작하면 앞쪽의 0을 제거
            binding.addressInput.setText(p0?.trimStart('0').toString())
            return
        }
        val calculateExportInputVO = PointSwapExportDetailActivity.getViewModel(activity)
            .calculateSwap(binding.addressInput.text.toAmount(), PointSwapType.PAYCO)
        val isSuccess = calculateExportInputVO.valid
        val amount = calculateExportInputVO.modifiedAmount
        val errorMessage = calculateExportInputVO.errorMessage
        if (!isSuccess) {
            // Rewriting the field re-runs this watcher on the corrected value, and the cursor is
            // then moved to the end.
            binding.addressInput.setText(amount.toString())
            binding.addressInput.setSelection(binding.addressInput.length())
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        }
        binding.firstImage.visibility =
            if (amount > 0L && binding.addressInput.hasText()) View.VISIBLE else View.INVISIBLE
        binding.agreeRadio.isChecked =
            amount == PointSwapExportDetailActivity.getViewModel(activity).getPointBalance()
        binding.subtitleText.text = "" + formatPoint(amount, "")
        val ratioInfo = PointSwapExportDetailActivity.getViewModel(activity).exportablePointDetail.value?.ratioInfo
        binding.descriptionText.text = "" + formatPoint(
            if (ratioInfo != null) {
                // Converts to partner points, e.g. 1000 with partner ratio 2 and own ratio 10
                // gives 200; without ratio info the amount is shown as is.
                amount * ratioInfo.partnerPointUnitRatio / ratioInfo.paycoPointUnitRatio
            } else {
                amount
            },
            PointSwapExportDetailActivity.getViewModel(activity).getStatusMessage(),
        )
        binding.confirmButton.setPositiveButtonEnable(amount > 0L)
    }
}
