/*
 * Builds the wallet app's object graph with Dagger and injects the App plus 23 activity, fragment,
 * service and widget classes. The constructor wires providers in dependency order. Most helpers,
 * storages and repositories are wrapped in DoubleCheck, so each exists once per component, while
 * presenters, use cases and view models are built anew on request. inject(App) installs a
 * DispatchingAndroidInjector; that dispatcher maps each Android class to a provider of a per-class
 * factory, which makes a small inner injector that fills that object's fields. The inner injectors
 * are non-static and read the outer providers and helpers (getPrefsUtil, getAuthHelper,
 * getUnsubscribeFromOrderPushNotificationsUseCase) directly, so every cached instance is shared by
 * all injected screens and services.
 */
package com.elrabex.wallet.injection.component;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elrabex.wallet.App;
import com.elrabex.wallet.base.BaseActivity;
import com.elrabex.wallet.base.AppHelpers;
import com.elrabex.wallet.base.flutter.BaseFlutterActivity;
import com.elrabex.wallet.base.flutter.BaseFlutterFragment;
import com.elrabex.wallet.data.api.ConfigApi;
import com.elrabex.wallet.data.api.FirebaseAuthService;
import com.elrabex.wallet.data.api.IdWavesExchangeApiService;
import com.elrabex.wallet.data.api.WavesExchangeInternalApiService;
import com.elrabex.wallet.data.api.WavesExchangePublicApiService;
import com.elrabex.wallet.data.database.room.AccountDAO;
import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder;
import com.elrabex.wallet.data.flutter_interop.AssetsFlutterRepository;
import com.elrabex.wallet.data.flutter_interop.TradePairsFlutterRepository;
import com.elrabex.wallet.data.repository.ConfigRepositoryImpl;
import com.elrabex.wallet.data.repository.ConfigRepositoryImpl_Factory;
import com.elrabex.wallet.data.repository.FirebaseAuthRepositoryImpl;
import com.elrabex.wallet.data.repository.FirebaseAuthRepositoryImpl_Factory;
import com.elrabex.wallet.data.repository.IdWavesExchangeApiRepositoryImpl;
import com.elrabex.wallet.data.repository.IdWavesExchangeApiRepositoryImpl_Factory;
import com.elrabex.wallet.data.repository.TradePairsRepositoryImpl;
import com.elrabex.wallet.data.repository.TradePairsRepositoryImpl_Factory;
import com.elrabex.wallet.data.repository.WavesExchangeApiRepositoryImpl;
import com.elrabex.wallet.data.repository.WavesExchangeApiRepositoryImpl_Factory;
import com.elrabex.wallet.data.storage.AccountStorageImpl;
import com.elrabex.wallet.data.storage.AccountStorageImpl_Factory;
import com.elrabex.wallet.data.storage.FcmStorageImpl;
import com.elrabex.wallet.data.storage.FcmStorageImpl_Factory;
import com.elrabex.wallet.data.storage.userData.AddressBookUserStorageImpl;
import com.elrabex.wallet.data.storage.userData.AddressBookUserStorageImpl_Factory;
import com.elrabex.wallet.domain.AccessManager;
import com.elrabex.wallet.domain.SchedulerProvider;
import com.elrabex.wallet.domain.repository.ConfigRepository;
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository;
import com.elrabex.wallet.domain.repository.IdWavesExchangeApiRepository;
import com.elrabex.wallet.domain.repository.TradePairsRepository;
import com.elrabex.wallet.domain.storage.AccountStorage;
import com.elrabex.wallet.domain.storage.FcmStorage;
import com.elrabex.wallet.domain.storage.userData.AddressBookUserStorage;
import com.elrabex.wallet.domain.useCase.AssociateAddressWithUserUseCase;
import com.elrabex.wallet.domain.useCase.DeleteAccountUseCase;
import com.elrabex.wallet.domain.useCase.DeleteAccountUseCase_Factory;
import com.elrabex.wallet.domain.useCase.GetAssetPricesInUsdUseCase;
import com.elrabex.wallet.domain.useCase.GetAssetPricesInUsdUseCase_Factory;
import com.elrabex.wallet.domain.useCase.GetNewsUseCase;
import com.elrabex.wallet.domain.useCase.GetOAuth2TokenUseCase;
import com.elrabex.wallet.domain.useCase.LogoutUseCase;
import com.elrabex.wallet.domain.useCase.LogoutUseCase_Factory;
import com.elrabex.wallet.domain.useCase.passcode.DecryptAccountPasswordUseCase;
import com.elrabex.wallet.domain.useCase.passcode.ParsePasscodeErrorUseCase;
import com.elrabex.wallet.domain.useCase.pushes.ChangePushNotificationsLanguageUseCase;
import com.elrabex.wallet.domain.useCase.pushes.RegisterDeviceUseCase;
import com.elrabex.wallet.domain.useCase.pushes.SubscribeToOrderPushNotificationsUseCase;
import com.elrabex.wallet.domain.useCase.pushes.SubscribeToTopicUseCase;
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase;
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase_Factory;
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromTopicUseCase;
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromTopicUseCase_Factory;
import com.elrabex.wallet.domain.useCase.signer.LocalSignUseCase;
import com.elrabex.wallet.domain.useCase.signer.RemoteSignUseCase;
import com.elrabex.wallet.domain.useCase.signer.SignBytesUseCase;
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl;
import com.elrabex.wallet.flutter_interop.IFlutterEngineCache;
import com.elrabex.wallet.flutter_interop.UserUUIDMethodCallHandler;
import com.elrabex.wallet.flutter_interop.repository.AssetsFlutterRepositoryImpl;
import com.elrabex.wallet.flutter_interop.repository.AssetsFlutterRepositoryImpl_Factory;
import com.elrabex.wallet.flutter_interop.repository.TradePairsFlutterRepositoryImpl;
import com.elrabex.wallet.flutter_interop.repository.TradePairsFlutterRepositoryImpl_Factory;
import com.elrabex.wallet.injection.ViewModelFactory;
import com.elrabex.wallet.injection.ViewModelFactory_Factory;
import com.elrabex.wallet.injection.module.ApiModule;
import com.elrabex.wallet.injection.module.ApiModule_ProvideConfigApiFactory;
import com.elrabex.wallet.injection.module.ApiModule_ProvideFirebaseAuthServiceFactory;
import com.elrabex.wallet.injection.module.ApiModule_ProvideIdWavesExchangeApiServiceFactory;
import com.elrabex.wallet.injection.module.ApiModule_ProvideWavesExchangeInternalApiServiceFactory;
import com.elrabex.wallet.injection.module.ApiModule_ProvideWavesExchangePublicApiServiceFactory;
import com.elrabex.wallet.injection.module.FlutterEngineCacheModule;
import com.elrabex.wallet.injection.module.FlutterEngineCacheModule_FlutterEngineCacheFactory;
import com.elrabex.wallet.injection.module.PrefsModule;
import com.elrabex.wallet.injection.module.PrefsModule_ProvideFcmPreferencesFactory;
import com.elrabex.wallet.injection.module.RoomModule;
import com.elrabex.wallet.injection.module.RoomModule_AccountDaoFactory;
import com.elrabex.wallet.injection.module.RoomModule_UserDataDatabaseHolderFactory;
import com.elrabex.wallet.injection.module.UrlModule;
import com.elrabex.wallet.injection.module.UrlModule_ProvideFirebaseAuthUrlFactory;
import com.elrabex.wallet.injection.module.UrlModule_ProvideIdWavesExchangeUrlFactory;
import com.elrabex.wallet.injection.module.UrlModule_ProvideWavesExchangeInternalUrlFactory;
import com.elrabex.wallet.injection.module.UrlModule_ProvideWavesExchangePublicUrlFactory;
import com.elrabex.wallet.injection.module.WavesServiceModule;
import com.elrabex.wallet.service.ConfigUpdaterService;
import com.elrabex.wallet.v2.data.helpers.AuthHelper;
import com.elrabex.wallet.v2.data.helpers.AuthHelper_Factory;
import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder;
import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder_Factory;
import com.elrabex.wallet.v2.data.helpers.LanguageHelper;
import com.elrabex.wallet.v2.data.helpers.SentryHelper;
import com.elrabex.wallet.v2.data.helpers.SentryHelper_Factory;
import com.elrabex.wallet.v2.data.local.PreferencesHelper;
import com.elrabex.wallet.v2.data.local.PreferencesHelper_Factory;
import com.elrabex.wallet.v2.data.manager.AccessManagerImpl;
import com.elrabex.wallet.v2.data.manager.AccessManagerImpl_Factory;
import com.elrabex.wallet.v2.data.manager.MarketWidgetDataManager;
import com.elrabex.wallet.v2.data.manager.MarketWidgetDataManager_Factory;
import com.elrabex.wallet.v2.data.service.WavesMessagingService;
import com.elrabex.wallet.v2.ui.auth.AuthActivity;
import com.elrabex.wallet.v2.ui.auth.fingerprint.UseFingerprintActivity;
import com.elrabex.wallet.v2.ui.auth.fingerprint.UseFingerprintPresenter;
import com.elrabex.wallet.v2.ui.auth.passcode.SubscribeToPushNotificationsDelegate;
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity;
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodePresenter;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeFragment;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodePresenter;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.RefreshEmailTokensInteropFragment;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.SignInWithEmailActivity;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password.UseAccountPasswordActivity;
import com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password.UseAccountPasswordPresenter;
import com.elrabex.wallet.v2.ui.force_update.ForceUpdateActivity;
import com.elrabex.wallet.v2.ui.force_update.ForceUpdatePresenter;
import com.elrabex.wallet.v2.ui.home.MainActivity;
import com.elrabex.wallet.v2.ui.home.MainPresenter;
import com.elrabex.wallet.v2.ui.home.profile.change_password.ChangePasswordActivity;
import com.elrabex.wallet.v2.ui.home.profile.change_password.ChangePasswordPresenter;
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity;
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsViewModel;
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsViewModel_Factory;
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment;
import com.elrabex.wallet.v2.ui.home.wallet.HomeViewModel;
import com.elrabex.wallet.v2.ui.home.wallet.HomeViewModel_Factory;
import com.elrabex.wallet.v2.ui.language.LanguageAdapter;
import com.elrabex.wallet.v2.ui.language.LanguagePresenter;
import com.elrabex.wallet.v2.ui.language.choose.ChooseLanguageFragment;
import com.elrabex.wallet.v2.ui.splash.SplashActivity;
import com.elrabex.wallet.v2.ui.splash.SplashPresenter;
import com.elrabex.wallet.v2.ui.tutorial.TutorialActivity;
import com.elrabex.wallet.v2.ui.tutorial.TutorialViewModel;
import com.elrabex.wallet.v2.ui.tutorial.TutorialViewModel_Factory;
import com.elrabex.wallet.v2.ui.unavailable.ServiceUnavailableActivity;
import com.elrabex.wallet.v2.ui.unavailable.ServiceUnavailablePresenter;
import com.elrabex.wallet.v2.ui.widget.MarketPulseAppWidgetProvider;
import com.elrabex.wallet.v2.ui.widget.MarketWidgetAdapterService;
import com.elrabex.wallet.v2.ui.widget.configuration.MarketWidgetConfigurationMarketsAdapter;
import com.elrabex.wallet.v2.ui.widget.configuration.MarketWidgetConfigureActivity;
import com.elrabex.wallet.v2.ui.widget.configuration.MarketWidgetConfigurePresenter;
import com.elrabex.wallet.v2.ui.widget.configuration.assets.MarketWidgetConfigurationAssetsAdapter;
import com.elrabex.wallet.v2.ui.widget.configuration.assets.MarketWidgetConfigurationAssetsBottomSheetFragment;
import com.elrabex.wallet.v2.ui.widget.configuration.assets.MarketWidgetConfigurationAssetsViewModel;
import com.elrabex.wallet.v2.ui.widget.configuration.assets.MarketWidgetConfigurationAssetsViewModel_Factory;
import com.elrabex.wallet.v2.util.AndroidSchedulerProvider_Factory;
import com.elrabex.wallet.v2.util.MigrationUtil;
import com.elrabex.wallet.v2.util.MigrationUtil_Factory;
import com.elrabex.wallet.v2.util.PrefsUtil;
import com.elrabex.wallet.v2.util.PrefsUtil_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root injector: inject(Object) expects the App, while the nested factory and injector pairs serve
 * the classes the dispatcher routes here. All fields are assigned in the constructor, and
 * factories capture the provider references they are given there, so a provider field replaced
 * later would not reach factories built earlier.
 */
public final class DaggerApplicationV2Component implements AndroidInjector {
  /**
   * The application passed to Factory.create; getPrefsUtil wraps it in a new PrefsUtil on every
   * call, and inject(Object) hands it to the AccessManagerImpl built there.
   */
  public final App app;
  /**
   * Held so getAuthHelper can null-check it; the Room providers built in the constructor capture
   * the module themselves.
   */
  public final RoomModule roomModule;
  /**
   * Passed to AppHelpers.provideWavesCrypto each time an injector or signing helper needs crypto;
   * no crypto object is held in a field of this class.
   */
  public final WavesServiceModule wavesServiceModule;
  /**
   * Read only by the non-null checks in the Flutter fragment and ConfigUpdaterService injectors;
   * the provider built from it is flutterEngineCacheProvider.
   */
  public final FlutterEngineCacheModule flutterEngineCacheModule;
  /**
   * Dispatch-map values: each of these 23 providers returns a brand-new subcomponent factory on
   * every get(), and getDispatchingAndroidInjectorOfObject keys them by the class they serve.
   */
  public Provider<?> marketPulseAppWidgetProviderSubcomponentFactoryProvider;
  public Provider<?> splashActivitySubcomponentFactoryProvider;
  public Provider<?> chooseLanguageFragmentSubcomponentFactoryProvider;
  public Provider<?> serviceUnavailableActivitySubcomponentFactoryProvider;
  public Provider<?> marketWidgetConfigureActivitySubcomponentFactoryProvider;
  public Provider<?> tutorialActivitySubcomponentFactoryProvider;
  public Provider<?> mainActivitySubcomponentFactoryProvider;
  public Provider<?> changePasswordActivitySubcomponentFactoryProvider;
  public Provider<?> createPassCodeActivitySubcomponentFactoryProvider;
  public Provider<?> useFingerprintActivitySubcomponentFactoryProvider;
  public Provider<?> enterPassCodeActivitySubcomponentFactoryProvider;
  public Provider<?> useAccountPasswordActivitySubcomponentFactoryProvider;
  public Provider<?> devOptionsActivitySubcomponentFactoryProvider;
  public Provider<?> forceUpdateActivitySubcomponentFactoryProvider;
  public Provider<?> authActivitySubcomponentFactoryProvider;
  public Provider<?> signInWithEmailActivitySubcomponentFactoryProvider;
  public Provider<?> marketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactoryProvider;
  public Provider<?> enterPassCodeFragmentSubcomponentFactoryProvider;
  public Provider<?> refreshEmailTokensInteropFragmentSubcomponentFactoryProvider;
  public Provider<?> homeFragmentSubcomponentFactoryProvider;
  public Provider<?> marketWidgetAdapterServiceSubcomponentFactoryProvider;
  public Provider<?> wavesMessagingServiceSubcomponentFactoryProvider;
  public Provider<?> configUpdaterServiceSubcomponentFactoryProvider;
  /**
   * Cached through DoubleCheck; the same MigrationUtil goes to AuthHelper, AccessManagerImpl and
   * App.migrationUtil.
   */
  public Provider<MigrationUtil> migrationUtilProvider;
  /**
   * Always returns the one App instance; it feeds PreferencesHelper, SentryHelper, PrefsUtil, the
   * FCM preferences and both Flutter repositories.
   */
  public Provider<App> appProvider;
  /**
   * Cached; nearly every injector reads it, so all screens, presenters and services share one
   * PreferencesHelper and any state it keeps.
   */
  public Provider<PreferencesHelper> preferencesHelperProvider;
  public Provider<SentryHelper> sentryHelperProvider;
  /**
   * Cached; App, the Flutter activities and fragments, and WavesMessagingService all receive this
   * same FcmTokenHolder, so any state it holds is shared between them.
   */
  public Provider<FcmTokenHolder> fcmTokenHolderProvider;
  /**
   * Named like the type it provides: get() returns the single cached SchedulerProvider, not
   * another Provider.
   */
  public Provider<SchedulerProvider> schedulerProvider;
  /**
   * Unscoped: each get() asks FlutterEngineCacheModule again. It is read when the cached
   * trade-pairs and assets Flutter repositories are first built.
   */
  public Provider<IFlutterEngineCache> flutterEngineCacheProvider;
  /**
   * Unscoped implementation factory. The next field is the cached view of it typed as the
   * TradePairsFlutterRepository interface, and only that cached view is handed to dependents.
   */
  public Provider<TradePairsFlutterRepositoryImpl> tradePairsFlutterRepositoryImplProvider;
  public Provider<TradePairsFlutterRepository> provideTradePairsFlutterRepositoryProvider;
  /**
   * Same pattern: this unscoped implementation factory is wrapped by the cached interface-typed
   * provider on the next field.
   */
  public Provider<TradePairsRepositoryImpl> tradePairsRepositoryImplProvider;
  public Provider<TradePairsRepository> provideTradePairsRepositoryProvider;
  /**
   * Unscoped, so each get() yields a new GetAssetPricesInUsdUseCase. Its only consumer in this
   * component is the MarketWidgetDataManager factory.
   */
  public Provider<GetAssetPricesInUsdUseCase> getAssetPricesInUsdUseCaseProvider;
  /**
   * Cached; the widget provider always receives this one manager.
   */
  public Provider<MarketWidgetDataManager> marketWidgetDataManagerProvider;
  /**
   * Unscoped, like getPrefsUtil: every request yields a fresh PrefsUtil around the App.
   */
  public Provider<PrefsUtil> prefsUtilProvider;
  /**
   * The DevOptions, Tutorial and asset-configuration view model providers are unscoped. They reach
   * ViewModelFactory only through the class-keyed map built at the end of the constructor.
   */
  public Provider<DevOptionsViewModel> devOptionsViewModelProvider;
  public Provider<TutorialViewModel> tutorialViewModelProvider;
  /**
   * Holds the DoubleCheck-wrapped assets repository, not the raw factory, so every reader shares
   * one AssetsFlutterRepositoryImpl.
   */
  public Provider<AssetsFlutterRepositoryImpl> assetsFlutterRepositoryImplProvider;
  public Provider<MarketWidgetConfigurationAssetsViewModel> marketWidgetConfigurationAssetsViewModelProvider;
  /**
   * Unscoped; each get() asks RoomModule for the holder again.
   */
  public Provider<UserDataDatabaseHolder> userDataDatabaseHolderProvider;
  public Provider<AuthHelper> authHelperProvider;
  /**
   * Unscoped AccessManagerImpl factory. Dependents use accessManagerProvider on the next field,
   * which caches one instance typed as AccessManager.
   */
  public Provider<AccessManagerImpl> accessManagerImplProvider;
  public Provider<AccessManager> accessManagerProvider;
  public Provider<AccountDAO> accountDAOProvider;
  public Provider<AccountStorageImpl> accountStorageImplProvider;
  /**
   * Like the other String providers, it comes from UrlModule and feeds exactly one ApiModule
   * service factory.
   */
  public Provider<String> provideFirebaseAuthUrlProvider;
  public Provider<FirebaseAuthService> provideFirebaseAuthServiceProvider;
  public Provider<FirebaseAuthRepositoryImpl> firebaseAuthRepositoryImplProvider;
  public Provider<FirebaseAuthRepository> provideFirebaseAuthRepositoryProvider;
  /**
   * Unscoped SharedPreferences from PrefsModule. Its only reader is fcmStorageImplProvider, which
   * sits behind the cached FcmStorage provider.
   */
  public Provider<SharedPreferences> provideFcmPreferencesProvider;
  public Provider<FcmStorageImpl> fcmStorageImplProvider;
  public Provider<FcmStorage> provideFcmStorageProvider;
  public Provider<String> provideWavesExchangePublicUrlProvider;
  public Provider<WavesExchangePublicApiService> provideWavesExchangePublicApiServiceProvider;
  public Provider<String> provideWavesExchangeInternalUrlProvider;
  public Provider<WavesExchangeInternalApiService> provideWavesExchangeInternalApiServiceProvider;
  /**
   * Cached; this one WavesExchangeApiRepositoryImpl serves every push, topic, OAuth2 and language
   * use case built in this class.
   */
  public Provider<WavesExchangeApiRepositoryImpl> wavesExchangeApiRepositoryImplProvider;
  /**
   * The unsubscribe, delete-account and logout providers are unscoped, so each link of that chain
   * is rebuilt per get(). They feed HomeViewModel through the view model map.
   */
  public Provider<UnsubscribeFromTopicUseCase> unsubscribeFromTopicUseCaseProvider;
  public Provider<UnsubscribeFromOrderPushNotificationsUseCase> unsubscribeFromOrderPushNotificationsUseCaseProvider;
  public Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
  public Provider<LogoutUseCase> logoutUseCaseProvider;
  public Provider<HomeViewModel> homeViewModelProvider;
  /**
   * Yields a map from view model class to that class's provider, not to instances, so a view model
   * is only created when its provider's get() is called.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;
  /**
   * Cached; the single ViewModelFactory is shared by every screen and fragment that takes one.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;
  public Provider<ConfigApi> provideConfigApiProvider;
  public Provider<ConfigRepositoryImpl> configRepositoryImplProvider;
  /**
   * Cached ConfigRepository, used by MainActivity's news use case and by ConfigUpdaterService.
   */
  public Provider<ConfigRepository> provideConfigRepositoryProvider;
  public Provider<String> idWavesExchangeUrlProvider;
  public Provider<IdWavesExchangeApiService> idWavesExchangeApiServiceProvider;
  public Provider<IdWavesExchangeApiRepositoryImpl> idWavesExchangeApiRepositoryImplProvider;
  /**
   * Cached identity repository; RemoteSignUseCase in both signing helpers receives it.
   */
  public Provider<IdWavesExchangeApiRepository> idWavesExchangeApiRepositoryProvider;
  public Provider<AddressBookUserStorageImpl> addressBookUserStorageImplProvider;
  /**
   * Cached address book storage, read only by the HomeFragment injector.
   */
  public Provider<AddressBookUserStorage> addressBookUserStorageProvider;

  /**
   * The raw Provider casts below bridge invariant generics: a Provider<XImpl> is not a
   * Provider<XInterface>, so the code erases the type, and this annotation silences the unchecked
   * and rawtypes warnings that follow.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public DaggerApplicationV2Component(
      WavesServiceModule wavesServiceModule,
      ApiModule apiModule,
      UrlModule urlModule,
      RoomModule roomModule,
      PrefsModule prefsModule,
      FlutterEngineCacheModule flutterEngineCacheModule,
      App app) {
    this.app = app;
    this.roomModule = roomModule;
    this.wavesServiceModule = wavesServiceModule;
    this.flutterEngineCacheModule = flutterEngineCacheModule;
    // Each anonymous provider returns a new factory per get(). The factory is a non-static inner
    // class, so it reaches this component's providers through its implicit outer reference.
    this.marketPulseAppWidgetProviderSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new MarketPulseAppWidgetProviderSubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.chooseLanguageFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new ChooseLanguageFragmentSubcomponentFactory();
      }
    };
    this.serviceUnavailableActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new ServiceUnavailableActivitySubcomponentFactory();
      }
    };
    this.marketWidgetConfigureActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new MarketWidgetConfigureActivitySubcomponentFactory();
      }
    };
    this.tutorialActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new TutorialActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.createPassCodeActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new CreatePassCodeActivitySubcomponentFactory();
      }
    };
    this.useFingerprintActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new UseFingerprintActivitySubcomponentFactory();
      }
    };
    this.enterPassCodeActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new EnterPassCodeActivitySubcomponentFactory();
      }
    };
    this.useAccountPasswordActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new UseAccountPasswordActivitySubcomponentFactory();
      }
    };
    this.devOptionsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new DevOptionsActivitySubcomponentFactory();
      }
    };
    this.forceUpdateActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new ForceUpdateActivitySubcomponentFactory();
      }
    };
    this.authActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.signInWithEmailActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new SignInWithEmailActivitySubcomponentFactory();
      }
    };
    this.marketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.enterPassCodeFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new EnterPassCodeFragmentSubcomponentFactory();
      }
    };
    this.refreshEmailTokensInteropFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new RefreshEmailTokensInteropFragmentSubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    this.marketWidgetAdapterServiceSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new MarketWidgetAdapterServiceSubcomponentFactory();
      }
    };
    this.wavesMessagingServiceSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new WavesMessagingServiceSubcomponentFactory();
      }
    };
    this.configUpdaterServiceSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new ConfigUpdaterServiceSubcomponentFactory();
      }
    };
    // Scoped bindings are wrapped in a DoubleCheck unless they already are one
    Provider migrationUtilFactory = MigrationUtil_Factory.InstanceHolder.INSTANCE;
    // MigrationUtil takes no dependencies, so the factory's shared INSTANCE serves. DoubleCheck
    // creates one MigrationUtil on the first get() and returns it afterwards, locking so that
    // concurrent first calls still see one object.
    this.migrationUtilProvider = DoubleCheck.provider(migrationUtilFactory);
    // The null check must come before InstanceFactory.create. With a null app the constructor
    // throws here, even though this.app was already assigned.
    Objects.requireNonNull(app, "instance cannot be null");
    // InstanceFactory never constructs anything: every get() returns this same App.
    this.appProvider = InstanceFactory.create(app);
    // PreferencesHelper and SentryHelper depend only on the App and are cached, so their factories
    // must be built after appProvider is set.
    Provider preferencesHelperFactory = new PreferencesHelper_Factory(appProvider);
    this.preferencesHelperProvider = DoubleCheck.provider(preferencesHelperFactory);
    Provider sentryHelperFactory = new SentryHelper_Factory(appProvider);
    this.sentryHelperProvider = DoubleCheck.provider(sentryHelperFactory);
    // No-argument factories again; the DoubleCheck wrappers make FcmTokenHolder and the
    // SchedulerProvider component-wide singletons.
    Provider fcmTokenHolderFactory = FcmTokenHolder_Factory.InstanceHolder.INSTANCE;
    this.fcmTokenHolderProvider = DoubleCheck.provider(fcmTokenHolderFactory);
    Provider schedulerProviderFactory = AndroidSchedulerProvider_Factory.InstanceHolder.INSTANCE;
    this.schedulerProvider = DoubleCheck.provider(schedulerProviderFactory);
    // Not cached here, so whether the same engine cache comes back on each get() depends on
    // FlutterEngineCacheModule.
    this.flutterEngineCacheProvider = new FlutterEngineCacheModule_FlutterEngineCacheFactory(flutterEngineCacheModule);
    // Trade-pair chain in dependency order: Flutter repository (cached), TradePairsRepository
    // (cached), GetAssetPricesInUsdUseCase (unscoped), MarketWidgetDataManager (cached). Each
    // factory captures the provider reference given to it, so reordering these lines would pass a
    // still-null field.
    this.tradePairsFlutterRepositoryImplProvider = new TradePairsFlutterRepositoryImpl_Factory(
            (Provider) appProvider, flutterEngineCacheProvider);
    this.provideTradePairsFlutterRepositoryProvider = DoubleCheck.provider((Provider) tradePairsFlutterRepositoryImplProvider);
    this.tradePairsRepositoryImplProvider = new TradePairsRepositoryImpl_Factory(provideTradePairsFlutterRepositoryProvider);
    this.provideTradePairsRepositoryProvider = DoubleCheck.provider((Provider) tradePairsRepositoryImplProvider);
    this.getAssetPricesInUsdUseCaseProvider = new GetAssetPricesInUsdUseCase_Factory(provideTradePairsRepositoryProvider);
    // Takes the cached scheduler and the price use case provider. The DoubleCheck that follows
    // means the widget provider always receives the same MarketWidgetDataManager.
    Provider marketWidgetDataManagerFactory = new MarketWidgetDataManager_Factory(
            schedulerProvider, getAssetPricesInUsdUseCaseProvider);
    this.marketWidgetDataManagerProvider = DoubleCheck.provider(marketWidgetDataManagerFactory);
    // PrefsUtil is unscoped here as well as in getPrefsUtil, so the DevOptions view model and
    // AuthHelper each get their own PrefsUtil.
    this.prefsUtilProvider = new PrefsUtil_Factory(appProvider);
    // View model factories for the map: DevOptions takes PrefsUtil plus the cached
    // PreferencesHelper, and Tutorial takes only the PreferencesHelper.
    this.devOptionsViewModelProvider = new DevOptionsViewModel_Factory(prefsUtilProvider, preferencesHelperProvider);
    this.tutorialViewModelProvider = new TutorialViewModel_Factory(preferencesHelperProvider);
    Provider assetsFlutterRepositoryFactory = new AssetsFlutterRepositoryImpl_Factory(
            (Provider) appProvider, flutterEngineCacheProvider);
    // The local is replaced by its DoubleCheck wrapper before anything else reads it, so the
    // field, the asset-selection view model and MarketWidgetConfigurePresenter all share one
    // AssetsFlutterRepositoryImpl.
    assetsFlutterRepositoryFactory = DoubleCheck.provider(assetsFlutterRepositoryFactory);
    this.assetsFlutterRepositoryImplProvider = assetsFlutterRepositoryFactory;
    this.marketWidgetConfigurationAssetsViewModelProvider = new MarketWidgetConfigurationAssetsViewModel_Factory(
            assetsFlutterRepositoryFactory);
    // The holder, AuthHelper and AccessManagerImpl providers are unscoped; caching happens only at
    // accessManagerProvider.
    this.userDataDatabaseHolderProvider = new RoomModule_UserDataDatabaseHolderFactory(roomModule);
    this.authHelperProvider = new AuthHelper_Factory(
            prefsUtilProvider, userDataDatabaseHolderProvider, migrationUtilProvider);
    // Order matters: appProvider, prefsUtilProvider, authHelperProvider, preferencesHelperProvider
    // and migrationUtilProvider must all be assigned before this line, or the factory would hold
    // nulls.
    this.accessManagerImplProvider = new AccessManagerImpl_Factory(appProvider,
                                                                   prefsUtilProvider,
                                                                   authHelperProvider,
                                                                   preferencesHelperProvider,
                                                                   migrationUtilProvider);
    // The cached, interface-typed AccessManager, given to DeleteAccount, Logout, HomeViewModel and
    // the auth screens.
    this.accessManagerProvider = DoubleCheck.provider((Provider) accessManagerImplProvider);
    // AccountDAO comes unscoped from RoomModule. The cached AccountStorageImpl wrapping it is the
    // object every AccountStorage field in this class receives.
    this.accountDAOProvider = new RoomModule_AccountDaoFactory(roomModule);
    Provider accountStorageFactory = new AccountStorageImpl_Factory(accountDAOProvider);
    this.accountStorageImplProvider = DoubleCheck.provider(accountStorageFactory);
    // Firebase auth chain: URL from UrlModule, service from ApiModule, repository implementation,
    // and finally the cached FirebaseAuthRepository that all presenters use. Only the last link is
    // cached.
    this.provideFirebaseAuthUrlProvider = new UrlModule_ProvideFirebaseAuthUrlFactory(urlModule);
    this.provideFirebaseAuthServiceProvider = new ApiModule_ProvideFirebaseAuthServiceFactory(
            apiModule, provideFirebaseAuthUrlProvider);
    this.firebaseAuthRepositoryImplProvider = new FirebaseAuthRepositoryImpl_Factory(provideFirebaseAuthServiceProvider);
    this.provideFirebaseAuthRepositoryProvider = DoubleCheck.provider((Provider) firebaseAuthRepositoryImplProvider);
    // FCM storage chain: App, then SharedPreferences from PrefsModule, then FcmStorageImpl, then
    // the cached FcmStorage that every push-related use case takes.
    this.provideFcmPreferencesProvider = new PrefsModule_ProvideFcmPreferencesFactory(prefsModule, (Provider) appProvider);
    this.fcmStorageImplProvider = new FcmStorageImpl_Factory(provideFcmPreferencesProvider);
    this.provideFcmStorageProvider = DoubleCheck.provider((Provider) fcmStorageImplProvider);
    // The public and internal API services each pair a UrlModule URL with an ApiModule factory,
    // and the cached repository below combines the two services.
    this.provideWavesExchangePublicUrlProvider = new UrlModule_ProvideWavesExchangePublicUrlFactory(urlModule);
    this.provideWavesExchangePublicApiServiceProvider = new ApiModule_ProvideWavesExchangePublicApiServiceFactory(
            apiModule, provideWavesExchangePublicUrlProvider);
    this.provideWavesExchangeInternalUrlProvider = new UrlModule_ProvideWavesExchangeInternalUrlFactory(urlModule);
    this.provideWavesExchangeInternalApiServiceProvider = new ApiModule_ProvideWavesExchangeInternalApiServiceFactory(
            apiModule, provideWavesExchangeInternalUrlProvider);
    Provider wavesExchangeApiRepositoryFactory = new WavesExchangeApiRepositoryImpl_Factory(
            provideWavesExchangePublicApiServiceProvider, provideWavesExchangeInternalApiServiceProvider);
    this.wavesExchangeApiRepositoryImplProvider = DoubleCheck.provider(wavesExchangeApiRepositoryFactory);
    // Provider form of getUnsubscribeFromOrderPushNotificationsUseCase. Topic unsubscription takes
    // the FcmStorage and API repository, and the order-level use case wraps it together with the
    // same FcmStorage.
    this.unsubscribeFromTopicUseCaseProvider = new UnsubscribeFromTopicUseCase_Factory(
            provideFcmStorageProvider, (Provider) wavesExchangeApiRepositoryImplProvider);
    this.unsubscribeFromOrderPushNotificationsUseCaseProvider = new UnsubscribeFromOrderPushNotificationsUseCase_Factory(
            unsubscribeFromTopicUseCaseProvider, provideFcmStorageProvider);
    // Delete account depends on the cached access manager, the Firebase repository and order-push
    // unsubscription.
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCase_Factory(accessManagerProvider,
                                                                         provideFirebaseAuthRepositoryProvider,
                                                                         unsubscribeFromOrderPushNotificationsUseCaseProvider);
    // Logout adds the cached account storage and wraps delete account. Each HomeViewModel get()
    // therefore builds new Logout, DeleteAccount, UnsubscribeFromOrderPushNotifications and
    // UnsubscribeFromTopic objects.
    this.logoutUseCaseProvider = new LogoutUseCase_Factory(accessManagerProvider,
                                                           (Provider) accountStorageImplProvider,
                                                           deleteAccountUseCaseProvider);
    // HomeViewModel takes logout, the cached AccountStorageImpl and the cached AccessManager.
    this.homeViewModelProvider = new HomeViewModel_Factory(logoutUseCaseProvider,
                                                           (Provider) accountStorageImplProvider,
                                                           accessManagerProvider);
    // Expected size 4 matches the four puts below. It only presizes the map, so adding a view
    // model needs just another requireNonNull and put pair.
    MapProviderFactory.Builder map = MapProviderFactory.builder(4);
    // Each check fails with the message "provider" if a view model provider field is still null,
    // which happens if these lines are moved above the assignments.
    Objects.requireNonNull(devOptionsViewModelProvider, "provider");
    map.put(DevOptionsViewModel.class, devOptionsViewModelProvider);
    Objects.requireNonNull(tutorialViewModelProvider, "provider");
    map.put(TutorialViewModel.class, tutorialViewModelProvider);
    Objects.requireNonNull(marketWidgetConfigurationAssetsViewModelProvider, "provider");
    map.put(MarketWidgetConfigurationAssetsViewModel.class, marketWidgetConfigurationAssetsViewModelProvider);
    Objects.requireNonNull(homeViewModelProvider, "provider");
    map.put(HomeViewModel.class, homeViewModelProvider);
    // Keys are view model classes; a class not put here has no entry, so its view model cannot
    // come from this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = map.build();
    // The cached ViewModelFactory captures the map provider, so every screen given the factory
    // resolves against these same four entries.
    Provider viewModelFactoryFactory = new ViewModelFactory_Factory(
            mapOfClassOfAndProviderOfViewModelProvider);
    this.viewModelFactoryProvider = DoubleCheck.provider(viewModelFactoryFactory);
    // Config chain: ApiModule's ConfigApi, then ConfigRepositoryImpl, then the cached
    // ConfigRepository.
    this.provideConfigApiProvider = new ApiModule_ProvideConfigApiFactory(apiModule);
    this.configRepositoryImplProvider = new ConfigRepositoryImpl_Factory(provideConfigApiProvider);
    this.provideConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    // Identity service chain, built like the others; its cached repository feeds
    // RemoteSignUseCase.
    this.idWavesExchangeUrlProvider = new UrlModule_ProvideIdWavesExchangeUrlFactory(urlModule);
    this.idWavesExchangeApiServiceProvider = new ApiModule_ProvideIdWavesExchangeApiServiceFactory(
            apiModule, idWavesExchangeUrlProvider);
    this.idWavesExchangeApiRepositoryImplProvider = new IdWavesExchangeApiRepositoryImpl_Factory(
            idWavesExchangeApiServiceProvider);
    this.idWavesExchangeApiRepositoryProvider = DoubleCheck.provider((Provider) idWavesExchangeApiRepositoryImplProvider);
    // Shares the unscoped userDataDatabaseHolderProvider with AuthHelper. The cached wrapper means
    // HomeFragment always gets the same AddressBookUserStorage.
    this.addressBookUserStorageImplProvider = new AddressBookUserStorageImpl_Factory(userDataDatabaseHolderProvider);
    this.addressBookUserStorageProvider = DoubleCheck.provider((Provider) addressBookUserStorageImplProvider);
  }

  /**
   * Entry point: builder().create(app) returns the component typed as AndroidInjector<App>.
   */
  public static Factory builder() {
    return new Factory();
  }

  /** Builds the component for the application with the app's modules. */
  public static final class Factory {
    @SuppressWarnings("unchecked")
    public AndroidInjector<App> create(App app) {
      // Each call builds fresh module objects and a fresh component, so two calls would give two
      // independent sets of cached singletons.
      return new DaggerApplicationV2Component(new WavesServiceModule(), new ApiModule(), new UrlModule(),
              new RoomModule(), new PrefsModule(), new FlutterEngineCacheModule(), app);
    }
  }

  /**
   * Builds a new AuthHelper per call from a new PrefsUtil, the holder stored on
   * App.getAppContext() and the cached MigrationUtil. That holder must already be set on the
   * application, because a null one throws NullPointerException with the message shown.
   */
  public final AuthHelper getAuthHelper() {
    PrefsUtil prefsUtil = getPrefsUtil();
    // Verifies only the module reference; the holder itself is read from the application object on
    // the next line, not from RoomModule.
    Objects.requireNonNull(roomModule);
    UserDataDatabaseHolder userDataDatabaseHolder = App.getAppContext().userDataDatabaseHolder;
    Objects.requireNonNull(userDataDatabaseHolder, "Cannot return null from a non-@Nullable @Provides method");
    MigrationUtil migrationUtil = migrationUtilProvider.get();
    return new AuthHelper(prefsUtil, userDataDatabaseHolder, migrationUtil);
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call from 23 class-to-factory-provider
   * entries. The string-keyed map is empty, so lookup uses classes alone.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Guava's build() throws IllegalArgumentException on a repeated key, so registering the same
    // class twice fails the first time a dispatcher is built. The expected size of 23 is only a
    // presizing hint.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(23);
    builder.put(MarketPulseAppWidgetProvider.class, marketPulseAppWidgetProviderSubcomponentFactoryProvider);
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    builder.put(ChooseLanguageFragment.class, chooseLanguageFragmentSubcomponentFactoryProvider);
    builder.put(ServiceUnavailableActivity.class, serviceUnavailableActivitySubcomponentFactoryProvider);
    builder.put(MarketWidgetConfigureActivity.class, marketWidgetConfigureActivitySubcomponentFactoryProvider);
    builder.put(TutorialActivity.class, tutorialActivitySubcomponentFactoryProvider);
    builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
    builder.put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
    builder.put(CreatePassCodeActivity.class, createPassCodeActivitySubcomponentFactoryProvider);
    builder.put(UseFingerprintActivity.class, useFingerprintActivitySubcomponentFactoryProvider);
    builder.put(EnterPassCodeActivity.class, enterPassCodeActivitySubcomponentFactoryProvider);
    builder.put(UseAccountPasswordActivity.class, useAccountPasswordActivitySubcomponentFactoryProvider);
    builder.put(DevOptionsActivity.class, devOptionsActivitySubcomponentFactoryProvider);
    builder.put(ForceUpdateActivity.class, forceUpdateActivitySubcomponentFactoryProvider);
    builder.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
    builder.put(SignInWithEmailActivity.class, signInWithEmailActivitySubcomponentFactoryProvider);
    builder.put(MarketWidgetConfigurationAssetsBottomSheetFragment.class,
            marketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactoryProvider);
    builder.put(EnterPassCodeFragment.class, enterPassCodeFragmentSubcomponentFactoryProvider);
    builder.put(RefreshEmailTokensInteropFragment.class, refreshEmailTokensInteropFragmentSubcomponentFactoryProvider);
    builder.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
    builder.put(MarketWidgetAdapterService.class, marketWidgetAdapterServiceSubcomponentFactoryProvider);
    builder.put(WavesMessagingService.class, wavesMessagingServiceSubcomponentFactoryProvider);
    builder.put(ConfigUpdaterService.class, configUpdaterServiceSubcomponentFactoryProvider);
    // dagger.android looks up the exact runtime class of the object being injected. A subclass of,
    // say, SplashActivity would find no entry, and its injection would fail.
    ImmutableMap map = builder.build();
    ImmutableMap emptyMap = ImmutableMap.of();
    // Worked path for a SplashActivity: the dispatcher finds SplashActivity.class, calls
    // splashActivitySubcomponentFactoryProvider.get() for a new factory, calls create(activity)
    // for a new SplashActivitySubcomponentImpl, and that injector's inject fills the activity's
    // fields.
    return DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
  }

  /**
   * Not cached: every call returns a new PrefsUtil around the App, so an activity and its
   * presenter hold different PrefsUtil objects.
   */
  public final PrefsUtil getPrefsUtil() {
    return new PrefsUtil(app);
  }

  /**
   * Built directly rather than through unsubscribeFromOrderPushNotificationsUseCaseProvider, with
   * the same shape. The cached FcmStorage goes in twice and the cached API repository once, and
   * each call yields new use case objects.
   */
  public final UnsubscribeFromOrderPushNotificationsUseCase getUnsubscribeFromOrderPushNotificationsUseCase() {
    return new UnsubscribeFromOrderPushNotificationsUseCase(
            new UnsubscribeFromTopicUseCase(provideFcmStorageProvider.get(), wavesExchangeApiRepositoryImplProvider.get()),
            provideFcmStorageProvider.get());
  }

  /**
   * Injects the application: it installs the dispatcher first, then the helpers. Passing anything
   * other than App throws ClassCastException at the cast.
   */
  @Override
  public void inject(Object instance) {
    App application = (App) instance;
    // Sets DaggerApplication's injector field, which is how later activity, fragment and service
    // injection reaches the class map built in getDispatchingAndroidInjectorOfObject.
    DaggerApplication_MembersInjector.injectAndroidInjector(application, getDispatchingAndroidInjectorOfObject());
    // Constructed directly, so application.mAccessManager is a separate AccessManagerImpl from the
    // cached one accessManagerProvider gives to screens. It carries its own AuthHelper and
    // PrefsUtil, while the PreferencesHelper and MigrationUtil are the shared cached ones.
    application.mAccessManager = new AccessManagerImpl(app, getPrefsUtil(), getAuthHelper(), preferencesHelperProvider.get(), migrationUtilProvider.get());
    application.prefHelper = preferencesHelperProvider.get();
    // The LanguageHelper is new for each inject but wraps the shared PreferencesHelper.
    application.languageHelper = new LanguageHelper(preferencesHelperProvider.get());
    // A second getAuthHelper call, so application.authHelper is a distinct AuthHelper from the one
    // inside mAccessManager; both share the cached MigrationUtil.
    application.authHelper = getAuthHelper();
    // The Sentry helper, MigrationUtil and FcmTokenHolder are the cached instances, so the
    // application sees the same objects as the injected screens and services.
    application.sentryHelper = sentryHelperProvider.get();
    application.migrationUtil = migrationUtilProvider.get();
    application.fcmTokenHolder = fcmTokenHolderProvider.get();
  }

  /**
   * Every factory follows this pattern: cast to the target type, then reject null. A wrong type
   * throws ClassCastException at the cast, and a null instance passes the cast but throws
   * NullPointerException on the next line.
   */
  public final class MarketPulseAppWidgetProviderSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      MarketPulseAppWidgetProvider provider = (MarketPulseAppWidgetProvider) instance;
      Objects.requireNonNull(provider);
      return new MarketPulseAppWidgetProviderSubcomponentImpl(provider);
    }
  }

  public final class SplashActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  public final class ChooseLanguageFragmentSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ChooseLanguageFragment fragment = (ChooseLanguageFragment) instance;
      Objects.requireNonNull(fragment);
      return new ChooseLanguageFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ServiceUnavailableActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ServiceUnavailableActivity activity = (ServiceUnavailableActivity) instance;
      Objects.requireNonNull(activity);
      return new ServiceUnavailableActivitySubcomponentImpl(activity);
    }
  }

  public final class MarketWidgetConfigureActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      MarketWidgetConfigureActivity activity = (MarketWidgetConfigureActivity) instance;
      Objects.requireNonNull(activity);
      return new MarketWidgetConfigureActivitySubcomponentImpl(activity);
    }
  }

  public final class TutorialActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      TutorialActivity activity = (TutorialActivity) instance;
      Objects.requireNonNull(activity);
      return new TutorialActivitySubcomponentImpl(activity);
    }
  }

  public final class MainActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      MainActivity activity = (MainActivity) instance;
      Objects.requireNonNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  public final class ChangePasswordActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ChangePasswordActivity activity = (ChangePasswordActivity) instance;
      Objects.requireNonNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  public final class CreatePassCodeActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      CreatePassCodeActivity activity = (CreatePassCodeActivity) instance;
      Objects.requireNonNull(activity);
      return new CreatePassCodeActivitySubcomponentImpl(activity);
    }
  }

  public final class UseFingerprintActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      UseFingerprintActivity activity = (UseFingerprintActivity) instance;
      Objects.requireNonNull(activity);
      return new UseFingerprintActivitySubcomponentImpl(activity);
    }
  }

  public final class EnterPassCodeActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      EnterPassCodeActivity activity = (EnterPassCodeActivity) instance;
      Objects.requireNonNull(activity);
      return new EnterPassCodeActivitySubcomponentImpl(activity);
    }
  }

  public final class UseAccountPasswordActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      UseAccountPasswordActivity activity = (UseAccountPasswordActivity) instance;
      Objects.requireNonNull(activity);
      return new UseAccountPasswordActivitySubcomponentImpl(activity);
    }
  }

  public final class DevOptionsActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      DevOptionsActivity activity = (DevOptionsActivity) instance;
      Objects.requireNonNull(activity);
      return new DevOptionsActivitySubcomponentImpl(activity);
    }
  }

  public final class ForceUpdateActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ForceUpdateActivity activity = (ForceUpdateActivity) instance;
      Objects.requireNonNull(activity);
      return new ForceUpdateActivitySubcomponentImpl(activity);
    }
  }

  public final class AuthActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      AuthActivity activity = (AuthActivity) instance;
      Objects.requireNonNull(activity);
      return new AuthActivitySubcomponentImpl(activity);
    }
  }

  public final class SignInWithEmailActivitySubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      SignInWithEmailActivity activity = (SignInWithEmailActivity) instance;
      Objects.requireNonNull(activity);
      return new SignInWithEmailActivitySubcomponentImpl(activity);
    }
  }

  public final class MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      MarketWidgetConfigurationAssetsBottomSheetFragment fragment = (MarketWidgetConfigurationAssetsBottomSheetFragment) instance;
      Objects.requireNonNull(fragment);
      return new MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  public final class EnterPassCodeFragmentSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      EnterPassCodeFragment fragment = (EnterPassCodeFragment) instance;
      Objects.requireNonNull(fragment);
      return new EnterPassCodeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class RefreshEmailTokensInteropFragmentSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      RefreshEmailTokensInteropFragment fragment = (RefreshEmailTokensInteropFragment) instance;
      Objects.requireNonNull(fragment);
      return new RefreshEmailTokensInteropFragmentSubcomponentImpl(fragment);
    }
  }

  public final class HomeFragmentSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Objects.requireNonNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class MarketWidgetAdapterServiceSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      MarketWidgetAdapterService service = (MarketWidgetAdapterService) instance;
      Objects.requireNonNull(service);
      return new MarketWidgetAdapterServiceSubcomponentImpl(service);
    }
  }

  public final class WavesMessagingServiceSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      WavesMessagingService service = (WavesMessagingService) instance;
      Objects.requireNonNull(service);
      return new WavesMessagingServiceSubcomponentImpl(service);
    }
  }

  public final class ConfigUpdaterServiceSubcomponentFactory
        implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ConfigUpdaterService service = (ConfigUpdaterService) instance;
      Objects.requireNonNull(service);
      return new ConfigUpdaterServiceSubcomponentImpl(service);
    }
  }

  /**
   * Subcomponent injectors hold no fields; inject works on the object passed to it and reads the
   * enclosing component's providers and helpers.
   */
  public final class MarketPulseAppWidgetProviderSubcomponentImpl
        implements AndroidInjector {
    public MarketPulseAppWidgetProviderSubcomponentImpl(MarketPulseAppWidgetProvider provider) {

    }

    /**
     * Gives the widget provider the cached MarketWidgetDataManager, so all widget updates share
     * one manager and the price use case it was built with.
     */
    @Override
    public void inject(Object instance) {
      ((MarketPulseAppWidgetProvider) instance).marketWidgetDataManager = marketWidgetDataManagerProvider.get();
    }
  }

  public final class SplashActivitySubcomponentImpl
        implements AndroidInjector {
    public SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Common screen pattern: the dispatcher, a fresh PrefsUtil, and the cached PreferencesHelper
      // and SchedulerProvider go into the activity's fields.
      SplashActivity activity = (SplashActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      // Resolves the cached ViewModelFactory, creating it on first use; none of this activity's
      // fields receives it.
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      // A new presenter for each injection. Its three base fields are set only after construction,
      // so the presenter cannot use them inside its constructor.
      SplashPresenter presenter = new SplashPresenter();
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class ChooseLanguageFragmentSubcomponentImpl
        implements AndroidInjector {
    public ChooseLanguageFragmentSubcomponentImpl(ChooseLanguageFragment fragment) {

    }

    @Override
    public void inject(Object instance) {
      // Fragment version of the screen pattern; the order of these field assignments carries no
      // dependency between them.
      ChooseLanguageFragment fragment = (ChooseLanguageFragment) instance;
      fragment.prefsUtil = getPrefsUtil();
      fragment.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      fragment.preferencesHelper = preferencesHelperProvider.get();
      fragment.schedulerProvider = schedulerProvider.get();
      // The push-language use case needs the shared FcmStorage and API repository. The presenter
      // receives it through its constructor and gets its base fields afterwards.
      ChangePushNotificationsLanguageUseCase changePushNotificationsLanguageUseCase = new ChangePushNotificationsLanguageUseCase(
              provideFcmStorageProvider.get(), wavesExchangeApiRepositoryImplProvider.get());
      LanguagePresenter presenter = new LanguagePresenter(changePushNotificationsLanguageUseCase);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      fragment.presenter = presenter;
      fragment.adapter = new LanguageAdapter();
    }
  }

  public final class ServiceUnavailableActivitySubcomponentImpl
        implements AndroidInjector {
    public ServiceUnavailableActivitySubcomponentImpl(ServiceUnavailableActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Same shape as the SplashActivity injector, with ServiceUnavailablePresenter.
      ServiceUnavailableActivity activity = (ServiceUnavailableActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      ServiceUnavailablePresenter presenter = new ServiceUnavailablePresenter();
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class MarketWidgetConfigureActivitySubcomponentImpl
        implements AndroidInjector {
    public MarketWidgetConfigureActivitySubcomponentImpl(MarketWidgetConfigureActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      MarketWidgetConfigureActivity activity = (MarketWidgetConfigureActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      // The same cached AssetsFlutterRepositoryImpl as the asset-selection view model, typed as
      // its interface.
      AssetsFlutterRepository repository = assetsFlutterRepositoryImplProvider.get();
      MarketWidgetConfigurePresenter presenter = new MarketWidgetConfigurePresenter(repository);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
      activity.adapter = new MarketWidgetConfigurationMarketsAdapter();
    }
  }

  public final class TutorialActivitySubcomponentImpl
        implements AndroidInjector {
    public TutorialActivitySubcomponentImpl(TutorialActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Assigned through a BaseActivity reference, so only base-class fields are set: the cached
      // PreferencesHelper and ViewModelFactory, and no presenter.
      BaseActivity activity = (TutorialActivity) instance;
      getPrefsUtil();
      // A null instance passes the cast and stops here with NullPointerException.
      Objects.requireNonNull(activity);
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  public final class MainActivitySubcomponentImpl
        implements AndroidInjector {
    public MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      // MainPresenter gets the cached AccountStorage and a new GetNewsUseCase over the cached
      // ConfigRepository.
      AccountStorage storage = accountStorageImplProvider.get();
      GetNewsUseCase getNewsUseCase = new GetNewsUseCase(DaggerApplicationV2Component.this.provideConfigRepositoryProvider.get());
      MainPresenter presenter = new MainPresenter(storage, getNewsUseCase);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class ChangePasswordActivitySubcomponentImpl
        implements AndroidInjector {
    public ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      ChangePasswordActivity activity = (ChangePasswordActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      // The constructor inputs are the cached Firebase repository, access manager, account storage
      // and Sentry helper, plus a fresh PrefsUtil. The presenter's prefsUtil field below gets yet
      // another PrefsUtil, so the two are different objects.
      FirebaseAuthRepository repository = provideFirebaseAuthRepositoryProvider.get();
      PrefsUtil prefsUtil = getPrefsUtil();
      AccessManager manager = accessManagerProvider.get();
      AccountStorage storage = accountStorageImplProvider.get();
      SentryHelper helper = sentryHelperProvider.get();
      ChangePasswordPresenter presenter = new ChangePasswordPresenter(repository, prefsUtil, manager, storage,
              helper);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class CreatePassCodeActivitySubcomponentImpl
        implements AndroidInjector {
    public CreatePassCodeActivitySubcomponentImpl(CreatePassCodeActivity activity) {

    }

    /**
     * Each call builds two separate SignBytesUseCase instances, one passed directly and one inside
     * the PasswordGenerator, next to the cached WavesExchangeApiRepositoryImpl.
     */
    public final GetOAuth2TokenUseCase getGetOAuth2TokenUseCase() {
      return new GetOAuth2TokenUseCase(wavesExchangeApiRepositoryImplProvider.get(), getSignBytesUseCase(),
              new GetOAuth2TokenUseCase.PasswordGenerator(getSignBytesUseCase()));
    }

    /**
     * Local signing uses crypto from provideWavesCrypto; remote signing adds the cached identity
     * repository and a second provideWavesCrypto call. One SignBytesUseCase therefore makes two
     * crypto requests.
     */
    public final SignBytesUseCase getSignBytesUseCase() {
      return new SignBytesUseCase(new LocalSignUseCase(AppHelpers.provideWavesCrypto(wavesServiceModule)), new RemoteSignUseCase(idWavesExchangeApiRepositoryProvider.get(), AppHelpers.provideWavesCrypto(wavesServiceModule)));
    }

    @Override
    public void inject(Object instance) {
      CreatePassCodeActivity activity = (CreatePassCodeActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      FirebaseAuthRepository repository = provideFirebaseAuthRepositoryProvider.get();
      PrefsUtil prefsUtil = getPrefsUtil();
      AccessManager manager = accessManagerProvider.get();
      // getGetOAuth2TokenUseCase runs here and again for SubscribeToTopicUseCase below. That makes
      // two token use cases, four SignBytesUseCase objects and eight provideWavesCrypto calls per
      // injection.
      AssociateAddressWithUserUseCase associateAddressWithUserUseCase = new AssociateAddressWithUserUseCase(
              getGetOAuth2TokenUseCase(), wavesExchangeApiRepositoryImplProvider.get());
      SentryHelper helper = sentryHelperProvider.get();
      AccountStorage storage = accountStorageImplProvider.get();
      // Push subscription delegate: device registration and order-topic subscription both use the
      // cached FcmStorage and API repository. Topic subscription also receives its own OAuth2
      // token use case.
      SubscribeToPushNotificationsDelegate delegate = new SubscribeToPushNotificationsDelegate(preferencesHelperProvider.get(),
              new RegisterDeviceUseCase(provideFcmStorageProvider.get(), wavesExchangeApiRepositoryImplProvider.get()),
              new SubscribeToOrderPushNotificationsUseCase(new SubscribeToTopicUseCase(provideFcmStorageProvider.get(),
              wavesExchangeApiRepositoryImplProvider.get(), getGetOAuth2TokenUseCase()),
              provideFcmStorageProvider.get()), sentryHelperProvider.get());
      CreatePassCodePresenter presenter = new CreatePassCodePresenter(repository, prefsUtil, manager,
              associateAddressWithUserUseCase, helper, storage, delegate);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class UseFingerprintActivitySubcomponentImpl
        implements AndroidInjector {
    public UseFingerprintActivitySubcomponentImpl(UseFingerprintActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Same shape as the SplashActivity injector, with a no-argument UseFingerprintPresenter.
      UseFingerprintActivity activity = (UseFingerprintActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      UseFingerprintPresenter presenter = new UseFingerprintPresenter();
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class EnterPassCodeActivitySubcomponentImpl
        implements AndroidInjector {
    public EnterPassCodeActivitySubcomponentImpl(EnterPassCodeActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // As with TutorialActivity, only the BaseActivity fields are filled and no presenter is set.
      BaseActivity activity = (EnterPassCodeActivity) instance;
      getPrefsUtil();
      Objects.requireNonNull(activity);
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  public final class UseAccountPasswordActivitySubcomponentImpl
        implements AndroidInjector {
    public UseAccountPasswordActivitySubcomponentImpl(UseAccountPasswordActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      UseAccountPasswordActivity activity = (UseAccountPasswordActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      AccountStorage storage = accountStorageImplProvider.get();
      // UseAccountPasswordPresenter takes only the cached AccountStorage.
      UseAccountPasswordPresenter presenter = new UseAccountPasswordPresenter(storage);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class DevOptionsActivitySubcomponentImpl
        implements AndroidInjector {
    public DevOptionsActivitySubcomponentImpl(DevOptionsActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Same BaseActivity-only injection as TutorialActivity.
      BaseActivity activity = (DevOptionsActivity) instance;
      getPrefsUtil();
      Objects.requireNonNull(activity);
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  public final class ForceUpdateActivitySubcomponentImpl
        implements AndroidInjector {
    public ForceUpdateActivitySubcomponentImpl(ForceUpdateActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Same shape as the SplashActivity injector, with ForceUpdatePresenter.
      ForceUpdateActivity activity = (ForceUpdateActivity) instance;
      activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      activity.prefsUtil = getPrefsUtil();
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.schedulerProvider = schedulerProvider.get();
      DaggerApplicationV2Component.this.viewModelFactoryProvider.get();
      ForceUpdatePresenter presenter = new ForceUpdatePresenter();
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      activity.presenter = presenter;
    }
  }

  public final class AuthActivitySubcomponentImpl
        implements AndroidInjector {
    public AuthActivitySubcomponentImpl(AuthActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Assigned through BaseFlutterActivity, so these are the base Flutter activity fields;
      // SignInWithEmailActivity below gets the identical set.
      BaseFlutterActivity activity = (AuthActivity) instance;
      activity.preferencesHelper = preferencesHelperProvider.get();
      // The cached AccessManager, not the one constructed in inject(App).
      activity.accessManager = accessManagerProvider.get();
      // A new method call handler for each activity, backed by the shared PreferencesHelper.
      activity.userUUIDMethodCallHandler = new UserUUIDMethodCallHandler(preferencesHelperProvider.get());
      activity.accountStorage = accountStorageImplProvider.get();
      activity.prefs = getPrefsUtil();
      activity.wavesCrypto = AppHelpers.provideWavesCrypto(wavesServiceModule);
      activity.fcmTokenHolder = fcmTokenHolderProvider.get();
      // A new order-push unsubscription chain for each activity, built by the outer helper.
      activity.unsubscribeFromOrderPushNotificationsUseCase = getUnsubscribeFromOrderPushNotificationsUseCase();
    }
  }

  public final class SignInWithEmailActivitySubcomponentImpl
        implements AndroidInjector {
    public SignInWithEmailActivitySubcomponentImpl(SignInWithEmailActivity activity) {

    }

    @Override
    public void inject(Object instance) {
      // Identical field set to the AuthActivity injector.
      BaseFlutterActivity activity = (SignInWithEmailActivity) instance;
      activity.preferencesHelper = preferencesHelperProvider.get();
      activity.accessManager = accessManagerProvider.get();
      activity.userUUIDMethodCallHandler = new UserUUIDMethodCallHandler(preferencesHelperProvider.get());
      activity.accountStorage = accountStorageImplProvider.get();
      activity.prefs = getPrefsUtil();
      activity.wavesCrypto = AppHelpers.provideWavesCrypto(wavesServiceModule);
      activity.fcmTokenHolder = fcmTokenHolderProvider.get();
      activity.unsubscribeFromOrderPushNotificationsUseCase = getUnsubscribeFromOrderPushNotificationsUseCase();
    }
  }

  public final class MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentImpl
        implements AndroidInjector {
    public MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentImpl(
        MarketWidgetConfigurationAssetsBottomSheetFragment fragment) {

    }

    @Override
    public void inject(Object instance) {
      // Sets only a ViewModelFactory and a new adapter. The factory's
      // MarketWidgetConfigurationAssetsViewModel entry is built on the cached
      // AssetsFlutterRepositoryImpl shared with MarketWidgetConfigurePresenter.
      MarketWidgetConfigurationAssetsBottomSheetFragment fragment = (MarketWidgetConfigurationAssetsBottomSheetFragment) instance;
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.adapter = new MarketWidgetConfigurationAssetsAdapter();
    }
  }

  public final class EnterPassCodeFragmentSubcomponentImpl
        implements AndroidInjector {
    public EnterPassCodeFragmentSubcomponentImpl(EnterPassCodeFragment fragment) {

    }

    /**
     * Same helpers as in the CreatePassCode injector, repeated for this subcomponent class.
     */
    public final GetOAuth2TokenUseCase getGetOAuth2TokenUseCase() {
      return new GetOAuth2TokenUseCase(wavesExchangeApiRepositoryImplProvider.get(), getSignBytesUseCase(),
              new GetOAuth2TokenUseCase.PasswordGenerator(getSignBytesUseCase()));
    }

    public final SignBytesUseCase getSignBytesUseCase() {
      return new SignBytesUseCase(new LocalSignUseCase(AppHelpers.provideWavesCrypto(wavesServiceModule)), new RemoteSignUseCase(idWavesExchangeApiRepositoryProvider.get(), AppHelpers.provideWavesCrypto(wavesServiceModule)));
    }

    @Override
    public void inject(Object instance) {
      EnterPassCodeFragment fragment = (EnterPassCodeFragment) instance;
      fragment.prefsUtil = getPrefsUtil();
      fragment.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
      fragment.preferencesHelper = preferencesHelperProvider.get();
      fragment.schedulerProvider = schedulerProvider.get();
      // Passcode decryption takes the cached Firebase repository, one crypto request and a fresh
      // error parser.
      DecryptAccountPasswordUseCase decryptAccountPasswordUseCase = new DecryptAccountPasswordUseCase(
              provideFirebaseAuthRepositoryProvider.get(),
              AppHelpers.provideWavesCrypto(wavesServiceModule),
              new ParsePasscodeErrorUseCase());
      PrefsUtil prefsUtil = getPrefsUtil();
      SentryHelper helper = sentryHelperProvider.get();
      // Together with the SubscribeToTopicUseCase below, getGetOAuth2TokenUseCase runs twice. That
      // makes four SignBytesUseCase objects and eight crypto requests, nine counting the
      // decryption use case above.
      AssociateAddressWithUserUseCase associateAddressWithUserUseCase = new AssociateAddressWithUserUseCase(
              getGetOAuth2TokenUseCase(), wavesExchangeApiRepositoryImplProvider.get());
      AccessManager manager = accessManagerProvider.get();
      AccountStorage storage = accountStorageImplProvider.get();
      // Built directly rather than through logoutUseCaseProvider. It takes the cached
      // AccessManager and AccountStorage, plus a DeleteAccountUseCase that wraps a new
      // unsubscription chain from getUnsubscribeFromOrderPushNotificationsUseCase.
      LogoutUseCase logoutUseCase = new LogoutUseCase(accessManagerProvider.get(), accountStorageImplProvider.get(),
              new DeleteAccountUseCase(accessManagerProvider.get(), provideFirebaseAuthRepositoryProvider.get(),
              getUnsubscribeFromOrderPushNotificationsUseCase()));
      SubscribeToPushNotificationsDelegate delegate = new SubscribeToPushNotificationsDelegate(preferencesHelperProvider.get(),
              new RegisterDeviceUseCase(provideFcmStorageProvider.get(), wavesExchangeApiRepositoryImplProvider.get()),
              new SubscribeToOrderPushNotificationsUseCase(new SubscribeToTopicUseCase(provideFcmStorageProvider.get(),
              wavesExchangeApiRepositoryImplProvider.get(), getGetOAuth2TokenUseCase()),
              provideFcmStorageProvider.get()), sentryHelperProvider.get());
      // The presenter receives eight collaborators. The manager, storage and Sentry helper are
      // cached instances, while the PrefsUtil and all use cases are new for this fragment.
      EnterPassCodePresenter presenter = new EnterPassCodePresenter(decryptAccountPasswordUseCase, prefsUtil, helper,
              associateAddressWithUserUseCase, manager, storage, logoutUseCase, delegate);
      presenter.preferencesHelper = preferencesHelperProvider.get();
      presenter.prefsUtil = getPrefsUtil();
      presenter.schedulerProvider = schedulerProvider.get();
      fragment.presenter = presenter;
    }
  }

  public final class RefreshEmailTokensInteropFragmentSubcomponentImpl
        implements AndroidInjector {
    public RefreshEmailTokensInteropFragmentSubcomponentImpl(
        RefreshEmailTokensInteropFragment fragment) {

    }

    @Override
    public void inject(Object instance) {
      // Through the BaseFlutterFragment reference only base Flutter fragment fields are set;
      // HomeFragment below receives the same set plus address book storage.
      BaseFlutterFragment fragment = (RefreshEmailTokensInteropFragment) instance;
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.preferencesHelper = preferencesHelperProvider.get();
      fragment.userUUIDMethodCallHandler = new UserUUIDMethodCallHandler(preferencesHelperProvider.get());
      fragment.accountStorage = accountStorageImplProvider.get();
      fragment.prefs = getPrefsUtil();
      fragment.wavesCrypto = AppHelpers.provideWavesCrypto(wavesServiceModule);
      // Checks only the module reference; no engine cache is assigned to the fragment here.
      Objects.requireNonNull(flutterEngineCacheModule);
      fragment.fcmTokenHolder = fcmTokenHolderProvider.get();
      fragment.unsubscribeFromOrderPushNotificationsUseCase = getUnsubscribeFromOrderPushNotificationsUseCase();
    }
  }

  public final class HomeFragmentSubcomponentImpl
        implements AndroidInjector {
    public HomeFragmentSubcomponentImpl(HomeFragment fragment) {

    }

    @Override
    public void inject(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.preferencesHelper = preferencesHelperProvider.get();
      fragment.userUUIDMethodCallHandler = new UserUUIDMethodCallHandler(preferencesHelperProvider.get());
      fragment.accountStorage = accountStorageImplProvider.get();
      fragment.prefs = getPrefsUtil();
      fragment.wavesCrypto = AppHelpers.provideWavesCrypto(wavesServiceModule);
      Objects.requireNonNull(flutterEngineCacheModule);
      fragment.fcmTokenHolder = fcmTokenHolderProvider.get();
      fragment.unsubscribeFromOrderPushNotificationsUseCase = getUnsubscribeFromOrderPushNotificationsUseCase();
      // Cached address book storage, so all HomeFragment instances share it.
      fragment.addressBookUserStorage = addressBookUserStorageProvider.get();
    }
  }

  public final class MarketWidgetAdapterServiceSubcomponentImpl
        implements AndroidInjector {
    public MarketWidgetAdapterServiceSubcomponentImpl(MarketWidgetAdapterService service) {

    }

    @Override
    public void inject(Object instance) {
      // Only the cast runs: a wrong type throws ClassCastException, and no fields on the service
      // are set.
      MarketWidgetAdapterService service = (MarketWidgetAdapterService) instance;
    }
  }

  public final class WavesMessagingServiceSubcomponentImpl
        implements AndroidInjector {
    public WavesMessagingServiceSubcomponentImpl(WavesMessagingService service) {

    }

    @Override
    public void inject(Object instance) {
      WavesMessagingService service = (WavesMessagingService) instance;
      // A new RegisterDeviceUseCase on the cached FcmStorage and API repository. The
      // FcmTokenHolder below is the same one App holds.
      service.registerDeviceUseCase = new RegisterDeviceUseCase(provideFcmStorageProvider.get(), wavesExchangeApiRepositoryImplProvider.get());
      service.preferencesHelper = preferencesHelperProvider.get();
      service.sentryHelper = sentryHelperProvider.get();
      service.fcmTokenHolder = fcmTokenHolderProvider.get();
    }
  }

  public final class ConfigUpdaterServiceSubcomponentImpl
        implements AndroidInjector {
    public ConfigUpdaterServiceSubcomponentImpl(ConfigUpdaterService service) {

    }

    @Override
    public void inject(Object instance) {
      ConfigUpdaterService service = (ConfigUpdaterService) instance;
      service.sentryHelper = sentryHelperProvider.get();
      service.configRepository = provideConfigRepositoryProvider.get();
      // After a null check on the module reference, the service takes
      // FlutterEngineCacheImpl.INSTANCE directly instead of going through
      // flutterEngineCacheProvider.
      Objects.requireNonNull(flutterEngineCacheModule);
      service.flutterEngineCache = FlutterEngineCacheImpl.INSTANCE;
      service.preferencesHelper = preferencesHelperProvider.get();
    }
  }
}
