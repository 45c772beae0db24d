/*
 * Binds the wallet chooser screen: a LinearLayout root with an included general toolbar and a
 * RecyclerView of wallets. It uses the same flag scheme as the accounts screen. The constructor
 * sets bit 1 for the first pass, the observed toolbar sets bit 0 when it reports field 0, and
 * executeBindings clears everything before running the toolbar's bindings. Pending state is the
 * union of this binding's flags and the toolbar's.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class ActivityChooseWalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Three binding slots: the root at 0, the toolbar include at 1 (attached under the root)
        // and the wallets list at 2.
        includedLayouts.setIncludes(0,
                new String[]{"toolbar_general"},
                new int[]{1},
                new int[]{R.layout.toolbar_general});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walletsList, 2);
    }

    public final LinearLayout mainLayout;
    public final ToolbarGeneralBinding toolbarContainer;
    public final RecyclerView walletsList;
    private long mDirtyFlags = -1L;

    private ActivityChooseWalletBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, so onFieldChange can route toolbar notifications by localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.toolbarContainer = (ToolbarGeneralBinding) bindings[1];
        setContainedBinding(this.toolbarContainer);
        this.walletsList = (RecyclerView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Marks the toolbar fully dirty so its first pass runs together with this one.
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
                // Only local field 0 exists; any other id leaves the result false and the flags
                // untouched.
                localonFieldChange = onChangeToolbarContainer(fieldId);
                break;
        }
        return localonFieldChange;
    }

    private boolean onChangeToolbarContainer(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORing keeps the first-pass bit: flags of 2 become 3, not 1, if the toolbar
                    // changes before the first bind.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Child bindings run after this binding's own flags are cleared, within the same pass.
        executeBindingsOn(this.toolbarContainer);
    }

    public static ActivityChooseWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ties this class to its layout; a mismatch throws with the actual tag.
        if ("layout/activity_choose_wallet_0".equals(view.getTag())) {
            return new ActivityChooseWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
