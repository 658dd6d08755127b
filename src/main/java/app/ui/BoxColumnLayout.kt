/*
 * Puts a header above a card list in a column that fills the screen. The list box takes whatever
 * height is left below the header.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The header keeps its natural height, and the weight(1f) box gets the rest, so a taller header
 * makes the list area shorter.
 */
@Composable
fun Layout(
    header : @Composable () -> Unit,
    cardList : @Composable BoxScope.() -> Unit
){
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // List 전 영역
            header()

            // List 영역
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ){
                // cardList runs with BoxScope as its receiver, so it can align its own children
                // inside the weighted box.
                cardList()
            }
        }
}
