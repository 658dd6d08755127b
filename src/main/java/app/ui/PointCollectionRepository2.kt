/*
 * Wraps PointService.getPointCollections(true) in a cold Flow. The call runs again each time a
 * collector starts, and its single response is emitted.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PointCollectionRepository2 {

  fun getPointCollections() : Flow<ApiResponse<PointCollection>> = flow {
      emit(
          PointService.getPointCollections(true)
      )
  }

  companion object {
      const val DEFAULT_COUNT: Int = 0
      @JvmField
      val TITLE: String = UCQ.wl("", (Wd.lR() xor 0x77ee).toShort(), (Wd.lR() xor 0x7356).toShort())
  }
}
