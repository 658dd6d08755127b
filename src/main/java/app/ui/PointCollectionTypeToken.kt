package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection

/* ==================================================
Gson 역직렬화용 타입 토큰
================================================== */
class PointCollectionTypeToken : TypeToken<ApiResponse3<PointCollection>>()
