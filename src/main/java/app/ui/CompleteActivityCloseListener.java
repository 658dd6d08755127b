/*
 * Closes the held completion activity when the bound view is clicked, by routing onClick through
 * dispatch, whose matching case calls finish.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendCompleteActivity;

public class CompleteActivityCloseListener implements View.OnClickListener {
    public final TorreDexSendCompleteActivity activity;

    public CompleteActivityCloseListener(TorreDexSendCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch(214082,view);
    }

    public Object invoke(int obfuscatedIndex, Object... args) {


        return dispatch(obfuscatedIndex,args);
    }
    private Object dispatch(int obfuscatedIndex, Object... args) {

        // Only the case equal to the index's remainder by 0x586c8949 XOR MersenneRandom.nextInt()
        // finishes the activity; any other remainder does nothing and returns null.
        switch (obfuscatedIndex % (0x586c8949^MersenneRandom.nextInt())) {
            case 7872:
                View view= (View) args[0];
                activity.finish();
                break;
        }
        return null;
    }
}
