/*
 * Hides parts of the point card management screen according to a card authentication state. An
 * instance is called as a function with a nullable TYPE, and each branch fetches the activity's
 * binding through PointCardManagementActivity.bindingOf and sets chosen sections to GONE (8). It
 * never makes any view visible, so any section a branch leaves alone keeps its current visibility.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class CardAuthVisibilityAction(
    private val activity: PointCardManagementActivity
) : (CardAuthState.TYPE?) -> Unit {
    override fun invoke(type: CardAuthState.TYPE?) {
        // Null, or any TYPE not listed, falls into the empty else branch and changes nothing.
        when (type) {
            // Both no-auth states hide the overseas card header, the overseas card section and the
            // auth-required section.
            CardAuthState.TYPE.NO_AUTH_CARD -> {
                PointCardManagementActivity.bindingOf(activity).overseasCardHeader.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).overseasCardSection.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).authRequiredSection.setVisibility(8)
            }

            CardAuthState.TYPE.NO_AUTH_NO_CARD -> {
                PointCardManagementActivity.bindingOf(activity).overseasCardHeader.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).overseasCardSection.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).authRequiredSection.setVisibility(8)
            }

            // Every authenticated state hides the auth prompt, and the ones without an overseas
            // card also hide the overseas header and section.
            CardAuthState.TYPE.AUTH_NO_OVERSEAS_CARD -> {
                PointCardManagementActivity.bindingOf(activity).authPromptSection.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).overseasCardHeader.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).overseasCardSection.setVisibility(8)
            }

            CardAuthState.TYPE.AUTH_OVERSEAS_CARD -> PointCardManagementActivity.bindingOf(activity).authPromptSection.setVisibility(8)
            CardAuthState.TYPE.AUTH_OVERSEAS_NO_CARD -> {
                PointCardManagementActivity.bindingOf(activity).authPromptSection.setVisibility(8)
            }

            CardAuthState.TYPE.AUTH_NO_OVERSEAS_NO_CARD -> {
                PointCardManagementActivity.bindingOf(activity).authPromptSection.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).overseasCardHeader.setVisibility(8)
                PointCardManagementActivity.bindingOf(activity).overseasCardSection.setVisibility(8)
            }

            else -> {}
        }
    }

}
