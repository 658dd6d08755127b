/*
 * Makes the owner's underlineTaxNumber view visible in response to animation callbacks. Start,
 * repeat and end each send a different fixed code to handleAnimation, which acts only when the
 * remainder is 7781.
 */
package app.ui;

import android.view.animation.Animation;

public class VisibilityAnimationListener
  implements Animation.AnimationListener
{
  public final FadeOutOwner owner;

  public VisibilityAnimationListener(FadeOutOwner paramTaxRegisterFragment)
  {
    this.owner = paramTaxRegisterFragment;
  }

  private Object handleAnimation(int paramInt, Object... paramArrayOfObject)
  {
    // Remainders 7770 and 7775 are accepted but do nothing, the same as unmatched ones.
    switch (paramInt % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
    case 7770:
      break;
    case 7775:
      break;
    case 7781:
      // 0 is View.VISIBLE.
      this.owner.underlineTaxNumber.setVisibility(0);
      break;
    default:
      return null;
    }
    return null;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    handleAnimation(614270, new Object[] { paramAnimation });
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
    handleAnimation(56295, new Object[] { paramAnimation });
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    handleAnimation(116951, new Object[] { paramAnimation });
  }

  public Object dispatchCall(int paramInt, Object... paramArrayOfObject)
  {
    return handleAnimation(paramInt, paramArrayOfObject);
  }
}
