/*
 * Serializes the session key and app version name to JSON and sends them to the wearable node
 * named by the URI host, suspending until the send finishes.
 */
package app.ui

import android.net.Uri
import com.google.gson.Gson
import com.milevo.payapp.wearable.WearableDataTransferService
import kotlinx.coroutines.tasks.await

/**
 * 워치 노드로 토큰 정보를 담은 메시지를 보내는 코루틴
 */
suspend fun sendWearableMessage(
    uri: Uri,
    service: WearableDataTransferService
) {
    // A URI without a host throws here.
    val nodeId = uri.host!!
    service.messageClient.value.sendMessage(nodeId,StringDecoder2.decodeWithKeyA("",(SecureSeed.randomInt() xor 0x189f).toShort(),(SecureSeed.randomInt() xor 0x343d).toShort()), Gson().toJson(AccessTokenInfo().apply {
        accessToken = AuthFlowManager.getInstance().getSessionKey()
        userAgent = UserAgentProvider.getVersionName()
    }).toByteArray()).await()
}
