/*
 * Binds the accounts screen: a root LinearLayout holding an included general toolbar and a
 * RecyclerView of accounts. The toolbar is its own ToolbarGeneralBinding, registered as a
 * contained binding and observed as local field 0. Its changes set bit 0 of the dirty flags here,
 * while the constructor sets bit 1. hasPendingBindings reports either this binding's flags or the
 * toolbar's, and executeBindings clears the flags and then runs the toolbar's pending bindings.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class ActivityAccountsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The toolbar_general include sits inside slot 0, the root, and fills slot 1 with its
        // layout.
        includedLayouts.setIncludes(0,
                new String[]{"toolbar_general"},
                new int[]{1},
                new int[]{R.layout.toolbar_general});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountsList, 2);
    }

    public final RecyclerView accountsList;
    public final LinearLayout mainLayout;
    public final ToolbarGeneralBinding toolbarContainer;
    private long mDirtyFlags = -1L;

    private ActivityAccountsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar binding, matched by localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.accountsList = (RecyclerView) bindings[2];
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.toolbarContainer = (ToolbarGeneralBinding) bindings[1];
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 (value 2) marks the first full bind; bit 0 is kept for toolbar changes.
            this.mDirtyFlags = 2;
        }
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a toolbar that still has work keeps this binding pending
        // even when its own flags are zero.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean localonFieldChange = false;
        switch (localFieldId) {
            case 0:
                localonFieldChange = onChangeToolbarContainer(fieldId);
                break;
        }
        return localonFieldChange;
    }

    private boolean onChangeToolbarContainer(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: after construction the flags are 2; a toolbar change makes them 2|1
                    // = 3, and the next executeBindings resets them to 0.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                // Other toolbar field ids are not tracked, so they trigger no rebind here.
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this one so the included layout is refreshed in the
        // same pass.
        executeBindingsOn(this.toolbarContainer);
    }

    public static ActivityAccountsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_accounts_0".equals(view.getTag())) {
            return new ActivityAccountsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
