/*
 * Fills six dependency fields of a ReceiveViewModel from Dagger providers. The static create
 * method builds an injector that holds one Provider for each field. injectMembers then calls get()
 * on each provider and assigns the result straight to the matching field of the given view model.
 * The fields are written directly, so they must be visible from this package.
 */
package com.elrabex.wallet.ui.receive;

import android.content.Context;

import com.elrabex.wallet.data.datamanagers.ReceiveDataManager;
import com.elrabex.wallet.ui.assets.AssetsHelper;
import com.elrabex.wallet.util.AppUtil;
import com.elrabex.wallet.util.PrefsUtil;
import com.elrabex.wallet.util.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveViewModel_MembersInjector implements MembersInjector<ReceiveViewModel> {

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<PrefsUtil> mPrefsUtilProvider;

  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<ReceiveDataManager> mDataManagerProvider;

  private final Provider<AssetsHelper> mAssetsHelperProvider;

  private final Provider<Context> mApplicationContextProvider;

  @Override
  public final void injectMembers(ReceiveViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppUtil = mAppUtilProvider.get();
    instance.mPrefsUtil = mPrefsUtilProvider.get();
    instance.mStringUtils = mStringUtilsProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mAssetsHelper = mAssetsHelperProvider.get();
    instance.mApplicationContext = mApplicationContextProvider.get();
  }

  private ReceiveViewModel_MembersInjector(Provider<AppUtil> mAppUtilProvider,
      Provider<PrefsUtil> mPrefsUtilProvider, Provider<StringUtils> mStringUtilsProvider,
      Provider<ReceiveDataManager> mDataManagerProvider,
      Provider<AssetsHelper> mAssetsHelperProvider,
      Provider<Context> mApplicationContextProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null provider is stored
    // and fails with a NullPointerException at the first injectMembers call.
    assert mAppUtilProvider != null;
    this.mAppUtilProvider = mAppUtilProvider;
    assert mPrefsUtilProvider != null;
    this.mPrefsUtilProvider = mPrefsUtilProvider;
    assert mStringUtilsProvider != null;
    this.mStringUtilsProvider = mStringUtilsProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mAssetsHelperProvider != null;
    this.mAssetsHelperProvider = mAssetsHelperProvider;
    assert mApplicationContextProvider != null;
    this.mApplicationContextProvider = mApplicationContextProvider;
  }

  /**
   * The constructor is private, so this is the only way to build an injector. Arguments are passed
   * through in the same order, so swapping two providers of the same type would put the wrong
   * object in a field.
   */
  public static MembersInjector<ReceiveViewModel> create(Provider<AppUtil> mAppUtilProvider,
      Provider<PrefsUtil> mPrefsUtilProvider, Provider<StringUtils> mStringUtilsProvider,
      Provider<ReceiveDataManager> mDataManagerProvider,
      Provider<AssetsHelper> mAssetsHelperProvider,
      Provider<Context> mApplicationContextProvider) {
    return new ReceiveViewModel_MembersInjector(mAppUtilProvider, mPrefsUtilProvider,
        mStringUtilsProvider, mDataManagerProvider, mAssetsHelperProvider, mApplicationContextProvider);
  }
}
