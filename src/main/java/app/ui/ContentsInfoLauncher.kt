/*
 * Intercepts an activity launch by sending a contents-info request tied to the given activity. The
 * result only reports whether the request was sent without throwing, not whether it succeeded.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

class ContentsInfoLauncher : ActivityInterceptor {
    override fun intercept(activity: Activity, intent: String?, bundle: Bundle?): Boolean {
        return (
                try {
                    val holder = LeftMenuHolder(activity)
                    val callback = ActivityErrorHandler(activity)
                    // The holder carries the error handler into ContentsRequestCallback, which
                    // receives the same holder along with the URL.
                    holder.menuFuture = callback
                    val contentsInfoUrl = ApiEndpoints.LEFT_MENU.CONTENTS_INFO.getUrl();
                    NetworkRequests.requestContentsInfo (
                        holder.context,
                        RequestParams3(),
                        null,
                        ContentsRequestCallback(holder,contentsInfoUrl)
                    );

                    // An Exception from building the holder, resolving the URL or sending the
                    // request returns false instead of true.
                    true
                } catch (e: Exception) {
                    false
                }
                )
            }

    }
