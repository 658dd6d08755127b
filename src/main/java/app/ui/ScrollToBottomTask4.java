/*
 * Smoothly scrolls a ScrollView so that the bottom of its last child, plus the bottom padding,
 * meets the visible bottom edge. run goes into scrollToBottom, where remainder 9610 performs the
 * scroll.
 */
package app.ui;

import android.widget.ScrollView;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

public class ScrollToBottomTask4
  implements Runnable
{
  public final TermsEmailEditTextView view;
  public final ScrollView scrollView;

  public ScrollToBottomTask4(TermsEmailEditTextView paramTermsEmailEditTextView, ScrollView paramScrollView)
  {
    this.view = paramTermsEmailEditTextView;
    this.scrollView = paramScrollView;
  }

  private Object scrollToBottom(int paramInt, Object... paramArrayOfObject)
  {
    switch (paramInt % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
    case 9610:
    {
      int i = this.scrollView.getChildAt(this.scrollView.getChildCount() - 1).getBottom();
      int j = this.scrollView.getPaddingBottom();
      // The target is the last child's bottom plus padding, so the ScrollView needs at least one
      // child. Example: bottom 1200, padding 20, scrollY 300 and height 600 scroll by 1220 - 900 =
      // 320; a negative delta scrolls up.
      int k = i - 0 + j - 0;
      int scrollY = this.scrollView.getScrollY();
      int height = this.scrollView.getHeight();
      this.scrollView.smoothScrollBy(0, k - (scrollY + height));
      return null;
    }
    default:
      return null;
    }
  }

  @Override
  public void run()
  {
    scrollToBottom(82390);
  }

  public Object dispatchCall(int paramInt, Object... paramArrayOfObject)
  {
    return scrollToBottom(paramInt, paramArrayOfObject);
  }
}
