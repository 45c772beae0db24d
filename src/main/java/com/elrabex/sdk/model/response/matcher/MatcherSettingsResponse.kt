package com.elrabex.sdk.model.response.matcher

/**
 * The matcher's /matcher/settings answer; no caller reads its fields yet.
 */
class MatcherSettingsResponse
