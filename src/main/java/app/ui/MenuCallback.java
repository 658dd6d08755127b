/*
 * Listener contract for a chosen menu entry, plus ActionListener's dispatch.
 */
package app.ui;

public interface MenuCallback
  extends ActionListener
{
  @Override
  public abstract Object dispatch(int paramInt, Object... paramArrayOfObject);

  public abstract void onMenuSelected(MenuEntry entry);
}
