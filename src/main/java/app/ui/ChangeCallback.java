package app.ui;

public interface ChangeCallback extends ActionListener8
{
    void onChanged(DetailSimpleThemeResponse response);
    
    @Override
    public Object dispatch(int selector, Object... args);
}
