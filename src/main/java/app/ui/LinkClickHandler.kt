/*
 * Opens the event popup for each clicked link, passing the link's login, URL and title fields.
 */
package app.ui

import com.milevo.payapp.model.common.LinkBase

private class LinkClickHandler(private val fragment: HostFragment5) : LinkClickListener4 {
    override fun onLinkClick(link: LinkBase) {
        // requireContext throws if the fragment is no longer attached.
        EventPopupLauncher.open(
            fragment.requireContext(), link, EventPopupLauncher.Where.None,
            link.loginType,
            link.mUrl,
            link.mLoginType,
            link.mTitle
        )
    }


}
