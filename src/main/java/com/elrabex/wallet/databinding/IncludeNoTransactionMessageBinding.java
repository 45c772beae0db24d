/*
 * Wraps the no-transaction message layout, a single LinearLayout with no bound data. Rebinding
 * only clears the dirty flag. FragmentTransactionsBinding holds this as an include and invalidates
 * and rebinds it.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class IncludeNoTransactionMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout noTxMessage;

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = null;
    }

    private IncludeNoTransactionMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Only one slot exists, so the root is taken straight from the mapped array.
        this.noTxMessage = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.noTxMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one refresh bit and schedules a pass. The parent binding calls this from its
     * constructor as well.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clearing the flag is the whole pass, which makes hasPendingBindings false until the next
     * invalidation.
     */
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static IncludeNoTransactionMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_no_transaction_message_0".equals(view.getTag())) {
            return new IncludeNoTransactionMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
