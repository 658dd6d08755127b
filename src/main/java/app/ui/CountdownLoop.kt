package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.delay

/**
 * 지정한 초기 값(count)부터 0까지 1초 간격으로 줄어드는 카운트다운을 만듭니다. 매 초마다 현재 값을 로그에 남기고 `mutableCount`에
 * 반영하여 UI가 변화를 감지하도록 합니다. 0을 반영한 뒤에도 1초를 기다린 다음 종료됩니다.
 */
/**
 * @param owner CouponDetailViewModel 인스턴스, mutableCount 업데이트에 사용
 * @param count 시작 카운트
 */
suspend fun countdownLoop(owner: CouponDetailViewModel, count: Int) {
    for (i in count downTo 0) {
        val messageSeed1 = MessageSeed.current()
        val messageSeed2 = MessageSeed.current()
        val message = "${StringDecoder2.decodeWithKeyA(
            "",
            (((-4315).inv() and messageSeed1) or (messageSeed1.inv() and 0x10da.inv())).toShort(),
            ((messageSeed2 or -3766) and (messageSeed2.inv() or (-3766).inv())).toShort()
        )}$i"
        val tagSeed1 = CipherSeed.current()
        val tagSeed2 = CipherSeed.current()
        Log2.d.print(
            StringCipher.decodeWithKeys(
                "",
                (((-29295).inv() and tagSeed1) or (tagSeed1.inv() and 0x726e.inv())).toShort(),
                (((-18415).inv() and tagSeed2) or (tagSeed2.inv() and 0x47ee.inv())).toShort()
            ),
            message
        )
        owner.mutableCount.value = i
        delay(1000L)
    }
}
