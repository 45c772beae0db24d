/*
 * Binds a layout whose root is a single AppCompatSpinner. bind checks the root's layout tag, and
 * the constructor maps the root into spinner, marks everything dirty through invalidateAll and
 * requests a rebind. No view model or observable field is tracked, so executeBindings only resets
 * mDirtyFlags to 0 and never touches the spinner.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;

public final class IncludeSpinnerCompatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AppCompatSpinner spinner;

    private IncludeSpinnerCompatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no ids and no includes, mapBindings returns one slot, and slot 0 holds the root
        // view itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.spinner = (AppCompatSpinner) bindings[0];
        // Clearing the root's layout tag means a later bind on the same view no longer matches and
        // throws.
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses, so assigning it replaces nothing else.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * A nonzero value means a rebind is pending, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static IncludeSpinnerCompatBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_spinner_compat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSpinnerCompatBinding(bindingComponent, view);
    }
}
