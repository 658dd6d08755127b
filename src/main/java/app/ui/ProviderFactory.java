/*
 * Acts as a javax.inject Provider whose integer id picks what get builds. Id 0 yields a new
 * PrimaryFactory, id 1 a new HiltTestIntentFactory, and any other id throws an AssertionError
 * carrying that id.
 */
package app.ui;

import javax.inject.Provider;

public final class ProviderFactory<T> implements Provider<T> {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedComponent2 retainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final int id;

    public ProviderFactory(SingletonCImpl singletonComponent, ActivityRetainedComponent2 retainedComponent,
                           ActivityComponentImpl activityComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Every call builds a fresh instance; nothing is cached between calls.
        switch (id) {
            case 0:
                return (T) new PrimaryFactory();
            case 1:
                return (T) new HiltTestIntentFactory();
            default:
                throw new AssertionError(id);
        }
    }
}
