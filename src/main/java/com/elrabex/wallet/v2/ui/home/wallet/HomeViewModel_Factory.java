/*
 * Builds a HomeViewModel from three stored providers. The constructor only keeps the providers.
 * Each get() resolves all three and creates a new view model, so two calls give two separate
 * instances.
 */
package com.elrabex.wallet.v2.ui.home.wallet;

import com.elrabex.wallet.domain.AccessManager;
import com.elrabex.wallet.domain.storage.AccountStorage;
import com.elrabex.wallet.domain.useCase.LogoutUseCase;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
    public final Provider<LogoutUseCase> logoutUseCaseProvider;
    public final Provider<AccountStorage> accountStorageProvider;
    public final Provider<AccessManager> accessManagerProvider;

    public HomeViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AccountStorage> accountStorageProvider, Provider<AccessManager> accessManagerProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.accountStorageProvider = accountStorageProvider;
        this.accessManagerProvider = accessManagerProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in argument order at each get(), never in the constructor, so
        // dependencies are looked up only when a view model is requested.
        return new HomeViewModel(logoutUseCaseProvider.get(), accountStorageProvider.get(), accessManagerProvider.get());
    }
}
