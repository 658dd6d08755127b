/*
 * Toggles the holder's checkbox when its view is clicked and then calls
 * CardConfigureController.onToggled with the same holder. onClick and dispatch both go through
 * handleClick, which acts only for remainder 7872.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener2 implements View.OnClickListener {

        public final CardConfigureController holder;

    public CheckBoxClickListener2(CardConfigureController holder) {
        super();
        this.holder = holder;
    }
    private Object handleClick(int aliasCode, Object... params) {
        switch (aliasCode % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View v = (View) params[0];
                CheckBox checkBox = holder.checkBox;
                checkBox.setChecked(!holder.checkBox.isChecked());
                // Runs after the flip, so onToggled sees the new checked state.
                CardConfigureController.onToggled( holder );
                break;
            }
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick( 456682, v );
    }public Object dispatch( int x, Object... y){return handleClick( x, y );}}
