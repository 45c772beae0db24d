/*
 * Wraps an inflated reissue-asset layout and exposes three of its views, found by id, for other
 * code to read and wire up. No data is bound, so the dirty flags only track whether the single
 * empty binding pass has run yet.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.elrabex.wallet.R;

public final class FragmentReissueAssetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextInputLayout amountRow;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public final TextInputEditText quantity;
    public final Switch reissuable;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_row, 1);
        sViewsWithIds.put(R.id.quantity, 2);
        sViewsWithIds.put(R.id.reissuable, 3);
    }

    /**
     * Private, so instances come only from bind, after the root's layout tag has been checked.
     */
    private FragmentReissueAssetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root plus the three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.amountRow = (TextInputLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has matched it.
        this.mboundView0.setTag(null);
        this.quantity = (TextInputEditText) bindings[2];
        this.reissuable = (Switch) bindings[3];
        setRootTag(root);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the pass scheduled by requestRebind runs
            // executeBindings, which resets the flags to zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The superclass was given 0 observed fields, so no change is ever reported as handled.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentReissueAssetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The equals call is made on the literal, so a null tag does not throw here but falls
        // through to the RuntimeException.
        if ("layout/fragment_reissue_asset_0".equals(view.getTag())) {
            return new FragmentReissueAssetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
