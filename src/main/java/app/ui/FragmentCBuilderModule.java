/*
 * Dagger module that binds HiltFragmentBuilder as the FragmentComponentBuilder and declares
 * FragmentSubcomponent as its subcomponent.
 */
package app.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Module(subcomponents = FragmentSubcomponent.class)
public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(HiltFragmentBuilder builder);
}
