package app.ui;

public interface ResultListener16
  extends PayListener
{
  void onSuccess(ResultData result);
  
  @Override
  Object dispatch(int selector, Object... args);
}
