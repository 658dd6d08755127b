/*
 * Supplies three input pages to a ViewPager2 and records each page it builds by position, so the
 * owner can clear the input of one page or of every recorded page. Release calls reach only pages
 * that createFragment has already built.
 */
package app.ui

import android.util.SparseArray
import androidx.core.util.valueIterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class PagerFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments = SparseArray<BaseInputFragment>()

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Any other position gets a fresh page that is not recorded, so release calls never reach
        // that page.
        when (position) {
            0 -> {
                InvoiceReceivedFragment.newInstance().also {
                    fragments.put(position, it)
                    return it
                }
            }

            1 -> {
                ArgsFragment.newInstance().also {
                    fragments.put(position, it)
                    return it
                }
            }

            2 -> {
                InvoiceLookupFragment.newInstance().also {
                    fragments.put(position, it)
                    return it
                }
            }

            else -> return InvoiceReceivedFragment.newInstance()
        }
    }

    /**
     * If no page was built at this position, the lookup returns null and nothing happens.
     */
    fun releaseFragment(position: Int) {
        fragments[position]?.clearInput()
    }

    fun releaseAll() {
        fragments.valueIterator().forEach {
            it.clearInput()
        }
    }
}
