/*
 * Binds the backup wallet screen: an included general toolbar above a FrameLayout content area,
 * held in a LinearLayout root. Unlike the accounts screen, this binding registers no observed
 * fields, so toolbar changes do not set its own dirty flags. It still reports pending work while
 * the toolbar has any, and it runs the toolbar's bindings whenever it executes. The content frame
 * is the only public view.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class ActivityBackupWalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0,
                new String[]{"toolbar_general"},
                new int[]{1},
                new int[]{R.layout.toolbar_general});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    public final FrameLayout contentFrame;
    /**
     * Private, so callers reach only contentFrame; the toolbar is driven through this binding's
     * pass.
     */
    private final ToolbarGeneralBinding toolbarContainer;
    private final LinearLayout mainLayout;
    private long mDirtyFlags = -1L;

    private ActivityBackupWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, although the toolbar is still attached as a contained binding
        // below.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[2];
        this.toolbarContainer = (ToolbarGeneralBinding) bindings[1];
        setContainedBinding(this.toolbarContainer);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0 stands for the first bind and is cleared by executeBindings.
            this.mDirtyFlags = 1;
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
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // Always false: nothing is observed, so the toolbar's own flags carry its changes instead.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings even when this binding had nothing of its own.
        executeBindingsOn(this.toolbarContainer);
    }

    public static ActivityBackupWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the tag of this layout's root; otherwise a RuntimeException reports the tag
        // that was found.
        if ("layout/activity_backup_wallet_0".equals(view.getTag())) {
            return new ActivityBackupWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
