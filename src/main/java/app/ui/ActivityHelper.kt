package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Returns the composition's context as an Activity, or null when it is not one.
@Composable
fun getActivity(): Activity? = LocalContext.current as? Activity
