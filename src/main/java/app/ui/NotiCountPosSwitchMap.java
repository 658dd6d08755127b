/*
 * Maps NotiCountPos ordinals to case numbers: RIGHT to 1, RIGHT2 to 2, and all others stay 0.
 */
package app.ui;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class NotiCountPosSwitchMap {
	public static final int[] $SwitchMap$com$milevo$payapp$widget$menu$TitleMenuView$NotiCountPos = new int[TitleMenuView.NotiCountPos.values().length];

	static {
		// NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
		// failing class loading.
		try {
			$SwitchMap$com$milevo$payapp$widget$menu$TitleMenuView$NotiCountPos[TitleMenuView.NotiCountPos.RIGHT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$milevo$payapp$widget$menu$TitleMenuView$NotiCountPos[TitleMenuView.NotiCountPos.RIGHT2.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
