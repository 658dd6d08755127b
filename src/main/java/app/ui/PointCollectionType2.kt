package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection

/** Type token used to deserialize PointCollection responses. */
class PointCollectionType2 : TypeToken<ApiResponse3<PointCollection?>?>()
