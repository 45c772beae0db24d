package com.elrabex.sdk.utils

import android.os.Build
import java.io.File

object RootUtil {

    private val SU_PATHS = arrayOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk")

    /**
     * True for a build signed with test keys or when an su binary is in one of the usual paths.
     */
    fun isDeviceRooted(): Boolean =
            Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
