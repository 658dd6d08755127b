/*
 * Compose helpers for clickable, bordered and cached-drawing modifiers, plus direct reads and
 * writes of a Boolean MutableState.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache

@Composable
fun ThemePreview() {
    MaterialTheme(content = SearchComposables.contentLambda)
}

@Composable
fun clickableWithState(modifier: Modifier, onClick: () -> Unit, onClickLabel: String? = null): Modifier {
    // Starts true; LaunchedEffect is keyed on its value, so LoadingStateResetCoroutine restarts
    // whenever the flag flips.
    val state = remember { mutableStateOf(true) }
    val enabled = state.value
    LaunchedEffect(enabled) {
        LoadingStateResetCoroutine(state)
    }
    // Rebuilt only when onClick changes, so recompositions keep the same click action sharing this
    // state.
    val clickAction = remember(onClick) {
        ClearStateAction4(onClick, state)
    }
    return modifier.clickable(
        onClickLabel = onClickLabel,
        onClick = clickAction
    )
}

fun composedWithFlag(modifier: Modifier, enabled: Boolean, colorRadius: ColorRadius): Modifier {
    return modifier.then(RoundedBorderModifier(enabled, colorRadius))
}

fun setEnabledState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun drawWithCache(
    modifier: Modifier,
    function: (DrawCacheBuilder) -> Unit
): Modifier {
    // A fresh builder per call is filled by function before its gradient is checked.
    val builder = DrawCacheBuilder()
    function(builder)
    var result = modifier
    // With no gradient set, the modifier is returned unchanged; otherwise Compose's drawWithCache
    // extension draws through GradientDrawLambda.
    if (builder.gradient != null) {
        result = modifier.drawWithCache(GradientDrawLambda(builder))
    }
    return result
}

fun composedModifier(modifier: Modifier): Modifier {
    return modifier.composed(factory = ComposedFactory)
}

fun readEnabled(state: MutableState<Boolean>): Boolean {
    return state.value
}
