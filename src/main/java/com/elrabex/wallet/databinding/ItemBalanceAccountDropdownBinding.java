/*
 * Binds a dropdown row whose root LinearLayout holds the accountName and balance text views. The
 * two text views are public, while the container stays private. There are no observable fields, so
 * the only state is mDirtyFlags: the constructor sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0 without changing any view.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class ItemBalanceAccountDropdownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView accountName;
    public final AppCompatTextView balance;
    private final LinearLayout container;

    private long mDirtyFlags = -1;

    static {
        // Slots 1 and 2 of the array from mapBindings receive these views, and slot 0 is the root.
        sViewsWithIds.put(R.id.account_name, 1);
        sViewsWithIds.put(R.id.balance, 2);
    }

    private ItemBalanceAccountDropdownBinding(DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 0);
        // The count 3 must cover the highest slot index in sViewsWithIds, which here is 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.accountName = (AppCompatTextView) bindings[1];
        this.balance = (AppCompatTextView) bindings[2];
        this.container = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on the same view fails its tag check.
        this.container.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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

    public static ItemBalanceAccountDropdownBinding bind(View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/item_balance_account_dropdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalanceAccountDropdownBinding(bindingComponent, view);
    }
}
