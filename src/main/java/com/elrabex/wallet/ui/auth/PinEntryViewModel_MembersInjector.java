/*
 * Sets six dependency fields on a PinEntryViewModel using Dagger's MembersInjector contract. The
 * static factory captures one Provider per field. Each later injectMembers call asks every
 * Provider for a value and writes it straight into the view model's fields. Because of this, those
 * fields must be reachable from this package.
 */
package com.elrabex.wallet.ui.auth;

import com.elrabex.wallet.data.access.AccessState;
import com.elrabex.wallet.ui.fingerprint.FingerprintHelper;
import com.elrabex.wallet.util.AppUtil;
import com.elrabex.wallet.util.PrefsUtil;
import com.elrabex.wallet.util.SSLVerifyUtil;
import com.elrabex.wallet.util.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinEntryViewModel_MembersInjector implements MembersInjector<PinEntryViewModel> {
  /**
   * Providers are stored here and only queried inside injectMembers, so values are resolved at
   * injection time rather than when the injector is built.
   */
  private final Provider<AppUtil> mAppUtilProvider;
  private final Provider<PrefsUtil> mPrefsUtilProvider;
  private final Provider<StringUtils> mStringUtilsProvider;
  private final Provider<SSLVerifyUtil> mSSLVerifyUtilProvider;
  private final Provider<FingerprintHelper> mFingerprintHelperProvider;
  private final Provider<AccessState> mAccessStateProvider;

  private PinEntryViewModel_MembersInjector(Provider<AppUtil> mAppUtilProvider,
                                           Provider<PrefsUtil> mPrefsUtilProvider, Provider<StringUtils> mStringUtilsProvider,
                                           Provider<SSLVerifyUtil> mSSLVerifyUtilProvider,
                                           Provider<FingerprintHelper> mFingerprintHelperProvider,
                                           Provider<AccessState> mAccessStateProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // silently and surfaces as a NullPointerException on the first injectMembers call.
    assert mAppUtilProvider != null;
    this.mAppUtilProvider = mAppUtilProvider;
    assert mPrefsUtilProvider != null;
    this.mPrefsUtilProvider = mPrefsUtilProvider;
    assert mStringUtilsProvider != null;
    this.mStringUtilsProvider = mStringUtilsProvider;
    assert mSSLVerifyUtilProvider != null;
    this.mSSLVerifyUtilProvider = mSSLVerifyUtilProvider;
    assert mFingerprintHelperProvider != null;
    this.mFingerprintHelperProvider = mFingerprintHelperProvider;
    assert mAccessStateProvider != null;
    this.mAccessStateProvider = mAccessStateProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain an injector.
   */
  public static MembersInjector<PinEntryViewModel> create(Provider<AppUtil> mAppUtilProvider,
                                                         Provider<PrefsUtil> mPrefsUtilProvider, Provider<StringUtils> mStringUtilsProvider, Provider<SSLVerifyUtil> mSSLVerifyUtilProvider, Provider<FingerprintHelper> mFingerprintHelperProvider, Provider<AccessState> mAccessStateProvider) {
    return new PinEntryViewModel_MembersInjector(mAppUtilProvider, mPrefsUtilProvider, mStringUtilsProvider, mSSLVerifyUtilProvider, mFingerprintHelperProvider, mAccessStateProvider);
  }

  @Override
  public void injectMembers(PinEntryViewModel instance) {
    // A null target is rejected before any provider is queried, so no get() side effects occur.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if one get() throws, earlier fields stay set and later
    // ones keep their prior values.
    instance.mAppUtil = mAppUtilProvider.get();
    instance.mPrefsUtil = mPrefsUtilProvider.get();
    instance.mStringUtils = mStringUtilsProvider.get();
    instance.mSSLVerifyUtil = mSSLVerifyUtilProvider.get();
    instance.mFingerprintHelper = mFingerprintHelperProvider.get();
    instance.mAccessState = mAccessStateProvider.get();
  }
}
