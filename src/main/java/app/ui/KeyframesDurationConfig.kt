package app.ui

import androidx.compose.animation.core.KeyframesSpec

/**
 * 키프레임 애니메이션 길이를 400ms로 설정
 */
object KeyframesDurationConfig : (KeyframesSpec.KeyframesSpecConfig<*>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<*>) {
        dispatch(831503, config)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    private fun configure(config: KeyframesSpec.KeyframesSpecConfig<*>) {
        config.durationMillis = 400
    }

    // 호출 번호를 실행 시 받은 키로 나눈 나머지로 분기한다
    private fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6663 -> configure(args[0] as KeyframesSpec.KeyframesSpecConfig<*>)
        else -> null
    }
}
