package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public interface EmptyViewFactory2 {

    View createView(EmptyFactoryView.EmptyStatus status);

    Object dispatch(int code, Object... args);

}
