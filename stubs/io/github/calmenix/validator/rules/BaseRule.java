// Stand-in for the calmenix Validator's rules.BaseRule (not served by any registry).
package io.github.calmenix.validator.rules;

import androidx.annotation.StringRes;

/** One check on a text field's value, with the message shown when it fails. */
public abstract class BaseRule {

    @StringRes
    private final int errorMessageRes;

    public BaseRule(@StringRes int errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
    }

    /** @return whether the value passes; the value may be null */
    public abstract boolean validate(String value);

    @StringRes
    public int getErrorMessageRes() {
        return errorMessageRes;
    }
}
