/*
 * Supplies MarketWidgetDataManager to the injector; get() calls the scheduler provider and then
 * the USD price use case provider, and the factory caches nothing.
 */
package com.elrabex.wallet.v2.data.manager;

import com.elrabex.wallet.domain.SchedulerProvider;
import com.elrabex.wallet.domain.useCase.GetAssetPricesInUsdUseCase;

import javax.inject.Provider;

/** Builds a new MarketWidgetDataManager on every get() from what the providers return then. */
public final class MarketWidgetDataManager_Factory implements Provider {
    public final Provider<SchedulerProvider> schedulerProviderProvider;
    public final Provider<GetAssetPricesInUsdUseCase> getAssetPricesInUsdUseCaseProvider;

    public MarketWidgetDataManager_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<GetAssetPricesInUsdUseCase> getAssetPricesInUsdUseCaseProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.getAssetPricesInUsdUseCaseProvider = getAssetPricesInUsdUseCaseProvider;
    }

    @Override
    public Object get() {
        // The manager holds only these two collaborators and reads widget rows from shared
        // preferences by widget id, so every instance built here acts on the same widget data.
        return new MarketWidgetDataManager(schedulerProviderProvider.get(), getAssetPricesInUsdUseCaseProvider.get());
    }
}
