/*
 * Supplies the assets for the market widget's picker. The id list built at construction drives the
 * initial load, and search sends free text to the repository, then drops fiat and stable assets.
 * Both paths post a Result to one LiveData, so repository errors reach observers as failed
 * Results, and whichever call finishes last overwrites the other.
 */
package com.elrabex.wallet.v2.ui.widget.configuration.assets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrabex.sdk.utils.isWavesId
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.data.flutter_interop.AssetsFlutterRepository
import com.elrabex.wallet.domain.entity.AssetInfo
import com.elrabex.wallet.v2.data.Constants
import kotlinx.coroutines.launch

class MarketWidgetConfigurationAssetsViewModel(
    private val repository: AssetsFlutterRepository
) : ViewModel() {

    /**
     * Filled only in init, in this order: the default crypto ids, then the two additional assets.
     * Duplicates are kept.
     */
    private val assetIds = mutableListOf<String>()

    val assetsResult = MutableLiveData<Result<List<AssetInfo>>>()
    init {
        Constants.defaultCrypto().forEach { assetId ->
            when {
                // The Waves asset is requested under its "WAVES" id
                assetId.isWavesId() -> assetIds.add("WAVES")
                // Stable assets are skipped, so the default list has none of them.
                !AppHelpers.isStable(assetId) -> {
                    assetIds.add(assetId)
                }
            }
        }
        assetIds.add(Constants.firstAdditionalAsset.assetId)
        assetIds.add(Constants.secondAdditionalAsset.assetId)
    }

    fun initLoad() {
       viewModelScope.launch {
           // runCatching turns a repository exception into a failed Result, and postValue lets
           // this run off the main thread.
           assetsResult.postValue(runCatching { initialLoadInternal() })
       }
    }

    fun search(query: String) {
        viewModelScope.launch {
            assetsResult.postValue(runCatching { searchInternal(query) })
        }
    }

    private suspend fun initialLoadInternal(): List<AssetInfo> {
        return repository.getAssetsByIds(assetIds, "widget").map { it.assetInfo }
    }

    private suspend fun searchInternal(query: String): List<AssetInfo> {
        // The trimmed query makes " btc " and "btc" search the same text.
        return repository.searchAssets(query.trim(), null, null, "widget")
            .filter { !AppHelpers.isFiat(it.assetId) && !AppHelpers.isStable(it.assetId) }
    }
}
