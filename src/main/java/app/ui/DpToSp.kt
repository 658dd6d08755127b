/*
 * Composable wrapper that returns dp.toSp(), so it can be called only from a composable scope.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun dpToSp(dp: Dp): TextUnit = dp.toSp()
