/*
 * Holds references to a dialog layout's image view and four text views, found by id into the
 * bindings array when bind accepts the root. Nothing is bound to data, so executeBindings only
 * clears the one dirty bit that the constructor leaves pending.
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

public final class AlertShowExtendedPublicKeyBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Fills slots 1 to 5 in the order shown, while slot 0 is the root layout.
     */
    private static final SparseIntArray viewsWithIds;
    public final TextView confirmCancel;
    public final ImageView ivQr;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView tvExtendedXpub;
    public final TextView tvWarningHeading;
    public final TextView tvXpubNote;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_warning_heading, 1);
        viewsWithIds.put(R.id.tv_xpub_note, 2);
        viewsWithIds.put(R.id.iv_qr, 3);
        viewsWithIds.put(R.id.tv_extended_xpub, 4);
        viewsWithIds.put(R.id.confirm_cancel, 5);
    }

    private AlertShowExtendedPublicKeyBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.confirmCancel = (TextView) bindings[5];
        this.ivQr = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is reached through its binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.tvExtendedXpub = (TextView) bindings[4];
        this.tvWarningHeading = (TextView) bindings[1];
        this.tvXpubNote = (TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // One pending bit, which hasPendingBindings reports until the first pass resets it to
            // 0.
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
     * No field is registered, so the answer is always no rebind.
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
     * The root must carry exactly this layout's tag; otherwise, or when the tag is null, a
     * RuntimeException is thrown.
     */
    public static AlertShowExtendedPublicKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/alert_show_extended_public_key_0".equals(view.getTag())) {
            return new AlertShowExtendedPublicKeyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
