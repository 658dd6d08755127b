/*
 * Forwards clicks on a home selector item to the item's select listener with its home menu;
 * nothing happens if either is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.homeselector.widget.PaycoHomeSelectorNormalItem

public class HomeMenuClickListener(val `item`: PaycoHomeSelectorNormalItem) : View.OnClickListener {
  internal fun handleClick(v: View?) {
    val homeMenu = `item`.homeMenu ?: return
    val listener = `item`.getSelectListener()
    listener?.onHomeMenuSelected(homeMenu)
  }

  public override fun onClick(v: View?) {
    handleClick(v)
  }
}
