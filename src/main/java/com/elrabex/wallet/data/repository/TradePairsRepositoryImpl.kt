/*
 * Loads rate details for trade pairs through a Flutter-side repository, with a mutex shared by all
 * calls on this instance so only one load runs at a time.
 */
package com.elrabex.wallet.data.repository

import com.elrabex.wallet.data.flutter_interop.TradePairsFlutterRepository
import com.elrabex.wallet.domain.entity.RateDetails
import com.elrabex.wallet.domain.entity.userData.TradePair
import com.elrabex.wallet.domain.repository.TradePairsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class TradePairsRepositoryImpl(
        private val tradePairsFlutterRepository: TradePairsFlutterRepository
) : TradePairsRepository {
    private val mutex = Mutex()

    override suspend fun loadRateDetails(tradePairs: Collection<TradePair>): List<RateDetails> = withContext(Dispatchers.IO) {
        // The lock is held across the switch to Main and released in finally, so a load that fails
        // or is cancelled still frees the next caller.
        mutex.lock()
        try {
            // The Flutter repository is called on the main dispatcher
            withContext(Dispatchers.Main) {
                tradePairsFlutterRepository.loadRateDetails(tradePairs)
            }
        } finally {
            mutex.unlock()
        }
    }
}
