package app.ui;

public class BaseModel {
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
