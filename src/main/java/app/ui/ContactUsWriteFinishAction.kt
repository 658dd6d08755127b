/*
 * Closes the inquiry-write screen when invoked. The matching branch (remainder 6662) calls
 * finish() and then ActivityLauncher7.afterFinish with the same activity.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsWriteFinishAction(val activity: InquiryWriteActivity) :
    () -> Unit {
    private fun handle(i:Int,vararg objArr:Any?):Any?{
        when(i % (0x586c8949 xor SwitchSeed.value())){
            6662->{
                // finish() runs first, so afterFinish always sees an activity that is already
                // finishing.
                activity.finish()
                ActivityLauncher7.afterFinish(activity)
                return Unit
                }
        }
        return null
    }
    override fun invoke(){handle(819372)}
    fun dispatch(i: Int, vararg objArr: Any?): Any? =handle(i, *objArr)
}
