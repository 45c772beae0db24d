/*
 * Exposes the views of a generic warning dialog: a cancel image, the body text and two text
 * choices. The root layout stays private. The binding holds no data, so its rebind cycle only
 * clears the dirty bit set in the constructor.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class AlertGenericWarningBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 hold the views found by id, and slot 0 is the root layout.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView confirmCancel;

    public final TextView confirmChange;
    public final TextView confirmKeep;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView tvBody;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.confirm_cancel, 1);
        viewsWithIds.put(R.id.tv_body, 2);
        viewsWithIds.put(R.id.confirm_keep, 3);
        viewsWithIds.put(R.id.confirm_change, 4);
    }

    private AlertGenericWarningBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since no object is watched.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.confirmCancel = (ImageView) bindings[1];
        this.confirmChange = (TextView) bindings[4];
        this.confirmKeep = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view found through its binding tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        this.tvBody = (TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // Leaves one bit pending so that the first check reports work until executeBindings
            // runs.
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
     * Always false, since no observed field exists that could change.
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
     * Any root tag other than this layout's, null included, throws a RuntimeException.
     */
    public static AlertGenericWarningBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/alert_generic_warning_0".equals(view.getTag())) {
            return new AlertGenericWarningBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
