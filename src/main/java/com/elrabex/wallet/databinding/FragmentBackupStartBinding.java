/*
 * Gives typed access to a backup-start screen's header, subheader and action button, found by id
 * once in the constructor. The binding carries no data, so executeBindings only clears the single
 * pending bit the constructor sets.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class FragmentBackupStartBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps the three ids to slots 1 to 3, while slot 0 is the root layout.
     */
    private static final SparseIntArray viewsWithIds;
    public final AppCompatTextView backupHeader;
    public final AppCompatTextView backupSubheader;
    public final AppCompatButton backupWalletAction;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backup_header, 1);
        viewsWithIds.put(R.id.backup_subheader, 2);
        viewsWithIds.put(R.id.backup_wallet_action, 3);
    }

    private FragmentBackupStartBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observable slots, because no object is watched.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.backupHeader = (AppCompatTextView) bindings[1];
        this.backupSubheader = (AppCompatTextView) bindings[2];
        this.backupWalletAction = (AppCompatButton) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view found by its binding tag, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // One bit stays pending until the first executeBindings pass resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No registered fields exist, so no change can require a rebind.
     */
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException showing the tag found when the root's tag, possibly null, is not
     * this layout's.
     */
    public static FragmentBackupStartBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_backup_start_0".equals(view.getTag())) {
            return new FragmentBackupStartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
