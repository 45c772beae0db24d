/*
 * Fetches USD rates for a list of assets. It pairs each asset id with the USD id, loads rate
 * details for those pairs and maps each result to a PriceData holding the asset id, the rate and
 * the change scaled by 100.
 */
package com.elrabex.wallet.domain.useCase

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.entity.PriceData
import com.elrabex.wallet.domain.entity.userData.TradePair
import com.elrabex.wallet.domain.repository.TradePairsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAssetPricesInUsdUseCase(
    private val tradePairsRepository: TradePairsRepository) : UseCase<GetAssetPricesInUsdUseCase.Params, List<PriceData>> {

    override suspend fun execute(params: Params?): List<PriceData> = withContext(Dispatchers.IO) {

        requireNotNull(params)

        val assetIds = params.assetIds
        val usdId = params.usdId

        // Either empty input throws IllegalStateException instead of issuing a request.
        if (assetIds.isEmpty()) {
            error("Asset list is empty")
        } else if (usdId.isEmpty()) {
            error("Wrong usd id")
        } else {
            // toSet drops duplicate asset ids: A, A, B becomes two pairs.
            val pairs = assetIds.map { TradePair(it, usdId) }.toSet()

            tradePairsRepository.loadRateDetails(pairs).map {
                // A changes value of 0.025 becomes 2.5.
                PriceData(AppHelpers.orWaves(it.amountAssetId), it.rate.toBigDecimal(), (it.changes * 100).toBigDecimal())
            }
        }
    }

    data class Params(
        val assetIds: List<String>,
        val usdId: String
    )
}
