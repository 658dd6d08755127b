/*
 * Looks up the RecyclerView with id recyclerview in a CampusRewardHistoryActivity each time it is
 * invoked. It yields null when the view is absent or the remainder test does not give 6662.
 */
package app.ui

import app.AppResources5
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity

class RewardListLookup(val activity: CampusRewardHistoryActivity) : Function0<RecyclerView?> {
    private fun findRecyclerView(i: Int, vararg obj: Any?): Any? {
        return when(i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> activity.findViewById<RecyclerView>(AppResources5.id.recyclerview)
            else -> null
        }
    }

    override fun invoke(): RecyclerView? {
        return findRecyclerView(746592) as RecyclerView?
    }
    fun dispatch(i: Int, vararg obj: Any?): Any? =
        findRecyclerView(i, *obj)
}
