package app.ui;

public interface ValidationTarget {
    public boolean isValid();

    public String getMessage();

    public Object dispatch(int code, Object ... args);
}
