/*
 * A Dagger module that supplies NotificationRouter wherever an ItemVisitor is injected.
 */
package app.ui;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelModule1 {
    @Binds
    public abstract ItemVisitor bindItemVisitor(NotificationRouter router);
}
