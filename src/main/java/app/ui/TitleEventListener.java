/*
 * Reacts to a TitleMenuView event type and also exposes a generic dispatch by opcode.
 */
package app.ui;

import com.milevo.payapp.widget.menu.TitleMenuView;

public interface TitleEventListener {

    void onTitleEvent(TitleMenuView.TitleEventType eventType);

    Object dispatch(int opcode, Object... args);
}
