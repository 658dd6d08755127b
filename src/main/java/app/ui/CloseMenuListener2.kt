/*
 * Click listener that closes a PointChargeAccountActivity when its selector lands on the 7872
 * branch; onClick passes a fixed selector value and the clicked view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

class CloseMenuListener2(val activity: PointChargeAccountActivity):View.OnClickListener{
    /**
     * Both branches return null.
     */
    private fun handleChargeAccountClick(i:Int,vararg os : Any?): Any? = when(i % (0x586c8949 xor MersenneRandom.nextInt())){
        7872 ->{
            val view = os[0] as View
            activity.close()
            null
        }
        else ->{
            null
        }
    }

    override fun onClick(view: View) {
        handleChargeAccountClick(941882,view)
    }

    fun dispatch(i:Int,vararg os : Any?): Any? = handleChargeAccountClick(i,*os )
}
