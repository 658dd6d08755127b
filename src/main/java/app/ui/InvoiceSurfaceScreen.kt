/*
 * Hosts a Surface whose child composable shares a string state kept by rememberSaveable, so the
 * text survives recreation. getText and setText read and write any such state directly.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

object InvoiceSurfaceScreen {

/**
* Surface holding a saveable text state for its content.
* */
@Composable
fun Content() {
val text = rememberSaveable {
mutableStateOf("")
}
Surface {
         TextStateComposable(text)
    }

}

fun getText(text:MutableState<String>):String{
    return text.value
}
fun setText(text:MutableState<String>,str:String){
    text.value=str
}


}
