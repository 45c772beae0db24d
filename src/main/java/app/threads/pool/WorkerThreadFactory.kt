/*
 * Creates daemon worker threads numbered from a shared, caller-supplied atomic counter.
 */
package app.threads.pool

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkerThreadFactory(val workerCount: AtomicInteger) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        // The counter is incremented before use, so a counter starting at 0 names the first thread
        // CommonPool-worker-1.
        return Thread(runnable, "CommonPool-worker-${workerCount.incrementAndGet()}").apply {
            isDaemon = true
        }
    }
}
