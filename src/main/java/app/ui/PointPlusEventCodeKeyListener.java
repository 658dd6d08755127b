/*
 * Key listener for the Point Plus event-code activity that reports whether a key event is an Enter
 * key press. dispatchEnterKey case 8137 unpacks the view, key code and event. It returns true only
 * when both the action and the key code match.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;

public class PointPlusEventCodeKeyListener implements View.OnKeyListener {
   public final PointPlusEventCodeActivity activity;

   public PointPlusEventCodeKeyListener(PointPlusEventCodeActivity activity) {
      this.activity = activity;
   }

    private Object dispatchEnterKey(int code, Object... args){
        switch(code%(0x586C8949^MersenneRandom.nextInt())) {
            case 8137: {
                View view = (View)args[0];
                int keyCode = (Integer)args[1];
                KeyEvent event = (KeyEvent)args[2];
                int action = event.getAction();
                // 0 is KeyEvent.ACTION_DOWN and 66 is KeyEvent.KEYCODE_ENTER, so the Enter key-up
                // event and every other key return false.
                return action == 0 && keyCode == 66;
            }
        }
        return null;
    }

   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
        // If the code reaches no case, the dispatcher returns null, and unboxing it to boolean
        // throws NullPointerException.
        return (Boolean) dispatchEnterKey(760197, view, keyCode, event);
   }

    public Object dispatch(int code, Object... args) {
        return dispatchEnterKey(code, args);
    }
}
