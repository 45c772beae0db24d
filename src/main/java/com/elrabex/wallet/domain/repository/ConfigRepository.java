/*
 * Declares a suspending-style fetch of News for a given language, delivered through the
 * Continuation.
 */
package com.elrabex.wallet.domain.repository;

import com.elrabex.wallet.domain.entity.News;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ConfigRepository {
     Object getNews(String language, @NotNull Continuation<? super News> continuation);
}
