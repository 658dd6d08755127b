/*
 * Subclasses TypeToken so Gson can keep the full generic type ApiResponse3<ClickRewardPointStatus>
 * at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus

internal class ClickRewardPointStatusToken2 : TypeToken<ApiResponse3<ClickRewardPointStatus>>()
