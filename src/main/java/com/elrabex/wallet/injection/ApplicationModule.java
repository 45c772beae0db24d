/*
 * Holds the Application that the provider factories read directly through the package-private
 * mApplication field.
 */
package com.elrabex.wallet.injection;

import android.app.Application;

public final class ApplicationModule {

    final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

}
