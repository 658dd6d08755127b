package app.ui;

import dagger.Module;

@Module
public class FunhubNetworkModule {
}
