/*
 * Opens the FDS ID card registration screen. It builds an explicit Intent for
 * FdsIdCardRegistInfoActivity and attaches four extras: the given number, the IDCARD_REGIST_FDS
 * inflow type, a decoded string value and a localized title. It then starts the activity for a
 * result with the caller's request code. Every extra key is produced at call time, either by a
 * decoder helper or by an inline code-point loop. The private constructor prevents instances, and
 * JvmStatic makes the companion function callable statically from Java.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.camera.IdCameraInflowType
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistInfoActivity
import java.io.Serializable

/**
 * 신분증 등록 화면 실행 유틸리티.
 */
class IdCardRegistLauncher private constructor() {

    companion object {

        /**
         * 신분증 등록 화면을 실행한다 (FDS 모드).
         *
         * @param activity Activity
         * @param idCardNumber 등록 화면으로 전달되는 문자열
         * @param requestCode startActivityForResult 요청 코드
         */
        @JvmStatic
        fun launchIdCardRegist(activity: Activity, idCardNumber: String, requestCode: Int) {
            val intent = Intent(activity, FdsIdCardRegistInfoActivity::class.java)
            intent.putExtra(StringDecoderB.decodeString("", ((SecureSeed.randomInt() xor 4459).toShort())), idCardNumber)

            // 인코딩된 키를 코드 포인트 단위로 복원한다.
            val inflowSeed = (RegisterBank.computeIntHash() xor 3241).toShort()
            // The buffer is sized by the input's char count, which is never less than its
            // code-point count, so writes cannot overrun it. inflowKeyLength counts the filled
            // slots.
            val inflowKeyCodes = IntArray("".length)
            val inflowKeyCursor = CodePointCursor("")
            var inflowKeyLength = 0
            while (inflowKeyCursor.hasNext()) {
                val codePoint = inflowKeyCursor.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point is lowered by seed*3 plus its position, so the offset grows by
                // one per code point.
                inflowKeyCodes[inflowKeyLength] =
                    mapper.fromCode(mapper.toCode(codePoint) - (inflowSeed * 3 + inflowKeyLength))
                inflowKeyLength++
            }
            // The cast selects the Serializable overload of putExtra for the enum value.
            intent.putExtra(String(inflowKeyCodes, 0, inflowKeyLength), IdCameraInflowType.IDCARD_REGIST_FDS as Serializable)

            intent.putExtra(
                PayloadCodec.decodeString("", ((RegisterBank.computeIntHash() xor 22138).toShort())),
                DualSeedDecoder.decodeString(
                    "",
                    (ShiftSeed.value() xor -1669).toShort(),
                    (ShiftSeed.value() xor -7277).toShort()
                )
            )
            val title = activity.getString(ResourceIds6.string.id_card_confirm)
            intent.putExtra(
                CodecHelper6.decodeString(
                    "",
                    (SecureSeed.randomInt() xor 5142).toShort(),
                    (SecureSeed.randomInt() xor 26560).toShort()
                ),
                title
            )
            // The result returns to the caller's onActivityResult tagged with requestCode.
            activity.startActivityForResult(intent, requestCode)
        }

    }
}
