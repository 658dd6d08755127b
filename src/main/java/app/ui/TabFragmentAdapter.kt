/*
 * Supplies four ViewPager2 pages. Positions 0 and 3 get a MapBottomSheetFragment, and positions 1
 * and 2 each get a MapTestFragment built with a string decoded at runtime.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // 전체 아이템 개수
    override fun getItemCount(): Int {
        return 4
    }

    // 해당 index에 해당하는 Fragment를 생성
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            DEFAULT_POSITION -> MapBottomSheetFragment()
            // The string is decoded again on every page creation, and StringSeed is read each
            // time.
            1, 2 -> MapTestFragment(StringDecoderB.decodeString("opqrs", (StringSeed.get() xor 0x7ed1).toShort()))
            else -> {
                MapBottomSheetFragment()
            }
        }
    }
}
