package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantContactItemView

/**
 * 주소 복사 클릭 리스너.
 *
 * 클릭 시 주소를 복사하고 완료 메시지를 표시합니다.
 */
class AddressCopyClickListener(
    private val view: MerchantContactItemView,
    private val address: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MerchantContactItemView.copyText(view, address, R.string.store_offline_merchant_copy_address_complete)
    }
}
