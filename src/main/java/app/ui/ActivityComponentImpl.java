/*
 * Builds an activity-scoped dependency component. It keeps the singleton and retained components,
 * creates two cached providers at construction, and serves member injection for several activities
 * as well as builders for fragment, view and view-model components. Every public method forwards
 * an integer code to one private router, and dispatch exposes that router directly. The router
 * picks a branch from the code's remainder and either assigns objects to fields of the activity
 * passed first or returns a newly built object. Construction must finish initialize before any
 * branch that reads primaryProvider or secondaryProvider can run.
 */
package app.ui;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;
import com.milevo.payapp.menu.point.linkaccount.point.PaycoPointDetailActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity;
import com.milevo.payapp.menu.test.hilt.HiltSampleActivity;
import com.milevo.payapp.menu.test.keypad.NumberKeypadTestActivity;
import com.ixdatro.presentation.common.BaseComponentActivity;
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity;
import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity;
import com.ixdatro.presentation.test.HiltTestActivity;
import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

public final class ActivityComponentImpl extends HiltActivityComponent {


    /**
     * Passed, together with retainedComponent, to every fragment, view and view-model builder
     * created here and to both provider factories.
     */
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedComponent2 retainedComponent;

    /**
     * Self reference handed to ProviderFactory and to the fragment and view builders; as a field
     * initializer it is already set before the constructor body calls initialize.
     */
    public final ActivityComponentImpl component = this;

    /**
     * Created in initialize with index 0; DoubleCheck.provider caches the factory's first result,
     * so every later get on this component returns that same object.
     */
    public Provider<PrimaryFactory> primaryProvider;

    /**
     * Created with index 1 and cached the same way; it is read both when HiltSampleActivity is
     * injected and when the router returns it directly.
     */
    public Provider<HiltTestIntentFactory> secondaryProvider;

    /**
     * The activity argument is not stored; only the two parent components are kept.
     */
    public ActivityComponentImpl(SingletonCImpl singletonComponent,
                                 ActivityRetainedComponent2 retainedComponent,
                                 Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;

        // Runs after both parent fields are assigned, because each ProviderFactory receives them.
        initialize();

    }

    /**
     * Overload with an extra marker argument that is ignored; construction goes through the
     * three-argument constructor.
     */
    public ActivityComponentImpl(SingletonCImpl singletonComponent,
                                 ActivityRetainedComponent2 retainedComponent,
                                 Activity activity,
                                 Constants3 marker) {
        this(singletonComponent, retainedComponent, activity);
    }


    /**
     * The last ProviderFactory argument, 0 or 1, is the only thing that distinguishes the two
     * factories.
     */
    private void initialize() {
        this.primaryProvider = DoubleCheck.provider(new ProviderFactory<>(singletonComponent,
                retainedComponent, component, 0));
        this.secondaryProvider = DoubleCheck.provider(new ProviderFactory<>(singletonComponent,
                retainedComponent, component, 1));
    }

    // 호출 코드에 따라 주입 또는 생성 작업을 분기한다.
    private Object route(int i, Object... objArr) {
        Object result = null;
        // The case reached is the remainder of i by a divisor computed at run time from
        // MersenneRandom.nextInt() XOR a constant; a remainder that matches no case returns null
        // with no side effects.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Injection branches cast objArr[0] to the expected activity type, write its fields
            // and return null; an argument of another type throws ClassCastException.
            case 637:
                ((PridabexPuidCheckActivity) objArr[0]).checker = new LoginIntentFactory();
                break;
            // A new presenter and a new router are created on every call, with no caching.
            case 671: {
                BaseComponentActivity activity = (BaseComponentActivity) objArr[0];
                activity.presenter = new ActivityRemover();
                activity.router = new ShakeModeServiceApiImpl();
                break;
            }
            case 737:
                ((PaycoPointDetailActivity) objArr[0]).viewModel = new PointDetailFactory();
                break;
            // Sets the same two fields as the base branch, plus presenter2 from
            // DefaultLoginSource.create.
            case 1098: {
                PointOfferwallHistoryActivity activity = (PointOfferwallHistoryActivity) objArr[0];
                activity.presenter = new ActivityRemover();
                activity.router = new ShakeModeServiceApiImpl();
                activity.presenter2 = DefaultLoginSource.create();
                break;
            }
            // The keypad test activity is cast, but none of its fields are assigned.
            case 1170: {
                NumberKeypadTestActivity activity = (NumberKeypadTestActivity) objArr[0];
                break;
            }
            case 1519: {
                // The refund history activity is handled through its BaseComponentActivity type,
                // so only presenter and router are set.
                BaseComponentActivity activity = (PointRefundHistoryActivity) objArr[0];
                activity.presenter = new ActivityRemover();
                activity.router = new ShakeModeServiceApiImpl();
                break;
            }
            // Builder branches ignore objArr and return a new object on each call; the fragment
            // builder receives null as its fourth argument.
            case 3027:
                result = new FragmentComponentBuilderImpl(singletonComponent, retainedComponent, component, null);
                break;
            case 4193:
                // The key set comes from getViewModelKeys, which re-enters route; a fresh
                // view-model component builder is created for each factory.
                result = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                        new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent, null));
                break;
            case 6027:
                result = new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent, null);
                break;
            case 6028:
                // The empty String array fills the varargs tail of ImmutableSet.of, so the set
                // holds only the six created keys, with any duplicates collapsed.
                result = ImmutableSet.of(ViewModelKeyE.create(),
                        ViewModelKeyF.create(), ViewModelKeyA.create(), ViewModelKeyB.create(), ViewModelKeyC.create(),
                        ViewModelKeyD.create(), new String[0]);
                break;
            case 6708: {
                HiltTestActivity activity = (HiltTestActivity) objArr[0];
                activity.presenter = new ActivityRemover();
                activity.router = new ShakeModeServiceApiImpl();
                // Besides presenter and router, the test activity gets a new LoginIntentFactory
                // each time.
                activity.dependency = new LoginIntentFactory();
                break;
            }
            case 7106:
                ((PointRefundMainActivity) objArr[0]).primaryFactory = primaryProvider.get();
                break;
            case 9003:
                // Returns the same cached object that is injected into HiltSampleActivity.
                result = secondaryProvider.get();
                break;
            case 11142:
                // The view builder gets this component as its third argument, unlike the
                // view-model builder, which receives only the two parents.
                result = new ViewComponentBuilderImpl(singletonComponent, retainedComponent, component);
                break;
            case 11260:
                ((HiltSampleActivity) objArr[0]).sampleDependency = secondaryProvider.get();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onPuidCheck(PridabexPuidCheckActivity arg0) {
        // Each override passes a fixed code, and the branch it reaches depends on the divisor
        // computed inside route.
        route(728437, arg0);
    }

    @Override
    public void bindActivity(BaseComponentActivity arg0) {
        route(898291, arg0);
    }


    @Override
    public void showDetail(PaycoPointDetailActivity arg0) {
        route(813447, arg0);
    }

    @Override
    public void openHistory(PointOfferwallHistoryActivity arg0) {
        route(1177708, arg0);
    }


    @Override
    public void showKeypadTest(NumberKeypadTestActivity arg0) {
        route(1189910, arg0);
    }

    @Override
    public void showRefundHistory(PointRefundHistoryActivity arg0) {
        route(717189, arg0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns null if the code's remainder matches no case, because the cast of a null result
        // succeeds.
        return (FragmentComponentBuilder) route(937037);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return (DefaultViewModelFactories.InternalFactoryFactory) route(938203);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return (ViewModelComponentBuilder) route(733827);
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Raw cast to Set, so the element type is not checked at run time.
        return (Set) route(357798);
    }

    @Override
    public void inject(HiltTestActivity arg0) {
        route(370608, arg0);
    }

    @Override
    public void onRefundMainCreated(PointRefundMainActivity arg0) {
        route(346746, arg0);
    }

    @Override
    public IntentProvider getSource() {
        return (IntentProvider) route(57523);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return (ViewComponentBuilder) route(108182);
    }

    @Override
    public void injectSample(HiltSampleActivity arg0) {
        route(787580, arg0);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Callers must supply objArr in the shape that the reached branch expects, with the target
        // activity first.
        return route(i, objArr);
    }


}
