/*
 * Stores a loaded card-user status on the activity, then takes one of three paths. If the
 * upper-cased user state matches a string built at runtime, it shows one bottom sheet; if there
 * are guide items, it shows another sheet listing them; otherwise it opens card color selection.
 * Each sheet path creates one Ref.BooleanRef and hands it to every listener it builds, so they all
 * share one flag. The resulting dialog is kept in activity.dialog.
 */
package app.ui

import app.AppResources5
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus
import com.milevo.payapp.widget.DotTextListView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import java.util.Locale

import kotlin.jvm.internal.Ref

class CardIssuanceStatusLambda(private val activity: PaycoPointCardIssuanceUserStatusActivity) :
    Function1<PaycoPointCardUserStatus, Unit> {
    override fun invoke(status: PaycoPointCardUserStatus) {
        // Stored first, so every path, including the early returns, leaves the status on the
        // activity.
        activity.userStatus = status
        // Locale.ROOT makes the upper-casing ignore the device locale, so the comparison does not
        // change with language settings.
        val upperCase: String = status.userState.uppercase(Locale.ROOT)
        // The user state to compare against is decoded at runtime
        val baseOffset: Short = (SecureSeed.randomInt() xor 30167).toShort()
        val extraOffset: Short = (SecureSeed.randomInt() xor 30166).toShort()
        val decoded: IntArray = IntArray("".length)
        var index: Int = 0
        var iterator: CodePointIterator = CodePointIterator("")
        while (iterator.hasNext()) {
            val nextChar: Int = iterator.nextChar()
            val codec: CharCodec = CharCodec.forCode(nextChar)
            val code: Int = codec.measure(nextChar)
            decoded[index] = codec.transform((baseOffset + index) + code + extraOffset)
            // For any non-negative index this equals index + 1 (even 4: 0 + 5; odd 5: 1 + 5). The
            // final index is therefore the number of decoded code points, which is used as the
            // String length below.
            index = (index and 1) + (index or 1)
        }
        if (upperCase == String(decoded, 0, index)) {
            // A null parent inflates the layout unattached, because the view is handed to the
            // bottom sheet factory rather than added to a parent.
            val view: View = LayoutInflater.from(activity).inflate(
                AppResources5.layout.payco_point_card_issuance_user_status_layout,
                null as ViewGroup?
            )
            val textView: TextView = view.findViewById(AppResources5.id.anonymous_user_issuance_view)
            val dotTextListView: DotTextListView = view.findViewById(AppResources5.id.dot_text_list_view)
            val bottomActionButtonBar: BottomActionButtonBar = view.findViewById(AppResources5.id.submit_button_view)
            dotTextListView.addItems(status.getGuideList())
            val dialogConfig: DialogOptions = DialogOptions()
            dialogConfig.dialogType = DialogType2.DIALOG_TYPE.NONE
            // One mutable flag shared by the text click listener, the button listener and the
            // sheet listener created below.
            val booleanRef: Ref.BooleanRef = Ref.BooleanRef()
            textView.setOnClickListener(CardStatusClickListener2(booleanRef, activity, status))
            bottomActionButtonBar.setOnBottomActionButtonListener(PaycoIssuanceDialogCallback(booleanRef, activity, status))
            activity.dialog = BottomSheetDialogFactory.createBottomSheetDefault(
                activity,
                dialogConfig,
                PointCardSheetListener(booleanRef, activity),
                view
            )
            return
        }
        val guideList: Collection<String>? = status.guideList
        // A null or empty guide list skips this sheet, and control falls through to color
        // selection.
        if (guideList != null && guideList.isNotEmpty()) {
            val view2: View = LayoutInflater.from(activity).inflate(
                AppResources5.layout.payco_point_card_issuance_named_user_status_layout,
                null as ViewGroup?
            )
            val dotTextListView2: DotTextListView = view2.findViewById(AppResources5.id.dot_text_list_view)
            val bottomActionButtonBar2: BottomActionButtonBar = view2.findViewById(AppResources5.id.submit_button_view)
            dotTextListView2.addItems(status.getGuideList())
            val dialogConfig2: DialogOptions = DialogOptions()
            dialogConfig2.dialogType = DialogType2.DIALOG_TYPE.NONE
            val booleanRef2: Ref.BooleanRef = Ref.BooleanRef()
            bottomActionButtonBar2.setOnBottomActionButtonListener(NamedCardActionListener(booleanRef2, activity, status))
            activity.dialog = BottomSheetDialogFactory.createBottomSheetDefault(
                activity,
                dialogConfig2,
                BottomSheetDismissListener(booleanRef2, activity),
                view2
            )
            return
        }
        // Reached only when the state did not match and there are no guide items; the terms group
        // code and fee are passed on.
        PaycoPointCardIssuanceUserStatusActivity.openCardColorSelect(
            activity,
            status.termsGroupCode,
            status.fee
        )
    }
}
