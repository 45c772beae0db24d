/*
 * Validation rule that passes only non-null strings with at least 8 characters once leading and
 * trailing whitespace is removed.
 */
package com.elrabex.wallet.v2.data.rules;

import io.github.calmenix.validator.rules.BaseRule;

import kotlin.text.StringsKt;

public final class MinTrimRule extends BaseRule {

    public MinTrimRule(int ruleId, int messageRes) {
        super(messageRes);
    }

    @Override
    public boolean validate(String value) {
        if (value == null) {
            return false;
        }
        // Example: "  abc1234 " trims to 7 characters and fails, while "abcd1234" passes.
        return StringsKt.trim(value).length() >= 8;
    }
}
