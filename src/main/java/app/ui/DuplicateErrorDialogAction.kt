package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

/**
 * 중복 전화번호가 있을 때 Alert Dialog 를 출력하기 위한 Lambda
 *
 * @property activity [PaycoAlertDialog]의 Context 등을 가져다 쓰기 위해 필요
 */
class DuplicateErrorDialogAction(
    private val activity: SelectGiftReceiverActivity,
) : (String) -> Unit {
    override fun invoke(duplicateNames: String) {
        val helper = PaycoAlertDialog
        helper.showInfo(
            context = activity,
            title = activity.getString(R.string.gift_shop_duplicate_phone_number_list_error_title),
            body = duplicateNames
        )
    }

}
