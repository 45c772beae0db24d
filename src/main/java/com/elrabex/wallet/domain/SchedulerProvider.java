/*
 * Supplies the RxJava schedulers for background I/O work and for the main thread.
 */
package com.elrabex.wallet.domain;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
     Scheduler io();

     Scheduler main();
}
