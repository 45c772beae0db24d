/*
 * Binds the seed-entry layout: a LinearLayout root with an included general toolbar, exposed as
 * toolbarContainer, plus a seed label, its TextInputLayout, the seed input and a next command
 * found by id. The constructor maps six slots, sets full-rebind bit 2 and invalidates the toolbar,
 * so the first pass refreshes both. A change reported on local field 0 sets bit 1. executeBindings
 * clears every bit and only forwards to the toolbar, since nothing in this layout is bound from
 * data.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ActivitySeedWalletBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView commandNext;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextInputLayout tilWalletSeed;
    public final ToolbarGeneralBinding toolbarContainer;
    public final TextView tvWalletSeed;
    public final TextInputEditText walletSeed;

    static {
        // Six slots: the root at 0, the toolbar binding at 1, and the views found by id at 2 to 5.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The toolbar is included directly in the root view at index 0, and its binding is stored
        // at index 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_general"}, new int[]{1}, new int[]{R.layout.toolbar_general});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_wallet_seed, 2);
        sViewsWithIds.put(R.id.til_wallet_seed, 3);
        sViewsWithIds.put(R.id.wallet_seed, 4);
        sViewsWithIds.put(R.id.command_next, 5);
    }

    private ActivitySeedWalletBinding(DataBindingComponent bindingComponent, View root) {


        // One observable slot, whose changes onChangeToolbarContainer handles as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.commandNext = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilWalletSeed = (TextInputLayout) bindings[3];
        this.toolbarContainer = (ToolbarGeneralBinding) bindings[1];
        // Links the toolbar binding to this binding as its parent.
        setContainedBinding(this.toolbarContainer);
        this.tvWalletSeed = (TextView) bindings[2];
        this.walletSeed = (TextInputEditText) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the full-rebind bit; bit 1 is kept for toolbar changes.
            this.mDirtyFlags = 2L;
        }
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending if this binding's own bits are set or the toolbar still has
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarContainer.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarContainer(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarContainer(int fieldId) {
        // Only property id 0 sets bit 1 and returns true; any other id returns false and leaves
        // the flags unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing every bit, including bit 1 from a toolbar change, is enough, because no
            // view here takes a value from data.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbarContainer);
    }

    public static ActivitySeedWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, or none, ends in a
        // RuntimeException.
        if ("layout/activity_seed_wallet_0".equals(view.getTag())) {
            return new ActivitySeedWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
