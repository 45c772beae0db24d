package com.elrabex.wallet.base

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.App
import com.elrabex.wallet.domain.entity.AssetIcon
import com.elrabex.wallet.domain.entity.AssetInfo
import com.elrabex.wallet.domain.entity.account.AccountMetadata
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.useCase.UseCase
import com.elrabex.wallet.engine.UseCaseResult
import com.elrabex.wallet.injection.module.WavesServiceModule
import com.elrabex.wallet.v2.data.Constants
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import io.flutter.plugin.common.MethodChannel
import io.intercom.android.sdk.UserAttributes
import java.math.BigDecimal
import java.util.Date

/**
 * Static helpers shared by the screens, channels, plugins and the injector: injection, colours,
 * the maps exchanged with Dart, channel replies and small value conversions.
 */
object AppHelpers {

    @JvmStatic
    fun inject(activity: Activity) = AndroidInjection.inject(activity)

    @JvmStatic
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)

    @JvmStatic
    fun inject(service: Service) = AndroidInjection.inject(service)

    /** The module provision of the crypto helper; the module holds no state. */
    @JvmStatic
    fun provideWavesCrypto(module: WavesServiceModule): WavesCrypto {
        requireNotNull(module)
        return WavesCrypto
    }

    fun setStatusBarColor(activity: Activity, @ColorRes color: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    fun setNavigationBarColor(activity: Activity, @ColorRes color: Int) {
        activity.window.navigationBarColor = ContextCompat.getColor(activity, color)
    }

    fun openUrlWithChromeTab(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The store of Flutter's shared_preferences plugin; its keys carry the "flutter." prefix. */
    fun getFlutterSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

    fun getIntercomAttributes(carrier: String?): UserAttributes {
        val context = App.getAppContext()
        return UserAttributes.Builder()
            .withCustomAttribute("platform", "Android")
            .withCustomAttribute("carrierName", carrier ?: "none")
            .withCustomAttribute("os", Build.VERSION.RELEASE)
            .withCustomAttribute("deviceId", "android:" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            .withCustomAttribute("appName", context.packageName)
            .build()
    }

    /** The "loginData" map that the Dart side hands back to createPasscode. */
    fun toLoginData(account: WavesAccount, password: String, isSkipBackup: Boolean): Map<String, Any?> = mapOf(
        "name" to account.name,
        "password" to password,
        "secret" to account.secret,
        "backupSkipped" to isSkipBackup,
        "address" to account.address,
        "guid" to account.guid
    )

    fun toMap(metadata: AccountMetadata): Map<String, Any?> = mapOf(
        "guid" to metadata.guid,
        "name" to metadata.name,
        "address" to metadata.address,
        "emailAccount" to metadata.emailAccount
    )

    /** Seed accounts give back the keys setAccount reads for a seed; email accounts those parseEmailAccount reads. */
    fun toMap(account: WavesAccount): Map<String, Any?> = when (account) {
        is EmailAccount -> mapOf(
            "email" to account.email,
            "userId" to account.wavesUserId,
            "address" to account.address,
            "idToken" to account.idToken,
            "accessToken" to account.accessToken,
            "refreshToken" to account.refreshToken,
            "publicKey" to account.publicKeyStr,
            "localPubKey" to account.localPubKey,
            "localPrivateKey" to account.localPrivateKey,
            "isMfaEnabled" to account.isMfaEnabled,
            "isNeedReceiveNews" to account.subscribedToNews
        )
        else -> mapOf(
            "name" to account.name,
            "seed" to account.secret,
            "address" to account.address,
            "publicKey" to account.publicKeyStr,
            "guid" to account.guid
        )
    }

    fun parseEmailAccount(map: Map<*, *>): EmailAccount = EmailAccount(
        email = map["email"] as String,
        wavesUserId = map["userId"] as String,
        address = map["address"] as String,
        idToken = map["idToken"] as String?,
        accessToken = map["accessToken"] as String?,
        refreshToken = map["refreshToken"] as String,
        publicKeyStr = map["publicKey"] as String,
        localPubKey = map["localPubKey"] as String,
        localPrivateKey = map["localPrivateKey"] as String,
        isMfaEnabled = map["isMfaEnabled"] as Boolean? ?: false,
        subscribedToNews = map["isNeedReceiveNews"] as Boolean? ?: false
    )

    @Suppress("UNCHECKED_CAST")
    fun mapAssetInfo(map: Map<String, Any?>): AssetInfo {
        val icon = map["assetIcon"] as Map<String, Any?>?
        return AssetInfo(
            ticker = map["ticker"] as String?,
            assetId = map["assetId"] as String? ?: "",
            name = map["name"] as String? ?: "",
            precision = (map["precision"] as Number?)?.toInt() ?: 0,
            description = map["description"] as String? ?: "",
            height = (map["height"] as Number?)?.toInt() ?: 0,
            timestamp = Date(parseLong(map["timestamp"]) ?: 0L),
            sender = map["sender"] as String? ?: "",
            quantity = map["quantity"]?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
            hasScript = map["hasScript"] as Boolean? ?: false,
            minSponsoredFee = parseLong(map["minSponsoredFee"]) ?: 0L,
            reissuable = map["reissuable"] as Boolean? ?: false,
            isFiatMoney = map["isFiatMoney"] as Boolean? ?: false,
            isGateway = map["isGateway"] as Boolean? ?: false,
            isVerified = (map["isVerified"] as Number?)?.toInt() ?: 0,
            hasImage = map["hasImage"] as Boolean? ?: false,
            labels = (map["labels"] as List<String>?) ?: listOf(),
            assetIcon = AssetIcon(icon?.get("svg") as String?, icon?.get("defaultIcon") as String?, icon?.get("png192") as String?)
        )
    }

    fun parseLong(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull()
        else -> null
    }

    /** A decimal amount in whole units, as the Long count of its smallest units. */
    fun parseSatoshiValue(value: Any?, decimals: Int): Long? = when (value) {
        is Number, is String -> BigDecimal(value.toString()).movePointRight(decimals).toLong()
        else -> null
    }

    fun anyToDouble(value: Any?): Double? = when (value) {
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull()
        else -> null
    }

    fun orWaves(assetId: String?): String = if (assetId.isNullOrEmpty()) "WAVES" else assetId

    fun isStable(assetId: String): Boolean = assetId in Constants.stableCoins

    fun isFiat(assetId: String): Boolean = assetId in Constants.fiatAssets

    fun throwWrongArgumentsNumberError(result: MethodChannel.Result, vararg expected: String) =
        result.error("WRONG_ARGUMENTS_NUMBER", "Expected arguments: " + expected.joinToString(), null)

    fun throwRequiredArgumentsExpectedError(result: MethodChannel.Result, name: String) =
        result.error("REQUIRED_ARGUMENT_EXPECTED", "Required argument: $name", null)

    fun emitEmptySuccess(result: MethodChannel.Result) = result.success(null)

    suspend fun <P, R> subscribe(useCase: UseCase<P, R>, result: UseCaseResult<R>, params: P) =
        useCase.subscribe(result, params)
}

/** Runs the use case and reports its progress, value or failure through the result's live data. */
suspend fun <P, R> UseCase<P, R>.subscribe(result: UseCaseResult<R>, params: P) {
    result.status.postValue(UseCaseResult.Status.LOADING)
    try {
        result.data.postValue(execute(params))
        result.status.postValue(UseCaseResult.Status.SUCCESS)
    } catch (t: Throwable) {
        result.error.postValue(t)
        result.status.postValue(UseCaseResult.Status.ERROR)
    }
}
