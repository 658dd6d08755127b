/*
 * Draws two tab rows stacked in a padded column, each fed by its own item list and its own integer
 * state. Each row gets the state's current value and a remembered setter wrapping that same state,
 * so changes made through the setter recompose this column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller owns both states, so their values outlive this object.
 */
class TwoListColumn(private val upperItems: ArrayList<TextValue>,private val lowerItems: ArrayList<TextValue>,private val upperCount: MutableIntState,private val lowerCount: MutableIntState) {

    @Composable
    fun content(){
        Column(modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),verticalArrangement = Arrangement.spacedBy(10.dp)){
            // Reading intValue here makes this column recompose whenever the counter changes.
            TicketTabRow(modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),upperCount.intValue,items = upperItems,remember { IntStateSetter(upperCount) })
            TicketTabRow(modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),lowerCount.intValue, items = lowerItems,remember { IntStateSetterLambda(lowerCount) })
        }
    }
}
