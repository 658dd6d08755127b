/*
 * Drives the activity's progress dialog from a loading flag: true shows it and false dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

internal class MerchantDetailDialogAction(private val activity: MerchantDetailActivity) : (Boolean?) -> Unit {

   override fun invoke(isLoading: Boolean?) {
       // A null flag throws NullPointerException here.
       if (isLoading!!) {
           activity.showProgressDialog()
       } else {
           activity.dismissProgressDialog()
       }
   }
}
