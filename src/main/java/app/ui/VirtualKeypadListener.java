package app.ui;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public interface VirtualKeypadListener {
    void onKeypadInfoSelected(NumberKeypadInfo info);

    void onKeyValue(String keyValue);

    Object dispatch(int methodCode, Object... args);
}
