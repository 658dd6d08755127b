/*
 * Forwards to MobSDK to show its native mission zone, or to set a user id reported through
 * UserSetListener.
 */
package app.ui

import android.content.Context

import com.pridabex.banner.MobSDK

object BannerSdkHelper {
	@JvmStatic
	fun showMissionZone(context: Context) {
		MobSDK.enNativeMissionZoneShow(context, null)
	}

	@JvmStatic
	fun bindUserId(userId: String, caller: ResultListener13) {
		MobSDK.setUserId(userId, UserSetListener(caller))
	}
}
