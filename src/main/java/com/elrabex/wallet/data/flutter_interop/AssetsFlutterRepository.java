/*
 * Declares two asset lookups in Kotlin suspending-call form, so each result comes back through the
 * trailing Continuation rather than the Object return.
 */
package com.elrabex.wallet.data.flutter_interop;

import com.elrabex.wallet.domain.entity.AssetBalance;
import com.elrabex.wallet.domain.entity.AssetInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AssetsFlutterRepository {
    Object searchAssets(
        String query,
        String after,
        Integer limit,
        String address,
        Continuation<? super List<AssetInfo>> continuation
    );

    /**
     * Unlike searchAssets, this yields balances for the given ids and address.
     */
    Object getAssetsByIds(List<String> assetIds, String address, Continuation<? super List<AssetBalance>> continuation);
}
