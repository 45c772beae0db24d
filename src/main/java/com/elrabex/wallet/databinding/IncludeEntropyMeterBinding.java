/*
 * Holds references to the entropy meter views: the root layout, a progress bar and a verdict
 * label. Nothing is bound to data, so rebinding just clears the dirty flag, and callers update the
 * widgets themselves.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class IncludeEntropyMeterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bar and verdict label have no binding tags, so they are mapped by id into slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout entropyMeter;
    private long mDirtyFlags;
    public final ProgressBar passStrengthBar;
    public final TextView passStrengthVerdict;

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // No observed objects are registered, so no change ever asks for a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pass_strength_bar, 1);
        sViewsWithIds.put(R.id.pass_strength_verdict, 2);
    }

    private IncludeEntropyMeterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.entropyMeter = (LinearLayout) bindings[0];
        this.entropyMeter.setTag(null);
        this.passStrengthBar = (ProgressBar) bindings[1];
        this.passStrengthVerdict = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit stands for a full refresh, and the constructor calls this to schedule the first
     * pass.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag that hasPendingBindings
     * reads.
     */
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static IncludeEntropyMeterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_entropy_meter_0".equals(view.getTag())) {
            return new IncludeEntropyMeterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
