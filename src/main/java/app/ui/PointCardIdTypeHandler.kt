/*
 * Reconfigures the owning activity's ID-number entry screen whenever an ID card type is chosen,
 * acting as a plain function so it can be passed wherever a nullable-type callback is expected.
 * Each branch first calls notifyActivityReady and resetInputFields, then sets the title, toggles
 * the input containers and tells the keypad which fields it fills. The handler keeps no state of
 * its own; every change goes through the activity's binding.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView

/**
 * 신분증 유형별 UI 설정 핸들러.
 */
class PointCardIdTypeHandler(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : (PaycoPointCardIssuanceIdCardType?) -> Unit {

    override fun invoke(idCardType: PaycoPointCardIssuanceIdCardType?) {
        // A null type matches no branch, so it leaves the current layout untouched.
        when (idCardType) {
            PaycoPointCardIssuanceIdCardType.DRIVE -> configureDriverLicense()
            PaycoPointCardIssuanceIdCardType.PASSPORT -> configurePassport()
            PaycoPointCardIssuanceIdCardType.ALIEN -> configureAliens()
        }
    }

    private fun configureDriverLicense() = with(activity) {
        notifyActivityReady()
        resetInputFields()
        binding.run {
            txvInputFieldTitle.text = getString(R.string.point_card_residence_card_number_title)
            llcInputFieldsContainer.visibility = View.VISIBLE
            licInputFieldContainer.visibility = View.GONE
            edtName.visibility = View.VISIBLE
            lccInputFieldsContainer2.visibility = View.GONE
            // Only the license-number field is driven by the keypad here; the visible name field
            // is not in the list.
            nskKeypad.setInputFields(arrayOf<MultipleNumberKeypadTextView>(edtDriverLicense))
        }
    }

    private fun configurePassport() = with(activity) {
        notifyActivityReady()
        resetInputFields()
        binding.run {
            txvInputFieldTitle.text = getString(R.string.point_card_residence_card_number_title)
            llcInputFieldsContainer.visibility = View.VISIBLE
            // Passport shows the extra container and hides the name field, and the keypad then
            // fills three fields in array order.
            licInputFieldContainer.visibility = View.VISIBLE
            edtName.visibility = View.GONE
            lccInputFieldsContainer2.visibility = View.GONE
            nskKeypad.setInputFields(arrayOf<MultipleNumberKeypadTextView>(edtDriverLicense, edtIssueDate, edtIssueNumber))
        }
    }

    private fun configureAliens() = with(activity) {
        notifyActivityReady()
        resetInputFields()
        binding.run {
            // Unlike the other two types, this uses its own title string and also reveals the
            // second container.
            txvInputFieldTitle.text = getString(R.string.point_card_alien_residence_card_number_title)
            llcInputFieldsContainer.visibility = View.VISIBLE
            licInputFieldContainer.visibility = View.GONE
            edtName.visibility = View.VISIBLE
            lccInputFieldsContainer2.visibility = View.VISIBLE
            nskKeypad.setInputFields(arrayOf<MultipleNumberKeypadTextView>(edtDriverLicense))
        }
    }
}
