/*
 * Dagger module that declares ViewFragmentSubcomponent and binds FragmentViewComponentBuilder2 as
 * Hilt's ViewWithFragmentComponentBuilder. Requests for that builder type therefore receive this
 * implementation.
 */
package app.ui;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@dagger.Module(
        subcomponents = {ViewFragmentSubcomponent.class}
)
public interface FragmentBindingModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(FragmentViewComponentBuilder2 fragmentViewComponentBuilder2);

    Object dispatch(int i, Object... objArr);
}
