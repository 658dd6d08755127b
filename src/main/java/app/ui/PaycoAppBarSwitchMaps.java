package app.ui;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public class PaycoAppBarSwitchMaps {
    public static final int[] $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$VIEW = new int[PaycoAppBar.VIEW.values().length];
    public static final int[] $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$ALIGN;
    public static final int[] $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$TYPE;

    static {
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$VIEW[PaycoAppBar.VIEW.BACK_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$VIEW[PaycoAppBar.VIEW.CLOSE_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$ALIGN = new int[PaycoAppBar.ALIGN.values().length];
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$ALIGN[PaycoAppBar.ALIGN.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$ALIGN[PaycoAppBar.ALIGN.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$ALIGN[PaycoAppBar.ALIGN.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$TYPE = new int[PaycoAppBar.TYPE.values().length];
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$TYPE[PaycoAppBar.TYPE.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$TYPE[PaycoAppBar.TYPE.ROUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$common$appbar$PaycoAppBar$TYPE[PaycoAppBar.TYPE.ZIGZAGGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
