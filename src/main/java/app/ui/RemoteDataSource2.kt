/*
 * Contract for a suspending fetch of a MenuEntry by entity id and device IP.
 */
package app.ui

interface RemoteDataSource2 {
  suspend fun fetchData(entityId: String, deviceIP: String): MenuEntry<ListKeyPair>
}
