/*
 * A frame that shows one receiver, either a bank account or a phone number, with a title line, a
 * description line and a change button; every constructor inflates the layout and finds these
 * views. The two setters each overwrite all five receiver properties and clear the fields that
 * belong to the other kind. The properties therefore describe only the most recent call.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.milevo.payapp.R

/**
 * 송금 금액 입력 화면의 받는 사람 정보 (계좌 또는 휴대폰)
 */
class ReceiverAccountInfoView : FrameLayout {

    /**
     * Writable only through the two setters below, so the five values stay consistent with what is
     * shown.
     */
    var bankCode: String? = null
        private set
    var bankName: String? = null
        private set
    var accountNumber: String? = null
        private set
    var receiverName: String? = null
        private set
    var receiverPhoneNumber: String? = null
        private set

    private lateinit var infoText: TextView
    private lateinit var descText: TextView
    private lateinit var changeButton: Button

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_receiver_account_info_view, this, true)
        infoText = findViewById(R.id.receiverInfoTxt)
        descText = findViewById(R.id.receiverDescTxt)
        changeButton = findViewById(R.id.receiverChangeBtn)
    }

    fun setReceiverAccountInfo(bankCd: String?, receiverName: String?, bankName: String?, accountNumber: String?) {
        this.bankCode = bankCd
        this.bankName = bankName
        this.accountNumber = accountNumber
        this.receiverName = receiverName
        this.receiverPhoneNumber = null
        infoText.text = receiverName
        // Null parts are dropped before joining, so a missing bank name leaves just the account
        // number with no leading space. If both parts are null, the line is empty.
        descText.text = listOfNotNull(bankName, accountNumber).joinToString(" ")
    }

    fun setReceiverPhoneInfo(receiverName: String?, phoneNumber: String?) {
        this.bankCode = null
        this.bankName = null
        this.accountNumber = null
        this.receiverName = receiverName
        this.receiverPhoneNumber = phoneNumber
        infoText.text = receiverName
        descText.text = phoneNumber
    }

    fun setChangeBtnVisible(visibility: Int) {
        changeButton.visibility = visibility
    }
}
