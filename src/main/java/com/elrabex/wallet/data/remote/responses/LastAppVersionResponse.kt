package com.elrabex.wallet.data.remote.responses

/**
 * Body of ConfigService.loadLastAppVersion; no field of it is read.
 */
class LastAppVersionResponse
