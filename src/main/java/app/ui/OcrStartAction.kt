package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity

/**
 * OCR 시작 액션
 * -> PaymentCardOcrActivity의 인식 시작 트리거
 */
class OcrStartAction(private val activity: PaymentCardOcrActivity) : () -> Unit {
    override fun invoke() = PaymentCardOcrActivity.startRecognition(activity)
}
