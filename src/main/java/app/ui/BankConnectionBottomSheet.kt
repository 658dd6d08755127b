/*
 * Shows the inflated binding root in a cancelable sheet and gives each button a listener built
 * from this sheet; the connection listener also gets onClickConnection.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 銀行連線流程之 BottomSheet，內含 Lottie 動畫、關閉按鈕與連線按鈕。
 */
class BankConnectionBottomSheet(
    context: Context,
    onClickConnection: (String) -> Unit
) : BottomSheetDialog(context, R.style.PaycoBottomSheet_Dialog) {

    /**
     * Declared above init, so it is already inflated when init sets the content.
     */
    private val binding = BankConnectionBinding.inflate(layoutInflater)
    var connectionStatus: String = ""

    init {
        setCancelable(true)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(DismissClickListener10(this))
        binding.connectionButton.setOnClickListener(DismissClickListener5(this, onClickConnection))
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", (XorSeed.value() xor 0x4a9c).toShort())
    }
}
