/*
 * Backs a ViewPager2 with fragments added in order through addPage; the page count is the list
 * size and each position returns the stored instance.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaymentPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<BaseFragment2>()

    fun addPage(fragment: BaseFragment2){
        fragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the added pages throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
