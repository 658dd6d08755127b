package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

/** Returns the loaded composition of [result], or null while it is still loading. */
fun unwrapComposition(result: LottieCompositionResult): LottieComposition? = result.value

/** Returns the loaded composition of [result], or null while it is still loading. */
fun getCompositionFrom(result: LottieCompositionResult): LottieComposition? = result.value

/** Plays a raw-resource Lottie animation once, or forever when [restart] is true. */
@Composable
fun LottieAnimationPlayer(
    modifier: Modifier,
    rawRes: Int,
    restart: Boolean = false
) {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val composition = getCompositionFrom(compositionResult)
    val lottieAnimationState = animateLottieCompositionAsState(
        composition,
        iterations = if (restart) Int.MAX_VALUE else 1
    )
    LottieAnimation(
        composition = composition,
        progress = { lottieAnimationState.progress },
        modifier = modifier
    )
}

/** Raw-resource Lottie animation driven by an animatable that is relaunched whenever [start] changes. */
@Composable
fun LottieAnimationLoop(
    modifier: Modifier,
    rawRes: Int,
    start: Boolean = false
) {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val animatable = rememberLottieAnimatable()
    LaunchedEffect(start) {
        val iterations = if (start) Int.MAX_VALUE else 1
        animatable.animate(
            composition = unwrapComposition(compositionResult),
            iterations = iterations
        )
    }
    val composition = unwrapComposition(compositionResult)
    LottieAnimation(
        composition = composition,
        progress = { animatable.progress },
        modifier = modifier
    )
}
