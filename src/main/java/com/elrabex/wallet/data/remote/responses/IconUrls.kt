package com.elrabex.wallet.data.remote.responses

/**
 * The iconUrls object of a config asset; no field of it is read.
 */
class IconUrls
