/*
 * Routes result callbacks for a home menu presenter. Each callback boxes its arguments and passes
 * them to dispatchCallback, and handleResult sends a store and a flag back into the same switch.
 * The working branch pushes the presenter's repository items and the flag to its view, refreshing
 * when the repository holds items. One other branch calls handleResult, and the rest only cast
 * their arguments.
 */
package app.ui;

public class ResultCallbackAdapter6 implements ValueSetter
{
  public final HomeMenuPresenter presenter;

  public ResultCallbackAdapter6(HomeMenuPresenter paramHomeMenuPresenter)
  {
    presenter = paramHomeMenuPresenter;
  }

  private Object dispatchCallback(int eventType, Object... args) {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7064:
        StoreInfo storeInfo = (StoreInfo)args[0];
        break;
      case 601:
        // This re-enters the switch with a new code and calls MersenneRandom.nextInt() again for
        // the divisor, so it can reach a different branch.
        handleResult((StoreInfo)args[0], ((Boolean)args[1]).booleanValue());
        break;
      case 11438:
        ((Integer)args[0]).intValue();
        String msg2 = (String)args[1];
        break;
      case 550:
        String msg = (String)args[0];
        break;
      case 8623:
        String msg3 = (String)args[0];
        Exception exception = (Exception)args[1];
        break;
      case 1:
        StoreInfo storeInfo1 = (StoreInfo)args[0];
        boolean flag = ((Boolean)args[1]).booleanValue();
        // Both the view and the repository are checked for null, so a result that arrives after
        // either is cleared does nothing.
        if ((presenter.view != null) && (presenter.paymentInfoRepository != null))
        {
          presenter.view.setItems(presenter.paymentInfoRepository.items, flag);
          // refresh runs only when getItemCount() is above zero; an empty list is still passed to
          // setItems.
          if (presenter.paymentInfoRepository.getItemCount() > 0)
            presenter.view.refresh();
        }
        break;
    }
    return null;
  }

  @Override
  public void onFail(String msg) {
    dispatchCallback(231020, new Object[] { msg });
  }

  @Override
  public void onResultFlag(Object o1, boolean flag) {
    dispatchCallback(679881, new Object[] { o1, Boolean.valueOf(flag) });
  }

  public void handleResult(StoreInfo storeInfo, boolean flag) {
    dispatchCallback(109171, new Object[] { storeInfo, Boolean.valueOf(flag) });
  }

  @Override
  public void onData(Object o) {
    dispatchCallback(577174, new Object[] { o });
  }

  @Override
  public void onException(String msg, Exception e) {
    dispatchCallback(784943, new Object[] { msg, e });
  }

  @Override
  public void onServerError(int code, String msg) {
    dispatchCallback(569418, new Object[] { Integer.valueOf(code), msg });
  }

  @Override
  public Object dispatch(int eventType, Object... args) {
    return dispatchCallback(eventType, args);
  }
}
