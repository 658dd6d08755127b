package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.point.family.intro.model.PointFamilyCreateResult

/** Point Family Create Result Type. 포인트 Family 생성 결과 타입을 담당한다. */
class PointFamilyCreateResultType : TypeToken<ApiResponse3<PointFamilyCreateResult>>()
