/*
 * Declares the Dagger component tree for GyreRiderApp. SingletonC is the root, with
 * ActivityRetainedC and ServiceC as its children. ActivityRetainedC parents ActivityC and
 * ViewModelC, and ActivityC parents FragmentC and ViewC, which in turn parents ViewWithFragmentC.
 * Each child is attached by a small builder module that a parent lists in its modules and that
 * names the child in `subcomponents`. That module also binds the child's Builder to Hilt's generic
 * builder type, which is how Hilt's component managers ask a parent for a child. The injector
 * interfaces a component implements decide which Android classes can be member-injected at that
 * level, and they see bindings from that component and every ancestor.
 */
package com.lansarel.rider;

import com.lansarel.common.base.BaseActivity_GeneratedInjector;
import com.lansarel.common.di.NetModule;
import com.lansarel.rider.data.db.di.DbModule;
import com.lansarel.rider.data.net.di.ApiModule;
import com.lansarel.rider.data.net.di.RetrofitModule;
import com.lansarel.rider.service.FirebaseMessaging_GeneratedInjector;
import com.lansarel.rider.service.RiderService_GeneratedInjector;
import com.lansarel.rider.ui.features.apply.ApplyMechanicActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.apply.ApplyMechanicBs_GeneratedInjector;
import com.lansarel.rider.ui.features.apply.ApplyRiderActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.apply.ApplyRiderBs_GeneratedInjector;
import com.lansarel.rider.ui.features.apply.ApplyServicesActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.apply.ApplyViewModel_HiltModules;
import com.lansarel.rider.ui.features.auth.AuthViewModel_HiltModules;
import com.lansarel.rider.ui.features.auth.LoginActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.LoginFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.LoginOtpFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.OTPFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.ResetDeviceOtpFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.SignupActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.SignupFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.SignupPersonalDetailFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.auth.SignupPersonalEmailFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.balance.GyreBalanceActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.diagnosis.DiagnosticsActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.editprofile.RiderEditProfileActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.home.HomeActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.home.HomeFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.home.HomeInfoBs_GeneratedInjector;
import com.lansarel.rider.ui.features.home.HomeInfoTrip_GeneratedInjector;
import com.lansarel.rider.ui.features.home.HomeViewModel_HiltModules;
import com.lansarel.rider.ui.features.home.ProfileFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.home.RideHistoryFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.home.RideStatFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.KYCProgressActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.KycUpdateActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.KycViewModel_HiltModules;
import com.lansarel.rider.ui.features.kyc.LicenseInfoUploadActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.RiderDocumentUploadActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.VehicleInfoUploadActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.kyc.fragment.RiderDocumentUploadFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.notification.NotificationFragment_GeneratedInjector;
import com.lansarel.rider.ui.features.ride.RideActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.ride.RideViewModel_HiltModules;
import com.lansarel.rider.ui.features.serviceProvider.ServiceProviderListActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.serviceProvider.ServiceProviderViewModel_HiltModules;
import com.lansarel.rider.ui.features.splash.SplashActivity_GeneratedInjector;
import com.lansarel.rider.ui.features.splash.SplashScreen_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import javax.inject.Singleton;

/**
 * The components of {@link GyreRiderApp} and the modules that bind their builders.
 */
public final class GyreRiderApp_HiltComponents {
  /**
   * Private constructor so the class is only a holder for the nested component and module types
   * and is never instantiated.
   */
  private GyreRiderApp_HiltComponents() {
  }

  /**
   * Innermost component, with no modules of its own, so it only sees bindings inherited from
   * FragmentC and above; FragmentC lists ViewWithFragmentCBuilderModule, which makes this its
   * child.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder that ViewWithFragmentCBuilderModule exposes as ViewWithFragmentComponentBuilder, the
     * type Hilt's view component manager requests through FragmentC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing ViewWithFragmentCBuilderModule here is what nests ViewWithFragmentC under fragments;
   * each *_GeneratedInjector below lets the matching fragment or bottom sheet receive its fields
   * from this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ApplyMechanicBs_GeneratedInjector, ApplyRiderBs_GeneratedInjector, LoginFragment_GeneratedInjector, LoginOtpFragment_GeneratedInjector, OTPFragment_GeneratedInjector, ResetDeviceOtpFragment_GeneratedInjector, SignupFragment_GeneratedInjector, SignupPersonalDetailFragment_GeneratedInjector, SignupPersonalEmailFragment_GeneratedInjector, HomeFragment_GeneratedInjector, HomeInfoBs_GeneratedInjector, HomeInfoTrip_GeneratedInjector, ProfileFragment_GeneratedInjector, RideStatFragment_GeneratedInjector, RiderDocumentUploadFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reached from ActivityC through FragmentCBuilderModule, so a fragment's component is always
    // built inside its host activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component with no modules, attached under ActivityC by ViewCBuilderModule; it
   * injects no app views, as it implements no injector interface.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder, which the view component manager requests through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each feature's BindsModule supplies the bindings that create that feature's view models, and
   * HiltViewModelFactory reads them through ViewModelFactoriesEntryPoint. Every BindsModule here
   * is paired with the same feature's KeyModule in ActivityRetainedC, so a new Hilt view model
   * needs both lists updated.
   */
  @Subcomponent(
      modules = {
          ApplyViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KycViewModel_HiltModules.BindsModule.class,
          RideViewModel_HiltModules.BindsModule.class,
          ServiceProviderViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built from ActivityRetainedC via ViewModelCBuilderModule, so view models draw on
    // retained-scope and singleton bindings but not on activity or fragment ones.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * FragmentCBuilderModule and ViewCBuilderModule make fragments and views children of the
   * activity. HiltWrapper_ActivityModule and the DefaultViewModelFactories module supply the
   * activity-level bindings used when building Hilt view model factories. The second BaseActivity
   * injector is written with its full package name because its simple name clashes with the
   * imported one from the common package.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, ApplyMechanicActivity_GeneratedInjector, ApplyRiderActivity_GeneratedInjector, ApplyServicesActivity_GeneratedInjector, LoginActivity_GeneratedInjector, SignupActivity_GeneratedInjector, GyreBalanceActivity_GeneratedInjector, com.lansarel.rider.ui.features.base.BaseActivity_GeneratedInjector, DiagnosticsActivity_GeneratedInjector, RiderEditProfileActivity_GeneratedInjector, HomeActivity_GeneratedInjector, RideHistoryFragment_GeneratedInjector,  KYCDocumentsMergedActivity_GeneratedInjector, KYCProgressActivity_GeneratedInjector, KycUpdateActivity_GeneratedInjector, LicenseInfoUploadActivity_GeneratedInjector, RiderDocumentUploadActivity_GeneratedInjector, VehicleInfoUploadActivity_GeneratedInjector, RideActivity_GeneratedInjector, ServiceProviderListActivity_GeneratedInjector, SplashActivity_GeneratedInjector, SplashScreen_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC lists,
    // so each activity component is built from the retained component of that activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ApplyViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          KycViewModel_HiltModules.KeyModule.class,
          RideViewModel_HiltModules.KeyModule.class,
         ServiceProviderViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC,
    // and reached through the builder entry point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services with no modules of its own, so the messaging service and
   * RiderService are injected only from bindings in SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseMessaging_GeneratedInjector, RiderService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder and requested by the service component manager through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          DbModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GyreRiderApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager get a fragment builder as FragmentComponentBuilder without
     * knowing the FragmentC type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, so views are nested under the activity and not under a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which places ViewModelC beside ActivityC rather than inside it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory requests a ViewModelComponentBuilder and gets ViewModelC.Builder
     * through this alias.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC; without it ActivityComponentBuilderEntryPoint would have no
   * builder to return.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, making the retained component the first level beneath the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, so services hang directly off the root rather than off any activity
   * scope.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
