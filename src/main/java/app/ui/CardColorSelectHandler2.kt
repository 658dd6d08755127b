/*
 * Reacts to a terms-lookup result on the card colour screen by opening a terms bottom sheet when a
 * terms list is present, and otherwise showing the activity's error with the result's callback.
 * Closing the sheet goes to a progress reset, and the checked next step goes to a selection
 * handler.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

/**
 * 약관 조회 결과에 약관 목록이 있으면 약관 바텀시트를 노출하는 핸들러
 */
class CardColorSelectHandler2(
    private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity,
) : (NetworkResponse2) -> Unit {
    override fun invoke(result: NetworkResponse2) {
        result.value.terms?.let { termsData ->
            val errorCallback = result.label
            val buttonText = result.value.text
            val successCallback = result.value.callback
            // True as soon as one term is currently agreed, while an empty list gives false.
            val hasAgreedTerms = termsData.any { it.isCurrentAgreed }

            TermsBottomSheet.show(
                activity,
                buttonText,
                showAgreeAll = true,
                termsData = termsData,
                actionText = activity.getString(R.string.point_card_select_color_terms_button_text),
                onCloseListener = ResetProgressAction(activity),
                onCheckedNextStep = CardColorSelectionHandler(
                    hasAgreedTerms,
                    activity,
                    errorCallback,
                    successCallback
                )
            )
        } ?: PaycoPointCardAnonymousUserSelectCardColorActivity.showError(
            activity,
            result.value.callback
        )
    }
}
