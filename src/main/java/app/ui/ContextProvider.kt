/*
 * Builds a new RenewalMembershipAdapter from the fragment's context each time it is invoked.
 */
package app.ui

/**
 * 프래그먼트의 Context로 [RenewalMembershipAdapter]를 생성한다.
 */
class ContextProvider(
    val fragment: OfflinePaymentMembershipFragment,
) : () -> RenewalMembershipAdapter {

    override fun invoke() = RenewalMembershipAdapter(fragment.requireContext())
}
