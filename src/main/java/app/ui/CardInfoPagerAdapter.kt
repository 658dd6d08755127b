/*
 * Supplies a ViewPager2 with a fixed set of four pages, building each fragment on request from its
 * position. Positions 0 to 2 each get a new fragment carrying the args Bundle, and any other
 * position gets a contact picker from a factory.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milevo.payapp.PaycoApplication

// Fragment로 리스트를 만들 수 있게 해주는 것이 FragmentStateAdapter이다.
class CardInfoPagerAdapter(
    fragmentActivity: FragmentActivity,
    val args: Bundle
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // This count must stay in step with the when branches, because ViewPager2 asks only for
        // positions 0 to 3, so position 3 lands in else.
        return 4
    }

    // fragment list를 생성하는 부분이다.
    // 개체가 생성될때마다 position이 전달이 되는데 이 position을 가지고 FragmentList를 생성하면된다.
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                val receiverSearch: Fragment = ReceiverSearchFragment()
                // Pages 0 to 2 are all given this same args reference.
                receiverSearch.arguments = args
                return receiverSearch
            }

            1 -> {
                val accountFragment: Fragment = AgreementSentInputFragment()
                accountFragment.arguments = args
                return accountFragment
            }

            2 -> {
                val sendStatus: Fragment = SendStatusSelector()
                sendStatus.arguments = args
                return sendStatus
            }

            else -> {
                // This page gets no args here, and its title string is read through the
                // application instance rather than the activity.
                val multiSelectContactFragment: MultiSelectContactFragment =
                    MultiSelectContactFragmentFactory
                        .create(
                            PaycoApplication
                                .instance
                                .getString(R.string.sendmain_phone_number_address_send)
                        )
                return multiSelectContactFragment
            }
        }
    }
}
