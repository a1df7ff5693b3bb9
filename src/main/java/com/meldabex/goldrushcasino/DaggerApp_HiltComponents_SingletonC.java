/*
 * Builds and wires the Dagger Hilt component tree for the app. One application-wide component owns
 * the shared managers, network clients and database objects. Child components cover the
 * activity-retained scope, activities, fragments, views, ViewModels and services. Each child keeps
 * references to its ancestors and reads shared objects from SingletonCImpl's provider fields,
 * which are assigned once in its initialize() and resolved lazily through integer-keyed
 * SwitchingProvider classes. Activities, fragments, services and the App object are filled by
 * inject methods that fetch each dependency from those providers and pass it to a MembersInjector,
 * while ViewModels are constructed on demand from a map keyed by class name. The root must be
 * created through builder() with an ApplicationContextModule before any child component can exist.
 */
package com.meldabex.goldrushcasino;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.meldabex.goldrush.cardscan.view.CardScanActivity;
import com.meldabex.goldrush.cardscan.view.CardScanActivity_MembersInjector;
import com.meldabex.goldrush.cardscan.view.CardScanViewModel;
import com.meldabex.goldrush.cardscan.view.CardScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.meldabex.goldrush.core.base.BaseService_MembersInjector;
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.DebugManagerTemplate;
import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.EnvironmentManagerData;
import com.meldabex.goldrush.core.manager.EnvironmentManagerImpl;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrush.core.manager.PerformanceManagerTemplate;
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;
import com.meldabex.goldrush.core.manager.VibrationManagerTemplate;
import com.meldabex.goldrush.core.network.ServiceGenerator;
import com.meldabex.goldrush.core.network.ServiceGeneratorImpl;
import com.meldabex.goldrush.deposit.view.dialog.DepositDialogFragment;
import com.meldabex.goldrush.deposit.view.dialog.DepositDialogFragment_MembersInjector;
import com.meldabex.goldrush.externalurl.view.dialog.ExternalUrlDialogFragment;
import com.meldabex.goldrush.externalurl.view.dialog.ExternalUrlDialogFragment_MembersInjector;
import com.meldabex.goldrush.fingerprint.manager.CryptographyManager;
import com.meldabex.goldrush.fingerprint.manager.CryptographyManagerImpl;
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager;
import com.meldabex.goldrush.fingerprint.manager.FingerprintManagerImpl;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintConfirmDialogFragment;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment_MembersInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintEnabledDialogFragment;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginDialogFragment;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginDialogFragment_MembersInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.meldabex.goldrush.fingerprint.view.dialog.PinResetDialogFragment;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupDialogFragment;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupDialogFragment_MembersInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.meldabex.goldrush.geocheck.service.VelveTecService;
import com.meldabex.goldrush.geocheck.service.VelveTecService_MembersInjector;
import com.meldabex.goldrush.info.dialog.NegativeGeocheckDialogFragment;
import com.meldabex.goldrush.info.dialog.PermissionDialogFragment;
import com.meldabex.goldrush.info.dialog.PermissionDialogFragment_MembersInjector;
import com.meldabex.goldrush.info.dialog.SessionExpiringDialogFragment;
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment;
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment_MembersInjector;
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService;
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceData;
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceImpl;
import com.meldabex.goldrush.servicepam.network.CommunicationPamService;
import com.meldabex.goldrush.servicepam.network.CommunicationPamServiceData;
import com.meldabex.goldrush.servicepam.network.CommunicationPamServiceImpl;
import com.meldabex.goldrush.servicepam.network.NoRedirectInterceptor;
import com.meldabex.goldrush.servicepam.service.GeoLicenseService;
import com.meldabex.goldrush.servicepam.service.GeoLicenseService_MembersInjector;
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService;
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService_MembersInjector;
import com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment;
import com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment_MembersInjector;
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManager;
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManagerImpl;
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment;
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment_MembersInjector;
import com.meldabex.goldrushcasino.db.GoldrushDatabase;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBServiceImpl;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDao;
import com.meldabex.goldrushcasino.di.module.DataBaseModule_Companion_ProvideDataBaseFactory;
import com.meldabex.goldrushcasino.di.module.DataBaseModule_Companion_ProvideLoginDataDaoFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideAnalyticsManagerTemplateImplFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideDebugManagerTemplateImplFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideEnvironmentManagerData$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideLoginDataDBServiceTemplateImplFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvidePerformanceManagerTemplateImplFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideSharedPreferencesManagerTemplateImplFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideVibrationManagerTemplateImplFactory;
import com.meldabex.goldrushcasino.di.module.ManagerModule_Companion_ProvideVibrator$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideCommunicationFederalPamServiceData$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideCommunicationPamServiceData$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideGson$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideLoggingInterceptor$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideNoRedirectInterceptor$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideOkHttpClientBuilder$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.ServicesModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory;
import com.meldabex.goldrushcasino.di.module.VibrationManager;
import com.meldabex.goldrushcasino.di.module.VibrationManagerImpl;
import com.meldabex.goldrushcasino.manager.AnalyticsManager;
import com.meldabex.goldrushcasino.manager.AnalyticsManagerImpl;
import com.meldabex.goldrushcasino.manager.AppsFlyerManager;
import com.meldabex.goldrushcasino.manager.AppsFlyerManagerImpl;
import com.meldabex.goldrushcasino.manager.DebugManagerImpl;
import com.meldabex.goldrushcasino.manager.DeeplinkManager;
import com.meldabex.goldrushcasino.manager.DeeplinkManagerImpl;
import com.meldabex.goldrushcasino.manager.ZenvotoEventHandler;
import com.meldabex.goldrushcasino.manager.ZenvotoManager;
import com.meldabex.goldrushcasino.manager.ZenvotoManagerImpl;
import com.meldabex.goldrushcasino.manager.GooglePlayRatingManager;
import com.meldabex.goldrushcasino.manager.GooglePlayRatingManagerImpl;
import com.meldabex.goldrushcasino.manager.KochavaManager;
import com.meldabex.goldrushcasino.manager.KochavaManagerImpl;
import com.meldabex.goldrushcasino.manager.PerformanceManager;
import com.meldabex.goldrushcasino.manager.PerformanceManagerImpl;
import com.meldabex.goldrushcasino.manager.RemoteConfigManager;
import com.meldabex.goldrushcasino.manager.RemoteConfigManagerImpl;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManagerImpl;
import com.meldabex.goldrushcasino.manager.ShortcutsManager;
import com.meldabex.goldrushcasino.manager.ShortcutsManagerImpl;
import com.meldabex.goldrushcasino.provider.IconProvider;
import com.meldabex.goldrushcasino.provider.IconProviderImpl;
import com.meldabex.goldrushcasino.service.TipicoFirebaseMessagingService;
import com.meldabex.goldrushcasino.service.TipicoFirebaseMessagingService_MembersInjector;
import com.meldabex.goldrushcasino.view.activity.BaseActivity_MembersInjector;
import com.meldabex.goldrushcasino.view.activity.SplashActivity;
import com.meldabex.goldrushcasino.view.activity.SplashActivity_MembersInjector;
import com.meldabex.goldrushcasino.view.activity.main.MainActivity;
import com.meldabex.goldrushcasino.view.activity.main.MainActivity_MembersInjector;
import com.meldabex.goldrushcasino.view.activity.main.MainViewModel;
import com.meldabex.goldrushcasino.view.activity.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.meldabex.goldrushcasino.view.activity.main.WebViewFragment;
import com.meldabex.goldrushcasino.view.activity.main.WebViewFragment_MembersInjector;
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceActivity;
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel;
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentActivity;
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel;
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivity;
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel;
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Entry point to the component tree. The private constructor leaves builder() as the only way in,
 * and every other type here is a private nested class reached from the SingletonCImpl that the
 * builder returns.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh, empty Builder. Builders share no state, so two builders produce two
   * unrelated graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the ApplicationContextModule, which supplies the Context
   * and Application that many singleton cases below pass to constructors.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so a null is
      // rejected here rather than surfacing later inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is only null-checked and is not kept, so the built component is the same
      // whether or not this method is called.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when applicationContextModule was
      // never set. Calling build() twice yields two independent SingletonCImpl objects, each with
      // its own cached singletons.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the view-with-fragment scope. The four parent references come from
   * FragmentCImpl.viewWithFragmentComponentBuilder(), and only the View is supplied by the caller.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // build() fails with IllegalStateException if view(...) was not called first. view(...)
      // itself rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds references to its four ancestors but declares no inject methods or bindings of its own,
   * so anything it resolves must come from those parents.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is accepted to satisfy the builder contract but is not stored in any field.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Built by ActivityCImpl.fragmentComponentBuilder(), which passes in the activity component, so
   * every fragment component is tied to the activity that created it.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Without a prior fragment(...) call this throws IllegalStateException. Each build() creates
      // a new FragmentCImpl, one per injected fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that sits directly under an activity, with no fragment in between. It
   * mirrors ViewWithFragmentCBuilder minus the fragment reference.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // A null view never reaches this constructor, because view(...) checks for null and
      // checkBuilderRequirement catches a missing call.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCImpl, this only records its ancestors. The View argument is not kept,
   * and no inject methods are declared.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Created per activity by ActivityRetainedCImpl.activityComponentBuilder(). It carries the
   * singleton and retained components down so the activity scope can reach both.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Rejects a build without an Activity via IllegalStateException, then creates a new
      // ActivityCImpl for that activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scoped component. It injects the six listed activities and serves as the parent for
   * fragment, view and ViewModel builders. Every dependency it injects is read from SingletonCImpl
   * providers, so activities share the same manager instances.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the ViewModel key set with a fresh ViewModelCBuilder. The builder is created per
      // call, so each ViewModel component gets its own SavedStateHandle and lifecycle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The seven keys come from each ViewModel's KeyModule factory, and 7 is only the expected
      // size passed to SetBuilder. Adding a Hilt ViewModel means adding its key here, its entry in
      // getHiltViewModelMap and a new case in the ViewModel SwitchingProvider.
      return SetBuilder.<String>newSetBuilder(7).add(CardScanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PinLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PinSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectStateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same construction as inside getHiltInternalFactoryFactory(): a ViewModel component hangs
      // off the retained component, not off this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes activityCImpl, which is this, so fragments created from here resolve against this
      // activity's component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to a private ...2 variant that returns the instance. The
     * pair keeps the overridden void signature while the private form can be chained.
     */
    @Override
    public void injectCardScanActivity(CardScanActivity cardScanActivity) {
      injectCardScanActivity2(cardScanActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity) {
      injectMaintenanceActivity2(maintenanceActivity);
    }

    @Override
    public void injectSelectEnvironmentActivity(SelectEnvironmentActivity selectEnvironmentActivity) {
      injectSelectEnvironmentActivity2(selectEnvironmentActivity);
    }

    @Override
    public void injectSelectStateActivity(SelectStateActivity selectStateActivity) {
      injectSelectStateActivity2(selectStateActivity);
    }

    private CardScanActivity injectCardScanActivity2(CardScanActivity instance) {
      // CardScanActivity receives the VibrationManagerTemplate form, case 9, not
      // bindVibrationManagerProvider. Both are scoped and built from the same
      // VibrationManagerImpl.
      CardScanActivity_MembersInjector.injectVibrationManager(instance, singletonCImpl.provideVibrationManagerTemplateImplProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // SplashActivity uses no BaseActivity injector, so it gets only these three managers. Unlike
      // MainActivity it receives no debug, remote-config or analytics manager.
      SplashActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.bindSharedPreferencesManagerImplProvider.get());
      SplashActivity_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      SplashActivity_MembersInjector.injectKochavaManager(instance, singletonCImpl.bindKochavaManagerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // The BaseActivity fields are injected first, then the MainActivity fields. With scoped
      // providers the order only decides which singleton is built first on a cold start, not which
      // instance each field receives.
      BaseActivity_MembersInjector.injectDebugManager(instance, singletonCImpl.debugManagerImplProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.bindRemoteConfigManagerImplProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.bindSharedPreferencesManagerImplProvider.get());
      BaseActivity_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.bindAnalyticsManagerImplProvider.get());
      MainActivity_MembersInjector.injectDeeplinkManager(instance, singletonCImpl.bindDeeplinkManagerProvider.get());
      MainActivity_MembersInjector.injectShortcutsManager(instance, singletonCImpl.bindShortcutsManagerProvider.get());
      // The fingerprint manager resolved here is the same scoped instance that WebViewFragment,
      // SettingsDebugDialogFragment, SelectEnvironmentViewModel and MainViewModel receive.
      MainActivity_MembersInjector.injectFingerprintManager(instance, singletonCImpl.bindFingerprintManagerImplProvider.get());
      MainActivity_MembersInjector.injectWhatsNewManager(instance, singletonCImpl.bindWhatsNewManagerImplProvider.get());
      MainActivity_MembersInjector.injectLoginDataDBService(instance, singletonCImpl.bindLoginDataDBServiceProvider.get());
      MainActivity_MembersInjector.injectGooglePlayRatingManager(instance, singletonCImpl.bindGooglePlayRatingManagerImplProvider.get());
      return instance;
    }

    private MaintenanceActivity injectMaintenanceActivity2(MaintenanceActivity instance) {
      // MaintenanceActivity gets exactly the five BaseActivity fields and nothing of its own, the
      // same set as the two selection activities below.
      BaseActivity_MembersInjector.injectDebugManager(instance, singletonCImpl.debugManagerImplProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.bindRemoteConfigManagerImplProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.bindSharedPreferencesManagerImplProvider.get());
      BaseActivity_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.bindAnalyticsManagerImplProvider.get());
      return instance;
    }

    private SelectEnvironmentActivity injectSelectEnvironmentActivity2(
        SelectEnvironmentActivity instance) {
      // Identical to the maintenance injection. A new BaseActivity field has to be added to all
      // four BaseActivity-based methods here.
      BaseActivity_MembersInjector.injectDebugManager(instance, singletonCImpl.debugManagerImplProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.bindRemoteConfigManagerImplProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.bindSharedPreferencesManagerImplProvider.get());
      BaseActivity_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.bindAnalyticsManagerImplProvider.get());
      return instance;
    }

    private SelectStateActivity injectSelectStateActivity2(SelectStateActivity instance) {
      // Same five BaseActivity dependencies, read from the same singleton providers as the other
      // activities.
      BaseActivity_MembersInjector.injectDebugManager(instance, singletonCImpl.debugManagerImplProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.bindRemoteConfigManagerImplProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.bindSharedPreferencesManagerImplProvider.get());
      BaseActivity_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.bindAnalyticsManagerImplProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-scoped component. It injects the dialog fragments and WebViewFragment from singleton
   * providers and is the parent for view-with-fragment builders.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so a fragment sees the same seven ViewModel keys
      // and builds ViewModels under the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its own ancestors, so a view under a fragment
      // can reach all four levels.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectDepositDialogFragment(DepositDialogFragment depositDialogFragment) {
      injectDepositDialogFragment2(depositDialogFragment);
    }

    @Override
    public void injectExternalUrlDialogFragment(ExternalUrlDialogFragment externalUrlDialogFragment) {
      injectExternalUrlDialogFragment2(externalUrlDialogFragment);
    }

    /**
     * Empty because FingerprintConfirmDialogFragment has no injected members. The override must
     * still exist for the FragmentC contract.
     */
    @Override
    public void injectFingerprintConfirmDialogFragment(
        FingerprintConfirmDialogFragment fingerprintConfirmDialogFragment) {
    }

    @Override
    public void injectFingerprintDialogFragment(FingerprintDialogFragment fingerprintDialogFragment) {
      injectFingerprintDialogFragment2(fingerprintDialogFragment);
    }

    /**
     * No fields to inject for this dialog, so the body stays empty.
     */
    @Override
    public void injectFingerprintEnabledDialogFragment(
        FingerprintEnabledDialogFragment fingerprintEnabledDialogFragment) {
    }

    @Override
    public void injectPinLoginDialogFragment(PinLoginDialogFragment pinLoginDialogFragment) {
      injectPinLoginDialogFragment2(pinLoginDialogFragment);
    }

    /**
     * PinResetDialogFragment declares nothing to inject.
     */
    @Override
    public void injectPinResetDialogFragment(PinResetDialogFragment pinResetDialogFragment) {
    }

    @Override
    public void injectPinSetupDialogFragment(PinSetupDialogFragment pinSetupDialogFragment) {
      injectPinSetupDialogFragment2(pinSetupDialogFragment);
    }

    /**
     * NegativeGeocheckDialogFragment needs no dependencies here.
     */
    @Override
    public void injectNegativeGeocheckDialogFragment(
        NegativeGeocheckDialogFragment negativeGeocheckDialogFragment) {
    }

    @Override
    public void injectPermissionDialogFragment(PermissionDialogFragment permissionDialogFragment) {
      injectPermissionDialogFragment2(permissionDialogFragment);
    }

    /**
     * SessionExpiringDialogFragment has no injected members, so nothing is done.
     */
    @Override
    public void injectSessionExpiringDialogFragment(
        SessionExpiringDialogFragment sessionExpiringDialogFragment) {
    }

    @Override
    public void injectSettingsDebugDialogFragment(
        SettingsDebugDialogFragment settingsDebugDialogFragment) {
      injectSettingsDebugDialogFragment2(settingsDebugDialogFragment);
    }

    @Override
    public void injectUpgradeDialogFragment(UpgradeDialogFragment upgradeDialogFragment) {
      injectUpgradeDialogFragment2(upgradeDialogFragment);
    }

    @Override
    public void injectWhatsNewDialogFragment(WhatsNewDialogFragment whatsNewDialogFragment) {
      injectWhatsNewDialogFragment2(whatsNewDialogFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    private DepositDialogFragment injectDepositDialogFragment2(DepositDialogFragment instance) {
      // DepositDialogFragment gets the Template forms of the debug and analytics managers (cases
      // 25 and 21) but the bound EnvironmentManager, while activities get debugManagerImplProvider
      // and bindAnalyticsManagerImplProvider directly.
      DepositDialogFragment_MembersInjector.injectDebugManager(instance, singletonCImpl.provideDebugManagerTemplateImplProvider.get());
      DepositDialogFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      DepositDialogFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get());
      return instance;
    }

    private ExternalUrlDialogFragment injectExternalUrlDialogFragment2(
        ExternalUrlDialogFragment instance) {
      // Same three dependencies as the deposit dialog in a different order. Each provider is
      // scoped, so the order changes nothing about which instances arrive.
      ExternalUrlDialogFragment_MembersInjector.injectDebugManager(instance, singletonCImpl.provideDebugManagerTemplateImplProvider.get());
      ExternalUrlDialogFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get());
      ExternalUrlDialogFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      return instance;
    }

    private FingerprintDialogFragment injectFingerprintDialogFragment2(
        FingerprintDialogFragment instance) {
      // The only field is EnvironmentManager, the same scoped instance the activities receive.
      FingerprintDialogFragment_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      return instance;
    }

    private PinLoginDialogFragment injectPinLoginDialogFragment2(PinLoginDialogFragment instance) {
      // PIN login and PIN setup both receive the Template vibration manager, the same instance
      // CardScanActivity gets.
      PinLoginDialogFragment_MembersInjector.injectVibrationManager(instance, singletonCImpl.provideVibrationManagerTemplateImplProvider.get());
      return instance;
    }

    private PinSetupDialogFragment injectPinSetupDialogFragment2(PinSetupDialogFragment instance) {
      PinSetupDialogFragment_MembersInjector.injectVibrationManager(instance, singletonCImpl.provideVibrationManagerTemplateImplProvider.get());
      return instance;
    }

    private PermissionDialogFragment injectPermissionDialogFragment2(
        PermissionDialogFragment instance) {
      // Receives the DebugManagerTemplate from case 25, built on top of the scoped
      // DebugManagerImpl.
      PermissionDialogFragment_MembersInjector.injectDebugManager(instance, singletonCImpl.provideDebugManagerTemplateImplProvider.get());
      return instance;
    }

    private SettingsDebugDialogFragment injectSettingsDebugDialogFragment2(
        SettingsDebugDialogFragment instance) {
      // Mixes Template and bound forms: the debug, login-data, analytics and shared-preferences
      // Templates, with EnvironmentManager and FingerprintManager taken from their bind providers.
      SettingsDebugDialogFragment_MembersInjector.injectDebugManager(instance, singletonCImpl.provideDebugManagerTemplateImplProvider.get());
      SettingsDebugDialogFragment_MembersInjector.injectLoginDataDBService(instance, singletonCImpl.provideLoginDataDBServiceTemplateImplProvider.get());
      SettingsDebugDialogFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get());
      SettingsDebugDialogFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.provideSharedPreferencesManagerTemplateImplProvider.get());
      SettingsDebugDialogFragment_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      SettingsDebugDialogFragment_MembersInjector.injectFingerprintManager(instance, singletonCImpl.bindFingerprintManagerImplProvider.get());
      return instance;
    }

    private UpgradeDialogFragment injectUpgradeDialogFragment2(UpgradeDialogFragment instance) {
      // Uses the Template forms of shared preferences (case 4) and analytics (case 21).
      UpgradeDialogFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.provideSharedPreferencesManagerTemplateImplProvider.get());
      UpgradeDialogFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get());
      return instance;
    }

    private WhatsNewDialogFragment injectWhatsNewDialogFragment2(WhatsNewDialogFragment instance) {
      // WhatsNewManager comes from bindWhatsNewManagerImplProvider, case 23, whose own constructor
      // also takes the shared-preferences and analytics Templates that this dialog receives.
      WhatsNewDialogFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.provideSharedPreferencesManagerTemplateImplProvider.get());
      WhatsNewDialogFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get());
      WhatsNewDialogFragment_MembersInjector.injectWhatsNewManager(instance, singletonCImpl.bindWhatsNewManagerImplProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      // WebViewFragment gets the raw DebugManagerImpl provider and the bound PerformanceManager,
      // while VelveTecService gets the PerformanceManagerTemplate form of the same scoped manager.
      WebViewFragment_MembersInjector.injectDebugManager(instance, singletonCImpl.debugManagerImplProvider.get());
      WebViewFragment_MembersInjector.injectZenvotoManager(instance, singletonCImpl.bindZenvotoManagerProvider.get());
      WebViewFragment_MembersInjector.injectPerformanceManager(instance, singletonCImpl.bindPerformanceManagerImplProvider.get());
      WebViewFragment_MembersInjector.injectFingerprintManager(instance, singletonCImpl.bindFingerprintManagerImplProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one ViewModel component. It needs a SavedStateHandle and a ViewModelLifecycle, and
   * hangs under the retained component rather than the activity.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory: a missing one throws IllegalStateException naming that class,
      // and each setter already rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One component per ViewModel request. It stores the SavedStateHandle so the SwitchingProvider
   * cases can pass it into ViewModel constructors, and it exposes a class-name keyed map of those
   * providers.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CardScanViewModel> cardScanViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<PinLoginViewModel> pinLoginViewModelProvider;

    private Provider<PinSetupViewModel> pinSetupViewModelProvider;

    private Provider<SelectEnvironmentViewModel> selectEnvironmentViewModelProvider;

    private Provider<SelectStateViewModel> selectStateViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must be assigned before any provider get() runs, because cases 0, 1, 2, 5 and 6 read
      // viewModelCImpl.savedStateHandle when they construct a ViewModel.
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 6 must match the cases in the nested SwitchingProvider. None of these providers
      // is wrapped in DoubleCheck, so each get() constructs a new ViewModel.
      this.cardScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.pinLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.pinSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.selectEnvironmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.selectStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class-name strings and must name the same classes as the
      // providers they map to. A mistyped key leaves that ViewModel unreachable through the map,
      // while the raw Provider casts let the values share one map type.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(7).put("com.meldabex.goldrush.cardscan.view.CardScanViewModel", ((Provider) cardScanViewModelProvider)).put("com.meldabex.goldrushcasino.view.activity.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel", ((Provider) maintenanceViewModelProvider)).put("com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel", ((Provider) pinLoginViewModelProvider)).put("com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel", ((Provider) pinSetupViewModelProvider)).put("com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel", ((Provider) selectEnvironmentViewModelProvider)).put("com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel", ((Provider) selectStateViewModelProvider)).build();
    }

    /**
     * Resolves ViewModel ids 0 to 6 by switching on the stored id. Singleton dependencies are read
     * from singletonCImpl on each call, and the per-component SavedStateHandle is read from
     * viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.meldabex.goldrush.cardscan.view.CardScanViewModel 
          // CardScanViewModel takes only the SavedStateHandle, so building it triggers no
          // singleton construction.
          return (T) new CardScanViewModel(viewModelCImpl.savedStateHandle);

          case 1: // com.meldabex.goldrushcasino.view.activity.main.MainViewModel 
          // Pulls in thirteen singletons plus the handle. On a fully cold graph the arguments
          // complete in this order: the login chain as 16, 15, 14; the debug manager as 11; the
          // environment chain 3, 6, 5, 4, 2 inside analytics 13; the PAM client as 30, 29, 31, 28,
          // 22, 32, 27; then 34, 35, 33; then 12, then 20, 21, 19; then 7, 1, 0 and 8.
          return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindLoginDataDBServiceProvider.get(), singletonCImpl.debugManagerImplProvider.get(), singletonCImpl.bindAnalyticsManagerImplProvider.get(), singletonCImpl.bindCommunicationPamServiceProvider.get(), singletonCImpl.bindCommunicationFederalPamServiceProvider.get(), singletonCImpl.bindRemoteConfigManagerImplProvider.get(), singletonCImpl.bindSharedPreferencesManagerImplProvider.get(), singletonCImpl.bindFingerprintManagerImplProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.bindKochavaManagerProvider.get(), singletonCImpl.bindZenvotoManagerProvider.get(), singletonCImpl.bindAppsFlyerManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel 
          // Needs only the environment manager and the federal PAM client, case 33, besides the
          // handle.
          return (T) new MaintenanceViewModel(singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.bindCommunicationFederalPamServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel 
          // Both PIN ViewModels take no constructor arguments, so each get() is a plain
          // allocation.
          return (T) new PinLoginViewModel();

          case 4: // com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel 
          return (T) new PinSetupViewModel();

          case 5: // com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel 
          // The handle is passed first here, unlike MainViewModel, where it comes last. The
          // argument order follows each constructor.
          return (T) new SelectEnvironmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindFingerprintManagerImplProvider.get());

          case 6: // com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel 
          // Uses the application Context from ApplicationContextModule, not an activity, plus the
          // environment, shared-preferences and federal PAM singletons.
          return (T) new SelectStateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.bindSharedPreferencesManagerImplProvider.get(), singletonCImpl.bindCommunicationFederalPamServiceProvider.get(), viewModelCImpl.savedStateHandle);

          // Reached only if a provider were created with an id outside 0 to 6. The id appears in
          // the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service builder reached from SingletonCImpl.serviceComponentBuilder(). The service's only
   * parent is the singleton component.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // A build without service(...) fails with IllegalStateException. service(null) fails earlier
      // with NullPointerException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-scoped component that injects the four services. The Service argument is not stored,
   * and all injected objects come from singleton providers.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectVelveTecService(VelveTecService velveTecService) {
      injectVelveTecService2(velveTecService);
    }

    @Override
    public void injectGeoLicenseService(GeoLicenseService geoLicenseService) {
      injectGeoLicenseService2(geoLicenseService);
    }

    @Override
    public void injectGeoLocationVerifyService(
        GeoLocationVerifyService geoLocationVerifyService) {
      injectGeoLocationVerifyService2(geoLocationVerifyService);
    }

    @Override
    public void injectTipicoFirebaseMessagingService(
        TipicoFirebaseMessagingService tipicoFirebaseMessagingService) {
      injectTipicoFirebaseMessagingService2(tipicoFirebaseMessagingService);
    }

    /**
     * BaseService fields come first: the LoginData Template and EnvironmentManager.
     * VelveTecService then adds its own PerformanceManager Template.
     */
    private VelveTecService injectVelveTecService2(VelveTecService instance) {
      BaseService_MembersInjector.injectLoginDataDBService(instance, singletonCImpl.provideLoginDataDBServiceTemplateImplProvider.get());
      BaseService_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      VelveTecService_MembersInjector.injectPerformanceManager(instance, singletonCImpl.providePerformanceManagerTemplateImplProvider.get());
      return instance;
    }

    private GeoLicenseService injectGeoLicenseService2(GeoLicenseService instance) {
      // GeoLicenseService and GeoLocationVerifyService get identical BaseService fields plus the
      // bound CommunicationPamService, case 27, so both share one PAM client.
      BaseService_MembersInjector.injectLoginDataDBService(instance, singletonCImpl.provideLoginDataDBServiceTemplateImplProvider.get());
      BaseService_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      GeoLicenseService_MembersInjector.injectCommunicationPamService(instance, singletonCImpl.bindCommunicationPamServiceProvider.get());
      return instance;
    }

    private GeoLocationVerifyService injectGeoLocationVerifyService2(
        GeoLocationVerifyService instance) {
      // Same sequence as the license service: BaseService fields first, then the PAM client.
      BaseService_MembersInjector.injectLoginDataDBService(instance, singletonCImpl.provideLoginDataDBServiceTemplateImplProvider.get());
      BaseService_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      GeoLocationVerifyService_MembersInjector.injectCommunicationPamService(instance, singletonCImpl.bindCommunicationPamServiceProvider.get());
      return instance;
    }

    /**
     * The messaging service gets Environment, Zenvoto and Kochava. The Zenvoto get() alone already
     * constructs Kochava, so the third call returns the existing instance.
     */
    private TipicoFirebaseMessagingService injectTipicoFirebaseMessagingService2(
        TipicoFirebaseMessagingService instance) {
      TipicoFirebaseMessagingService_MembersInjector.injectEnvironmentManager(instance, singletonCImpl.bindEnvironmentManagerImplProvider.get());
      TipicoFirebaseMessagingService_MembersInjector.injectZenvotoManager(instance, singletonCImpl.bindZenvotoManagerProvider.get());
      TipicoFirebaseMessagingService_MembersInjector.injectKochavaManager(instance, singletonCImpl.bindKochavaManagerProvider.get());
      return instance;
    }
  }

  /**
   * Needs no inputs. Each build() creates a new retained component with its own lifecycle
   * provider.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity-retained component. It owns one ActivityRetainedLifecycle, is the parent for activity
   * components, and is passed to ViewModel builders.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the lifecycle, so every getActivityRetainedLifecycle() call on this
      // component returns the same object, while a different retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0, and later calls return the cached
      // value.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, id 0. The same integer-switch pattern as the singleton provider keeps one
     * class for this scope's bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments, so nothing from the singleton graph is built
          // here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is valid here. Any other id throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application-wide component. Every shared object is reached through a provider field assigned
   * in initialize(). Children reach these fields directly through their singletonCImpl reference,
   * and nothing is built until the first get().
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Fields ending in $app_productionReleaseProvider wrap module methods and are all
     * DoubleCheck-scoped, so each module method runs at most once per component.
     */
    private Provider<EnvironmentManagerData> provideEnvironmentManagerData$app_productionReleaseProvider;

    private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

    /**
     * Raw, unscoped provider for case 5. Code only reads it through
     * bindSharedPreferencesManagerImplProvider, which is why a single SharedPreferencesManagerImpl
     * exists.
     */
    private Provider<SharedPreferencesManagerImpl> sharedPreferencesManagerImplProvider;

    /**
     * Scoped view of the same object under its SharedPreferencesManager interface. Consumers call
     * this one, never the raw field above.
     */
    private Provider<SharedPreferencesManager> bindSharedPreferencesManagerImplProvider;

    /**
     * A separate scoped binding, case 4, that ManagerModule builds from the bound
     * SharedPreferencesManager. Fragments and core managers receive this Template type.
     */
    private Provider<SharedPreferencesManagerTemplate> provideSharedPreferencesManagerTemplateImplProvider;

    private Provider<EnvironmentManagerImpl> environmentManagerImplProvider;

    private Provider<EnvironmentManager> bindEnvironmentManagerImplProvider;

    private Provider<DeeplinkManagerImpl> deeplinkManagerImplProvider;

    private Provider<DeeplinkManager> bindDeeplinkManagerProvider;

    private Provider<KochavaManagerImpl> kochavaManagerImplProvider;

    private Provider<KochavaManager> bindKochavaManagerProvider;

    private Provider<ZenvotoManagerImpl> zenvotoManagerImplProvider;

    private Provider<ZenvotoManager> bindZenvotoManagerProvider;

    private Provider<AppsFlyerManagerImpl> appsFlyerManagerImplProvider;

    private Provider<AppsFlyerManager> bindAppsFlyerManagerProvider;

    private Provider<VibrationManagerImpl> vibrationManagerImplProvider;

    private Provider<VibrationManager> bindVibrationManagerProvider;

    private Provider<VibrationManagerTemplate> provideVibrationManagerTemplateImplProvider;

    /**
     * Unlike most managers, DebugManagerImpl has no separate bind field. This DoubleCheck provider
     * is itself the scoped binding, and case 25 builds the Template form from it.
     */
    private Provider<DebugManagerImpl> debugManagerImplProvider;

    private Provider<RemoteConfigManagerImpl> remoteConfigManagerImplProvider;

    private Provider<RemoteConfigManager> bindRemoteConfigManagerImplProvider;

    /**
     * Scoped database, case 16. It is built on the first LoginDataDao request and then shared by
     * every login-data consumer.
     */
    private Provider<GoldrushDatabase> provideDataBaseProvider;

    private Provider<LoginDataDao> provideLoginDataDaoProvider;

    private Provider<LoginDataDBServiceImpl> loginDataDBServiceImplProvider;

    private Provider<LoginDataDBService> bindLoginDataDBServiceProvider;

    private Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

    private Provider<AnalyticsManager> bindAnalyticsManagerImplProvider;

    private Provider<IconProviderImpl> iconProviderImplProvider;

    private Provider<IconProvider> bindIconProviderImplProvider;

    private Provider<ShortcutsManagerImpl> shortcutsManagerImplProvider;

    private Provider<ShortcutsManager> bindShortcutsManagerProvider;

    private Provider<CryptographyManagerImpl> cryptographyManagerImplProvider;

    private Provider<CryptographyManager> bindCryptographyManagerImplProvider;

    private Provider<FingerprintManagerImpl> fingerprintManagerImplProvider;

    private Provider<FingerprintManager> bindFingerprintManagerImplProvider;

    private Provider<WhatsNewManagerImpl> whatsNewManagerImplProvider;

    private Provider<WhatsNewManager> bindWhatsNewManagerImplProvider;

    private Provider<GooglePlayRatingManagerImpl> googlePlayRatingManagerImplProvider;

    private Provider<GooglePlayRatingManager> bindGooglePlayRatingManagerImplProvider;

    private Provider<PerformanceManagerImpl> performanceManagerImplProvider;

    private Provider<PerformanceManager> bindPerformanceManagerImplProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptor$app_productionReleaseProvider;

    /**
     * A single OkHttpClient.Builder instance is cached here, and case 28 is its only consumer in
     * this component.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilder$app_productionReleaseProvider;

    private Provider<Gson> provideGson$app_productionReleaseProvider;

    private Provider<ServiceGeneratorImpl> serviceGeneratorImplProvider;

    private Provider<ServiceGenerator> bindServiceGeneratorProvider;

    private Provider<CommunicationPamServiceData> provideCommunicationPamServiceData$app_productionReleaseProvider;

    private Provider<CommunicationPamServiceImpl> communicationPamServiceImplProvider;

    private Provider<CommunicationPamService> bindCommunicationPamServiceProvider;

    private Provider<CommunicationFederalPamServiceData> provideCommunicationFederalPamServiceData$app_productionReleaseProvider;

    private Provider<NoRedirectInterceptor> provideNoRedirectInterceptor$app_productionReleaseProvider;

    private Provider<CommunicationFederalPamServiceImpl> communicationFederalPamServiceImplProvider;

    private Provider<CommunicationFederalPamService> bindCommunicationFederalPamServiceProvider;

    private Provider<DebugManagerTemplate> provideDebugManagerTemplateImplProvider;

    private Provider<PerformanceManagerTemplate> providePerformanceManagerTemplateImplProvider;

    private Provider<AnalyticsManagerTemplate> provideAnalyticsManagerTemplateImplProvider;

    private Provider<LoginDataDBServiceTemplate> provideLoginDataDBServiceTemplateImplProvider;

    /**
     * Records the module and assigns every provider field. No dependency is constructed here,
     * because each field holds only a provider until its get() is called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Only assignments happen here. Each SwitchingProvider case reads other fields when get()
      // runs, so pairs may appear in any order as long as all are assigned before the first get().
      this.provideEnvironmentManagerData$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentManagerData>(singletonCImpl, 3));
      this.provideSharedPreferences$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      this.sharedPreferencesManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      // The raw field must be assigned before this line, because DoubleCheck.provider receives its
      // current value and rejects null with NullPointerException. The same holds for every
      // raw/bind pair below.
      this.bindSharedPreferencesManagerImplProvider = DoubleCheck.provider((Provider) sharedPreferencesManagerImplProvider);
      this.provideSharedPreferencesManagerTemplateImplProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesManagerTemplate>(singletonCImpl, 4));
      this.environmentManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindEnvironmentManagerImplProvider = DoubleCheck.provider((Provider) environmentManagerImplProvider);
      this.deeplinkManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindDeeplinkManagerProvider = DoubleCheck.provider((Provider) deeplinkManagerImplProvider);
      this.kochavaManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.bindKochavaManagerProvider = DoubleCheck.provider((Provider) kochavaManagerImplProvider);
      // Zenvoto's raw provider, id 0, is wired after the Kochava pair at id 1, but creation order
      // is decided only by which get() runs first.
      this.zenvotoManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.bindZenvotoManagerProvider = DoubleCheck.provider((Provider) zenvotoManagerImplProvider);
      this.appsFlyerManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.bindAppsFlyerManagerProvider = DoubleCheck.provider((Provider) appsFlyerManagerImplProvider);
      this.vibrationManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindVibrationManagerProvider = DoubleCheck.provider((Provider) vibrationManagerImplProvider);
      this.provideVibrationManagerTemplateImplProvider = DoubleCheck.provider(new SwitchingProvider<VibrationManagerTemplate>(singletonCImpl, 9));
      // Scoped directly, with no intermediate raw field, because nothing asks for DebugManagerImpl
      // under another interface type.
      this.debugManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<DebugManagerImpl>(singletonCImpl, 11));
      this.remoteConfigManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindRemoteConfigManagerImplProvider = DoubleCheck.provider((Provider) remoteConfigManagerImplProvider);
      // The database must be scoped, so the DAO in case 15 and every later consumer work against
      // one GoldrushDatabase object.
      this.provideDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GoldrushDatabase>(singletonCImpl, 16));
      // The DAO is also scoped, so one LoginDataDao is obtained from the database and reused by
      // LoginDataDBServiceImpl.
      this.provideLoginDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginDataDao>(singletonCImpl, 15));
      this.loginDataDBServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindLoginDataDBServiceProvider = DoubleCheck.provider((Provider) loginDataDBServiceImplProvider);
      this.analyticsManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindAnalyticsManagerImplProvider = DoubleCheck.provider((Provider) analyticsManagerImplProvider);
      this.iconProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindIconProviderImplProvider = DoubleCheck.provider((Provider) iconProviderImplProvider);
      this.shortcutsManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.bindShortcutsManagerProvider = DoubleCheck.provider((Provider) shortcutsManagerImplProvider);
      this.cryptographyManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindCryptographyManagerImplProvider = DoubleCheck.provider((Provider) cryptographyManagerImplProvider);
      this.provideAnalyticsManagerTemplateImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManagerTemplate>(singletonCImpl, 21));
      this.provideLoginDataDBServiceTemplateImplProvider = DoubleCheck.provider(new SwitchingProvider<LoginDataDBServiceTemplate>(singletonCImpl, 22));
      this.fingerprintManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindFingerprintManagerImplProvider = DoubleCheck.provider((Provider) fingerprintManagerImplProvider);
      this.whatsNewManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindWhatsNewManagerImplProvider = DoubleCheck.provider((Provider) whatsNewManagerImplProvider);
      this.googlePlayRatingManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindGooglePlayRatingManagerImplProvider = DoubleCheck.provider((Provider) googlePlayRatingManagerImplProvider);
      this.provideDebugManagerTemplateImplProvider = DoubleCheck.provider(new SwitchingProvider<DebugManagerTemplate>(singletonCImpl, 25));
      this.performanceManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.bindPerformanceManagerImplProvider = DoubleCheck.provider((Provider) performanceManagerImplProvider);
      // The logging interceptor, id 30, is scoped, so the OkHttpClient.Builder in case 29 receives
      // the single cached interceptor.
      this.provideLoggingInterceptor$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 30));
      this.provideOkHttpClientBuilder$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 29));
      this.provideGson$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 31));
      this.serviceGeneratorImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindServiceGeneratorProvider = DoubleCheck.provider((Provider) serviceGeneratorImplProvider);
      this.provideCommunicationPamServiceData$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CommunicationPamServiceData>(singletonCImpl, 32));
      this.communicationPamServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindCommunicationPamServiceProvider = DoubleCheck.provider((Provider) communicationPamServiceImplProvider);
      // The federal service data and the no-redirect interceptor are scoped and feed only case 33.
      this.provideCommunicationFederalPamServiceData$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CommunicationFederalPamServiceData>(singletonCImpl, 34));
      this.provideNoRedirectInterceptor$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NoRedirectInterceptor>(singletonCImpl, 35));
      this.communicationFederalPamServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindCommunicationFederalPamServiceProvider = DoubleCheck.provider((Provider) communicationFederalPamServiceImplProvider);
      // The last assignment. After it every field is non-null, and any provider may be called.
      this.providePerformanceManagerTemplateImplProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceManagerTemplate>(singletonCImpl, 36));
    }

    /**
     * Unscoped: each call constructs a new ZenvotoEventHandler. It is called only from case 0,
     * which sits behind DoubleCheck, so in practice one handler exists per singleton Zenvoto
     * manager.
     */
    private ZenvotoEventHandler zenvotoEventHandler() {
      return new ZenvotoEventHandler(bindKochavaManagerProvider.get(), bindDeeplinkManagerProvider.get(), bindEnvironmentManagerImplProvider.get());
    }

    /**
     * Not scoped: each call asks the module for a Vibrator from the application Context. It is
     * called only from case 10, which sits behind DoubleCheck.
     */
    private Vibrator vibrator() {
      return ManagerModule_Companion_ProvideVibrator$app_productionReleaseFactory.provideVibrator$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Also unscoped and used only by case 17, so one ShortcutManager is fetched when the shortcuts
     * manager is first built.
     */
    private ShortcutManager shortcutManager() {
      return ManagerModule.Companion.provideShortcutManager$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public void injectApp(App app) {
      // Called for the App object. It forwards to injectApp2, which resolves three singleton
      // managers.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so the method always returns the shared immutable
      // empty set.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so each retained component built from it gets its own
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Hands out a new ServiceCBuilder per call, all sharing this singleton component as their
      // parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injects into the application object. The order is Zenvoto, then Kochava, then AppsFlyer.
     * Each get() triggers construction on first use, so Zenvoto (and through its event handler,
     * Kochava, Deeplink and Environment) is built first.
     */
    private App injectApp2(App instance) {
      // On a cold graph this get() completes 3, 6, 5, 4, 2, 7 and 1 before 0. The Kochava get()
      // that follows is a cache hit, and only case 8 is new in the AppsFlyer call.
      App_MembersInjector.injectZenvotoManager(instance, bindZenvotoManagerProvider.get());
      App_MembersInjector.injectKochavaManager(instance, bindKochavaManagerProvider.get());
      App_MembersInjector.injectAppsFlyerManager(instance, bindAppsFlyerManagerProvider.get());
      return instance;
    }

    /**
     * Resolves every singleton binding through one class keyed by an integer id. The id only picks
     * a case in get(); it says nothing about creation order. For example, id 0 builds
     * ZenvotoManagerImpl, yet its field is assigned well after ids 3, 6, 5, 4 and 2. Adding a
     * binding means adding a case with an unused id and assigning a field in initialize() with
     * that same id. Reusing an id silently hands out the wrong type, because the unchecked cast
     * only fails later, at the point of use.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Casts to T unchecked. The declared type at the assignment site in initialize() is the
        // only guard that the id and T agree.
        switch (id) {
          // Cold trace: ZenvotoEventHandler calls Kochava first, so 3, 6, 5, 4, 2 (environment), 7
          // (deeplink) and 1 complete. The handler's deeplink and environment gets are then cache
          // hits, and ZenvotoManagerImpl is built last.
          case 0: // com.meldabex.goldrushcasino.manager.ZenvotoManagerImpl 
          // Building the event handler here pulls in the Kochava, Deeplink and Environment
          // singletons. A dependency from any of them back onto ZenvotoManager would form a cycle
          // that DoubleCheck reports at run time.
          return (T) new ZenvotoManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.zenvotoEventHandler());

          case 1: // com.meldabex.goldrushcasino.manager.KochavaManagerImpl 
          // Depends on DeeplinkManager. AppsFlyerManagerImpl (case 8) and ZenvotoEventHandler
          // share the same DeeplinkManager instance through bindDeeplinkManagerProvider.
          return (T) new KochavaManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.bindDeeplinkManagerProvider.get());

          case 2: // com.meldabex.goldrush.core.manager.EnvironmentManagerImpl 
          // Arguments evaluate left to right: case 3 finishes, then case 4 needs case 5, which
          // needs case 6. Completion order is therefore 3, 6, 5, 4, and finally this
          // EnvironmentManagerImpl.
          return (T) new EnvironmentManagerImpl(singletonCImpl.provideEnvironmentManagerData$app_productionReleaseProvider.get(), singletonCImpl.provideSharedPreferencesManagerTemplateImplProvider.get());

          case 3: // com.meldabex.goldrush.core.manager.EnvironmentManagerData 
          // A no-argument module method, cached by its DoubleCheck field.
          return (T) ManagerModule_Companion_ProvideEnvironmentManagerData$app_productionReleaseFactory.provideEnvironmentManagerData$app_productionRelease();

          case 4: // com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate 
          // The Template wraps the bound SharedPreferencesManager, so asking for the Template
          // first also builds and caches cases 6 and 5.
          return (T) ManagerModule_Companion_ProvideSharedPreferencesManagerTemplateImplFactory.provideSharedPreferencesManagerTemplateImpl(singletonCImpl.bindSharedPreferencesManagerImplProvider.get());

          case 5: // com.meldabex.goldrushcasino.manager.SharedPreferencesManagerImpl 
          // Depends only on the scoped SharedPreferences from case 6.
          return (T) new SharedPreferencesManagerImpl(singletonCImpl.provideSharedPreferences$app_productionReleaseProvider.get());

          case 6: // android.content.SharedPreferences 
          // Passes the Application object, not the plain Context used elsewhere. The module method
          // receives the Application type.
          return (T) ServicesModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory.provideSharedPreferences$app_productionRelease(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // com.meldabex.goldrushcasino.manager.DeeplinkManagerImpl 
          // No dependencies. Cases 1 and 8 and ZenvotoEventHandler all read this object through
          // bindDeeplinkManagerProvider.
          return (T) new DeeplinkManagerImpl();

          case 8: // com.meldabex.goldrushcasino.manager.AppsFlyerManagerImpl 
          // On its first call it needs deeplink (7) and shared preferences (5, which needs 6).
          // Both are usually cached already when the App object is injected.
          return (T) new AppsFlyerManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDeeplinkManagerProvider.get(), singletonCImpl.bindSharedPreferencesManagerImplProvider.get());

          case 9: // com.meldabex.goldrush.core.manager.VibrationManagerTemplate 
          // The Template is built from the bound VibrationManager, so case 10 runs first the first
          // time.
          return (T) ManagerModule_Companion_ProvideVibrationManagerTemplateImplFactory.provideVibrationManagerTemplateImpl(singletonCImpl.bindVibrationManagerProvider.get());

          case 10: // com.meldabex.goldrushcasino.di.module.VibrationManagerImpl 
          // vibrator() runs exactly once, because this case sits behind
          // bindVibrationManagerProvider.
          return (T) new VibrationManagerImpl(singletonCImpl.vibrator());

          case 11: // com.meldabex.goldrushcasino.manager.DebugManagerImpl 
          // No constructor dependencies. The scoped field caches it directly.
          return (T) new DebugManagerImpl();

          case 12: // com.meldabex.goldrushcasino.manager.RemoteConfigManagerImpl 
          // Needs shared preferences and environment. On a cold graph it completes 6, 5, then 3,
          // 4, 2 before this case, because case 4 reuses the now-cached case 5.
          return (T) new RemoteConfigManagerImpl(singletonCImpl.bindSharedPreferencesManagerImplProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get());

          case 13: // com.meldabex.goldrushcasino.manager.AnalyticsManagerImpl 
          // Requires the login-data service, so a cold first call also opens the database: 16, 15
          // and 14 complete after the environment chain.
          return (T) new AnalyticsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.bindSharedPreferencesManagerImplProvider.get(), singletonCImpl.bindLoginDataDBServiceProvider.get());

          case 14: // com.meldabex.goldrushcasino.db.loginData.LoginDataDBServiceImpl 
          // Wraps the scoped DAO from case 15.
          return (T) new LoginDataDBServiceImpl(singletonCImpl.provideLoginDataDaoProvider.get());

          case 15: // com.meldabex.goldrushcasino.db.loginData.LoginDataDao 
          // The DAO comes from the database in case 16, built first if needed.
          return (T) DataBaseModule_Companion_ProvideLoginDataDaoFactory.provideLoginDataDao(singletonCImpl.provideDataBaseProvider.get());

          case 16: // com.meldabex.goldrushcasino.db.GoldrushDatabase 
          // Built from the Application. Runs once per component, since provideDataBaseProvider is
          // scoped.
          return (T) DataBaseModule_Companion_ProvideDataBaseFactory.provideDataBase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.meldabex.goldrushcasino.manager.ShortcutsManagerImpl 
          // Arguments in order: remote config (12), environment, icon provider (18) and a
          // ShortcutManager from shortcutManager(), which is fetched only here.
          return (T) new ShortcutsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindRemoteConfigManagerImplProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.bindIconProviderImplProvider.get(), singletonCImpl.shortcutManager());

          case 18: // com.meldabex.goldrushcasino.provider.IconProviderImpl 
          // IconProviderImpl takes only the Context, and case 17 is its sole consumer.
          return (T) new IconProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.meldabex.goldrush.fingerprint.manager.FingerprintManagerImpl 
          // Cold order: cryptography 20, the shared-preferences Template 4, analytics Template 21
          // (which builds 13), environment 2, login-data Template 22, then this manager.
          return (T) new FingerprintManagerImpl(singletonCImpl.bindCryptographyManagerImplProvider.get(), singletonCImpl.provideSharedPreferencesManagerTemplateImplProvider.get(), singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.provideLoginDataDBServiceTemplateImplProvider.get());

          case 20: // com.meldabex.goldrush.fingerprint.manager.CryptographyManagerImpl 
          // No dependencies. It is reached only through bindCryptographyManagerImplProvider in
          // case 19.
          return (T) new CryptographyManagerImpl();

          case 21: // com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate 
          // The Template sits over the bound analytics manager, so case 13 and its login-data and
          // environment chains are built first if absent.
          return (T) ManagerModule_Companion_ProvideAnalyticsManagerTemplateImplFactory.provideAnalyticsManagerTemplateImpl(singletonCImpl.bindAnalyticsManagerImplProvider.get());

          case 22: // com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate 
          // The Template wraps the bound LoginDataDBService, case 14. Services, case 19 and case
          // 27 use this form.
          return (T) ManagerModule_Companion_ProvideLoginDataDBServiceTemplateImplFactory.provideLoginDataDBServiceTemplateImpl(singletonCImpl.bindLoginDataDBServiceProvider.get());

          case 23: // com.meldabex.goldrush.whatsnew.manager.WhatsNewManagerImpl 
          // Mixes forms: shared-preferences and analytics as Templates, environment through the
          // bound provider.
          return (T) new WhatsNewManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesManagerTemplateImplProvider.get(), singletonCImpl.provideAnalyticsManagerTemplateImplProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get());

          case 24: // com.meldabex.goldrushcasino.manager.GooglePlayRatingManagerImpl 
          // Takes the raw scoped DebugManagerImpl, not the Template from case 25.
          return (T) new GooglePlayRatingManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindSharedPreferencesManagerImplProvider.get(), singletonCImpl.debugManagerImplProvider.get());

          case 25: // com.meldabex.goldrush.core.manager.DebugManagerTemplate 
          // The Template wraps the scoped DebugManagerImpl from case 11, so both forms exist side
          // by side.
          return (T) ManagerModule_Companion_ProvideDebugManagerTemplateImplFactory.provideDebugManagerTemplateImpl(singletonCImpl.debugManagerImplProvider.get());

          case 26: // com.meldabex.goldrushcasino.manager.PerformanceManagerImpl 
          // No dependencies. Case 36 and WebViewFragment obtain it through
          // bindPerformanceManagerImplProvider.
          return (T) new PerformanceManagerImpl();

          case 27: // com.meldabex.goldrush.servicepam.network.CommunicationPamServiceImpl 
          // Cold order: the network chain 30, 29, 31 and 28, then environment, the login-data
          // Template 22, the service data 32, and finally this client.
          return (T) new CommunicationPamServiceImpl(singletonCImpl.bindServiceGeneratorProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.provideLoginDataDBServiceTemplateImplProvider.get(), singletonCImpl.provideCommunicationPamServiceData$app_productionReleaseProvider.get());

          case 28: // com.meldabex.goldrush.core.network.ServiceGeneratorImpl 
          // Receives the cached OkHttpClient.Builder and Gson. Cases 27 and 33 share this
          // generator through bindServiceGeneratorProvider.
          return (T) new ServiceGeneratorImpl(singletonCImpl.provideOkHttpClientBuilder$app_productionReleaseProvider.get(), singletonCImpl.provideGson$app_productionReleaseProvider.get());

          case 29: // okhttp3.OkHttpClient.Builder 
          // The builder is configured with the scoped logging interceptor from case 30.
          return (T) ServicesModule_Companion_ProvideOkHttpClientBuilder$app_productionReleaseFactory.provideOkHttpClientBuilder$app_productionRelease(singletonCImpl.provideLoggingInterceptor$app_productionReleaseProvider.get());

          case 30: // okhttp3.logging.HttpLoggingInterceptor 
          // No-argument module method. Case 29 is its only reader.
          return (T) ServicesModule_Companion_ProvideLoggingInterceptor$app_productionReleaseFactory.provideLoggingInterceptor$app_productionRelease();

          case 31: // com.google.gson.Gson 
          // Gson is scoped and consumed only by case 28.
          return (T) ServicesModule_Companion_ProvideGson$app_productionReleaseFactory.provideGson$app_productionRelease();

          case 32: // com.meldabex.goldrush.servicepam.network.CommunicationPamServiceData 
          // No-argument module method. Case 27 is its only consumer.
          return (T) ServicesModule_Companion_ProvideCommunicationPamServiceData$app_productionReleaseFactory.provideCommunicationPamServiceData$app_productionRelease();

          case 33: // com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceImpl 
          // Shares the service generator with case 27 but adds its own service data (34) and the
          // no-redirect interceptor (35).
          return (T) new CommunicationFederalPamServiceImpl(singletonCImpl.bindServiceGeneratorProvider.get(), singletonCImpl.bindEnvironmentManagerImplProvider.get(), singletonCImpl.provideCommunicationFederalPamServiceData$app_productionReleaseProvider.get(), singletonCImpl.provideNoRedirectInterceptor$app_productionReleaseProvider.get());

          case 34: // com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceData 
          // Cached by its DoubleCheck field and used only by case 33.
          return (T) ServicesModule_Companion_ProvideCommunicationFederalPamServiceData$app_productionReleaseFactory.provideCommunicationFederalPamServiceData$app_productionRelease();

          case 35: // com.meldabex.goldrush.servicepam.network.NoRedirectInterceptor 
          // Scoped and read only by the federal PAM client in case 33.
          return (T) ServicesModule_Companion_ProvideNoRedirectInterceptor$app_productionReleaseFactory.provideNoRedirectInterceptor$app_productionRelease();

          case 36: // com.meldabex.goldrush.core.manager.PerformanceManagerTemplate 
          // Wraps the scoped PerformanceManager. VelveTecService receives this Template form,
          // while WebViewFragment receives bindPerformanceManagerImplProvider.
          return (T) ManagerModule_Companion_ProvidePerformanceManagerTemplateImplFactory.providePerformanceManagerTemplateImpl(singletonCImpl.bindPerformanceManagerImplProvider.get());

          // Throws AssertionError for an id outside 0 to 36. This happens only if initialize()
          // passes an id that no case handles.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
