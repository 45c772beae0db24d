/*
 * Collects validation rules for one TextInputLayout. add appends a rule and returns this, so calls
 * can be chained.
 */
package io.github.calmenix.validator

import com.google.android.material.textfield.TextInputLayout
import io.github.calmenix.validator.conditions.Condition
import io.github.calmenix.validator.rules.BaseRule

class Validation(var textInputLayout: TextInputLayout) {
    val rules: MutableList<BaseRule> = mutableListOf()
    val conditions: MutableList<Condition> = mutableListOf()

    fun add(baseRule: BaseRule): Validation {
        // Duplicates are kept, and rules stay in insertion order.
        rules.add(baseRule)
        return this
    }
}
