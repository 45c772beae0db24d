package com.elrabex.wallet.v2.ui.auth.passcode.enter

import com.google.gson.Gson
import com.elrabex.wallet.base.flutter.BaseFlutterFragment
import com.elrabex.wallet.base.fragmentDelegates.FlutterInteropFragmentDelegate
import com.elrabex.wallet.engine.FragmentDelegate
import com.elrabex.wallet.flutter_interop.KeyPairGenerationMethodCallHandler

class RefreshEmailTokensInteropFragment : BaseFlutterFragment() {

    override val defaultEntrypoint: String
        get() = "bridgeNativePageEn"

    override val entrypointRu: String
        get() = "bridgeNativePageRu"

    private val gson = Gson()

    /**
     * Built lazily so flutterEngine is read only on first access; requireNotNull throws if it is
     * still null then. This channel serves only key-pair generation calls.
     */
    override val delegates: List<FragmentDelegate<*>> by lazy {
        listOf(
            FlutterInteropFragmentDelegate(
                this,
                requireNotNull(flutterEngine),
                "wavesCryptoChannel",
                arrayOf(
                    KeyPairGenerationMethodCallHandler()
                )
            )
        )
    }
}
