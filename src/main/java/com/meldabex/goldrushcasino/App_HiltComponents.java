/*
 * Declares the Dagger component tree that Hilt uses for the app, as abstract types whose
 * implementations Dagger generates at build time. SingletonC is the root, and each builder module
 * names a child subcomponent and binds its Builder to a Hilt builder interface, so the parent can
 * create that child. SingletonC creates ActivityRetainedC and ServiceC, ActivityRetainedC creates
 * ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC, and FragmentC creates
 * ViewWithFragmentC. A child sees every binding of its ancestors. Each component exposes the
 * inject methods and entry points of the interfaces it implements, which is how the App,
 * activities, fragments and services reach their dependencies.
 */
package com.meldabex.goldrushcasino;

import com.meldabex.goldrush.cardscan.view.CardScanActivity_GeneratedInjector;
import com.meldabex.goldrush.cardscan.view.CardScanViewModel_HiltModules;
import com.meldabex.goldrush.deposit.view.dialog.DepositDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.externalurl.view.dialog.ExternalUrlDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintConfirmDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintEnabledDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel_HiltModules;
import com.meldabex.goldrush.fingerprint.view.dialog.PinResetDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel_HiltModules;
import com.meldabex.goldrush.geocheck.service.VelveTecService_GeneratedInjector;
import com.meldabex.goldrush.info.dialog.CustomDialogFragmentModule;
import com.meldabex.goldrush.info.dialog.NegativeGeocheckDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.info.dialog.PermissionDialogFragmentModule;
import com.meldabex.goldrush.info.dialog.PermissionDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.info.dialog.SessionExpiringDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragmentModule;
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.servicepam.service.GeoLicenseService_GeneratedInjector;
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService_GeneratedInjector;
import com.meldabex.goldrush.upgrade.dialog.UpdateDialogFragmentModule;
import com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment_GeneratedInjector;
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment_GeneratedInjector;
import com.meldabex.goldrushcasino.di.module.DataBaseModule;
import com.meldabex.goldrushcasino.di.module.ManagerModule;
import com.meldabex.goldrushcasino.di.module.ProviderModule;
import com.meldabex.goldrushcasino.di.module.ServicesModule;
import com.meldabex.goldrushcasino.service.TipicoFirebaseMessagingService_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.SplashActivity_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.main.MainActivityModule;
import com.meldabex.goldrushcasino.view.activity.main.MainActivity_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.main.MainViewModel_HiltModules;
import com.meldabex.goldrushcasino.view.activity.main.WebViewFragmentModule;
import com.meldabex.goldrushcasino.view.activity.main.WebViewFragment_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceActivity_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel_HiltModules;
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentActivityModule;
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentActivity_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel_HiltModules;
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivityModule;
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivity_GeneratedInjector;
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a container for the nested component and module types, and the whole graph is
 * reached from SingletonC.
 */
public final class App_HiltComponents {
  /**
   * Private so that the holder itself is never instantiated and only its nested types are used.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataBaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ManagerModule.class,
          ProviderModule.class,
          ServicesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent makes its Builder injectable in SingletonC, and
   * without this module the root could not create retained components.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the nested Builder to Hilt's builder interface, so callers can request the interface
     * without knowing this nested type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Uses the same pattern for ServiceC, making it a child of SingletonC so that the four services
   * injected there get the singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets a ServiceComponentBuilder request resolve to ServiceC.Builder, which the root hands out
     * through its service builder entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This child of SingletonC sits between the root and each activity, and it owns the builders for
   * ActivityC and ViewModelC, so both share its bindings. The seven ViewModel KeyModules are
   * installed here, while the matching BindsModules go into ViewModelC. Each ViewModel name
   * appears in both lists, so a new ViewModel needs an entry in each.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CardScanViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          PinLoginViewModel_HiltModules.KeyModule.class,
          PinSetupViewModel_HiltModules.KeyModule.class,
          SelectEnvironmentViewModel_HiltModules.KeyModule.class,
          SelectStateViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The build steps come from the inherited ActivityRetainedComponentBuilder, and this nested
    // interface only marks it for Dagger as this subcomponent's builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC and makes its Builder injectable there.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds that Builder to ActivityComponentBuilder, which is the type handed out through the
     * ActivityComponentBuilderEntryPoint on the retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewModelC a second child of ActivityRetainedC, beside ActivityC rather than under it,
   * so ViewModel bindings cannot see activity-level modules.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder so that it can be requested through
     * that interface.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This per-activity component uses its six injector interfaces to give the listed activities
   * their inject methods. Its modules add activity bindings plus the builder modules for FragmentC
   * and ViewC. The default ViewModel factory entry points let an injected activity obtain a
   * Hilt-backed ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainActivityModule.class,
          SelectEnvironmentActivityModule.class,
          SelectStateActivityModule.class
      }
  )
  public abstract static class ActivityC implements CardScanActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector,
      SelectEnvironmentActivity_GeneratedInjector,
      SelectStateActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Marks the inherited ActivityComponentBuilder steps as this subcomponent's builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares FragmentC as a child of ActivityC, so fragments see the activity, retained and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, the type handed out through the
     * fragment builder entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC as a child of ActivityC, kept separate from ViewWithFragmentC, which hangs
   * under FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModels are built in this component, which holds the seven ViewModel BindsModules and
   * Hilt's ViewModel module, and ViewModelFactoriesEntryPoint is how a factory reads the resulting
   * bindings. As a child of ActivityRetainedC it can use singleton and retained bindings, but
   * nothing from ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          CardScanViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          PinLoginViewModel_HiltModules.BindsModule.class,
          PinSetupViewModel_HiltModules.BindsModule.class,
          SelectEnvironmentViewModel_HiltModules.BindsModule.class,
          SelectStateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // This is the builder that ViewModelComponentBuilder requests resolve to, marked for Dagger.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This per-fragment component has fifteen injector interfaces covering the dialog fragments and
   * WebViewFragment, and five fragment modules that add bindings for them. It also owns the
   * builder for ViewWithFragmentC and exposes the fragment ViewModel factory entry point.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          CustomDialogFragmentModule.class,
          PermissionDialogFragmentModule.class,
          SettingsDebugDialogFragmentModule.class,
          UpdateDialogFragmentModule.class,
          WebViewFragmentModule.class
      }
  )
  public abstract static class FragmentC implements DepositDialogFragment_GeneratedInjector,
      ExternalUrlDialogFragment_GeneratedInjector,
      FingerprintConfirmDialogFragment_GeneratedInjector,
      FingerprintDialogFragment_GeneratedInjector,
      FingerprintEnabledDialogFragment_GeneratedInjector,
      PinLoginDialogFragment_GeneratedInjector,
      PinResetDialogFragment_GeneratedInjector,
      PinSetupDialogFragment_GeneratedInjector,
      NegativeGeocheckDialogFragment_GeneratedInjector,
      PermissionDialogFragment_GeneratedInjector,
      SessionExpiringDialogFragment_GeneratedInjector,
      SettingsDebugDialogFragment_GeneratedInjector,
      UpgradeDialogFragment_GeneratedInjector,
      WhatsNewDialogFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for this subcomponent, reached through FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This view-level component declares no modules of its own, so it only inherits bindings from
   * ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, bound above as ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declares ViewWithFragmentC as a child of FragmentC, which gives views of this kind access to
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to the matching Hilt builder interface.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Like ViewC it declares no modules, but its parent is FragmentC, so fragment bindings are
   * visible as well.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, handed out through the entry point on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This per-service component is a direct child of SingletonC with no modules of its own. Its
   * four injector interfaces give those services inject methods that are backed only by singleton
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements VelveTecService_GeneratedInjector,
      GeoLicenseService_GeneratedInjector,
      GeoLocationVerifyService_GeneratedInjector,
      TipicoFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC, resolved through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
