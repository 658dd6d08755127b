package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

/**
 * 환불 취소 요청 콜백 함수
 * 선택된 결제 건의 취소 API 호출 후 결과를 LiveData로 반환
 *
 * @property holder PaymentViewModel4 상태 홀더
 */
class RefundCancelRequestFunction(private val holder: PaymentViewModel4) : (RefundCancelableTrade) -> LiveData<ApiResult8<*, PaymentError5>> {

    /**
     * 환불 취소 요청 실행
     * 선택된 거래의 환불 수수료 + 마일리지를 합산하여 취소 API 호출
     *
     * @param trade 취소할 거래 정보
     * @return 취소 진행 상태 LiveData
     */
    override fun invoke(trade: RefundCancelableTrade): LiveData<ApiResult8<*, PaymentError5>> {
        val requestMileageAmount: Long = trade.refundCancelFeeMileage + trade.refundCancelableMileage
        val currentState = holder.repository.value
        val mileageTradeNo = trade.mileageTradeNo

        val params = HashMap<String, Any?>()

        // 거래 번호 파라미터 키 디코딩
        val tradeNoSeed = (ShiftKey.value() xor 0x2bda).toShort()
        val tradeNoKey = IntArray("".length)
        val tradeNoReader = CodePointReader("")
        var tradeNoIndex = 0
        while (tradeNoReader.hasNext()) {
            val codePoint = tradeNoReader.next()
            val codec = GlyphCodec.of(codePoint)
            tradeNoKey[tradeNoIndex] = codec.encode(codec.decode(codePoint) - (tradeNoSeed + tradeNoSeed + tradeNoIndex))
            tradeNoIndex++
        }
        params[String(tradeNoKey, 0, tradeNoIndex)] = mileageTradeNo

        // 요청 금액 파라미터 키 디코딩
        val amountSeed = (MaskKey.value() xor 0x5621).toShort()
        val amountKey = IntArray("".length)
        val amountReader = CodePointReader("")
        var amountIndex = 0
        while (amountReader.hasNext()) {
            val codePoint = amountReader.next()
            val codec = GlyphCodec.of(codePoint)
            amountKey[amountIndex] = codec.encode((amountSeed + amountIndex) + codec.decode(codePoint))
            amountIndex++
        }
        params[String(amountKey, 0, amountIndex)] = requestMileageAmount

        val result = MutableLiveData<ApiResult8<*, PaymentError5>>()
        result.postValue(ApiResult8.loading())
        ApiRequestSender.request(
            ApiUrlV2.REFUND_CANCEL,
            PaycoApplication.instance,
            JSONObject(params as Map<*, *>),
            RefundCancelCallback(result)
        )
        return result
    }
}
