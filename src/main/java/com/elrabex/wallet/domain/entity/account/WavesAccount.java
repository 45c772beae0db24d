package com.elrabex.wallet.domain.entity.account;

/**
 * Read-only view of an account; its guid is the key AccessManager takes for per-account settings.
 */
public interface WavesAccount {
    String getGuid();

    String getAddress();

    String getPublicKeyStr();

    String getName();

    String getWavesUserId();

    String getSecret();
}
