/*
 * Click listener that calls DirectDepositActivity.startTimer on the bound activity with 30000L,
 * ignoring which view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity

internal class ReloadClickListener(val activity: DirectDepositActivity)  : View.OnClickListener
{
	override fun onClick(view: View?)
	{
		DirectDepositActivity.startTimer(activity, 30000L)
	}
}
