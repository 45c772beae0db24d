/*
 * Singleton-scoped interface that injects into the application, AppUtil and
 * LoggingExceptionHandler, and derives a DataManagerComponent from a DataManagerModule through
 * plus.
 */
package com.elrabex.wallet.injection;

import com.elrabex.wallet.BlockchainApplication;
import com.elrabex.wallet.util.AppUtil;
import com.elrabex.wallet.util.exceptions.LoggingExceptionHandler;

import javax.inject.Singleton;

@Singleton
public interface ApplicationComponent {

    void inject(BlockchainApplication application);

    void inject(AppUtil appUtil);

    void inject(LoggingExceptionHandler handler);

    DataManagerComponent plus(DataManagerModule dataManagerModule);

}
