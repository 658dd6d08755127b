package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * ViewComponent 생성을 도와주는 빌더 인터페이스
 */
@Subcomponent.Builder public interface AppViewComponentBuilder extends ViewComponentBuilder { }
