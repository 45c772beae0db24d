/*
 * Binds an asset-account row: a root LinearLayout named container, holding tvLabel and tvBalance.
 * It tracks one observable local field, index 0, and a change with fieldId 0 sets dirty bit 1. The
 * constructor sets bit 2 as the full-refresh mark and requests a rebind. hasPendingBindings
 * reports any set bit, and executeBindings clears all bits without writing to the views.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ItemAssetAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;
    public final TextView tvBalance;
    public final TextView tvLabel;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvBalance, 2);
    }

    private ItemAssetAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observable local field, matching the localFieldId 0 case in
        // onFieldChange$3bf9fdbd.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvLabel = (TextView) bindings[1];
        setRootTag(root);
        synchronized (this) {
            // Bit value 2 marks a full refresh and is kept apart from bit 1, which records
            // view-model changes.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, flags 0 become 0|1 = 1,
        // hasPendingBindings turns true and the method returns true. Any other fieldId returns
        // false and leaves the flags unchanged.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ItemAssetAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_asset_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssetAccountBinding(bindingComponent, view);
    }
}
