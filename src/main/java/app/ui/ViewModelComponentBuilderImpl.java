/*
 * Builder for a Hilt ViewModel component. savedStateHandle and viewModelLifecycle each store a
 * non-null argument and return this builder for chaining. build checks that both were set, then
 * creates a ViewModelComponentImpl from the singleton and activity-retained components. All three
 * calls go through handle, which reduces the id by a modulus mixed from a constant and
 * MersenneRandom.nextInt(). Both setters must run before build.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelSubcomponentBuilder {
  /**
   * Both parent components are fixed at construction and passed unchanged into every component
   * this builder creates.
   */
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedComponent2 activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle lifecycle;

  public ViewModelComponentBuilderImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedComponent2 activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  public ViewModelComponentBuilderImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedComponent2 activityRetainedCImpl, Constants3 marker) {
    // Delegates to the two-argument constructor; marker takes no part in construction.
    this(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    Object ret = this.handle(397820, handle);
    return (ViewModelComponentBuilder) ret;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    Object ret = this.handle(411434, viewModelLifecycle);
    return (ViewModelComponentBuilder) ret;
  }

  @Override
  public ViewModelComponent build() {
    Object ret = this.handle(1166238);
    return (ViewModelComponent) ret;
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  private Object handle(int target, Object... args) {
        Object dispatchResult;
        switch (target % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1758:
                // checkBuilderRequirement throws while a required value is still null, so calling
                // build before either setter fails instead of creating a half-filled component.
                Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(this.lifecycle, ViewModelLifecycle.class);
                dispatchResult = new ViewModelComponentImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle, this.lifecycle, null);
                break;
            case 9660:
                SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
                dispatchResult = this;
                // checkNotNull throws on null before the field is assigned, so a null leaves the
                // earlier value in place. A second non-null call replaces it.
                this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
                break;
            case 11144:
                ViewModelLifecycle viewModelLifecycle = (ViewModelLifecycle) args[0];
                dispatchResult = this;
                // The lifecycle follows the same rule: it is non-null once set, and a later call
                // replaces it.
                this.lifecycle = Preconditions.checkNotNull(viewModelLifecycle);
                break;
            default:
                return null;
        }
        // Setters return this, which the interface methods cast to ViewModelComponentBuilder so
        // calls can be chained.
        return dispatchResult;
    }
}
