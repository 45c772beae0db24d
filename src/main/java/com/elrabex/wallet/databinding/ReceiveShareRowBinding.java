/*
 * Binds a share-target row: a private LinearLayout root holding shareAppImage and shareAppTitle.
 * bind checks the root's layout tag before constructing. The constructor pulls the views from
 * mapBindings slots 0 to 2, marks the binding dirty and requests a rebind. No fields are observed,
 * so onFieldChange$3bf9fdbd always returns false and executeBindings only resets the dirty flags.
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

public final class ReceiveShareRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container;
    public final ImageView shareAppImage;
    public final TextView shareAppTitle;

    private long mDirtyFlags = -1;

    static {
        // Slot 1 is the image and slot 2 the title, and the constructor casts by these indexes.
        sViewsWithIds.put(R.id.share_app_image, 1);
        sViewsWithIds.put(R.id.share_app_title, 2);
    }

    private ReceiveShareRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.shareAppImage = (ImageView) bindings[1];
        this.shareAppTitle = (TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        // Stays true until executeBindings has run once after construction.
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

    public static ReceiveShareRowBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/receive_share_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceiveShareRowBinding(bindingComponent, view);
    }
}
