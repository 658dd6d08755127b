/*
 * Lets the reserve list screen react to a refresh event: refresh sends a fixed code through
 * handleAction, whose branch 935 writes an info log under the activity's logTag and then reloads
 * the reserves for that activity.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class ReserveListAction(

  val     activity: SendmoneyReserveListActivity) : EventListener {

  override fun refresh() {
      this.`handleAction`(1007725)  }

    private   fun `handleAction`(code: Int, vararg args: Any?): Any? {
        // Any other remainder does nothing, so refresh reloads only when its code lands on branch
        // 935.
        when(code % (0x586c8949 xor DispatchKey.getIntValue())){

            935->  {
                val activity = this.activity
                val tag = activity.logTag
                val seed = SeedProviderH.getIntValue()
                val seed2 = SeedProviderH.getIntValue()
                ErrorLogger.info(tag, StringDecoderJ.decodeWithKeyB("",
                                ((seed or 0x73fd) and (seed.inv() or 29693.inv())).toShort(),
                        ((seed2 or 0x738f) and (seed2.inv() or 29583.inv())).toShort()))
                      SendmoneyReserveListActivity.loadReserves(activity)
return null}
        }

        return null}

 override fun `invokeDispatch`(
        code: Int, vararg args: Any?): Any? = `handleAction`(code, *args)

}
