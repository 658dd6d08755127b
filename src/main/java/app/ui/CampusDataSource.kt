/*
 * Exposes three cold flows of campus data, each built from a block object given true and null; the
 * content-collection flow also passes the caller's name on. Nothing in a block runs until its flow
 * is collected.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusMainV2Result
import com.ixdatro.payco.entity.appapi.AppContentCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Deprecated("use 'feature-campus' module")
class CampusDataSource {
  fun observeCampusMain(): Flow<ApiResponse3<CampusMainV2Result>> {
    return flow(CampusMainFlowBlock(true, null))
  }

  fun observeDefault(): Flow<PaycoAuthResponse2> {
    return flow(AuthResponseFlowBlock(true, null))
  }

  fun observeContentCollection(
      paramName: String
    ): Flow<ApiResponse3<AppContentCollection>> {
    return flow(ContentCollectionFlowBlock(true, null, paramName))
  }

  companion object {
    /**
     * Computed once, when the companion is first loaded, by passing two seed-derived shorts to
     * AppUtils2.decode.
     */
    @JvmField
    val DEFAULT_NAME: String = AppUtils2.decode("", (SeedGenerator.getCachedInt() xor 0x6c2).toShort(), (SeedGenerator.getCachedInt() xor 0x6bd).toShort())

    const val DEFAULT_FLAG: Int = 0
  }
}
