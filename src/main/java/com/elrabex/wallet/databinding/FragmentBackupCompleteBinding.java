/*
 * Looks up a backup-complete screen's button and subheading once, when bind accepts a correctly
 * tagged root. No data is bound, so the rebind cycle only sets and then clears one dirty bit.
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

public final class FragmentBackupCompleteBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Puts the subheading in slot 1 and the button in slot 2, while slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    public final AppCompatButton buttonBackupAgain;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final AppCompatTextView subheadingDate;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subheading_date, 1);
        viewsWithIds.put(R.id.button_backup_again, 2);
    }

    private FragmentBackupCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since this layout binds no data.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.buttonBackupAgain = (AppCompatButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared.
        this.rootLayout.setTag(null);
        this.subheadingDate = (AppCompatTextView) bindings[1];
        setRootTag(root);
        synchronized (this) {
            // hasPendingBindings returns true until executeBindings clears this bit.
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
     * Always false, since nothing is registered for observation.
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
     * A root with any other tag, null included, makes this throw a RuntimeException that names the
     * tag.
     */
    public static FragmentBackupCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_backup_complete_0".equals(view.getTag())) {
            return new FragmentBackupCompleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
