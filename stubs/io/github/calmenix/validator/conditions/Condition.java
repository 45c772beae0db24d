// Stand-in for the calmenix Validator's conditions.Condition (not served by any registry).
package io.github.calmenix.validator.conditions;

/** A condition over a field's rules; the app only holds a list of them and calls no member. */
public abstract class Condition {
}
