/*
 * Binds a dropdown entry whose root is one TextView, held in a private field. The constructor
 * takes slot 0 from mapBindings as that view, clears its layout tag, sets mDirtyFlags to 1 and
 * requests a rebind. executeBindings resets the flag without touching the view.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SpinnerDropdownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Because this field is private, the text view is reachable from outside only through getRoot
     * on this binding.
     */
    private final TextView text;

    private long mDirtyFlags = -1;

    private SpinnerDropdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until the first executeBindings pass clears it.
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

    public static SpinnerDropdownBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/spinner_dropdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerDropdownBinding(bindingComponent, view);
    }
}
