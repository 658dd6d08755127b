/*
 * Captures the CommonLncPointRewardCampus type for Gson deserialization through a TypeToken
 * subclass.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.campus.CommonLncPointRewardCampus

class CampusRewardTypeToken : TypeToken<CommonLncPointRewardCampus>()
