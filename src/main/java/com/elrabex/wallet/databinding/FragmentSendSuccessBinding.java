/*
 * Exposes a send-success screen's check icon, container and done and favorite buttons, found by id
 * under a LinearLayout root. No data is bound, so a binding pass only clears the flag set at
 * construction.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class FragmentSendSuccessBinding extends ViewDataBinding {
    public final AppCompatImageView btnDone;
    public final AppCompatImageView btnFavorite;
    public final LinearLayout container;
    public final AppCompatImageView ivCheck;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot, 1 to 4 in the order put below; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
        sViewsWithIds.put(R.id.btn_favorite, 4);
    }

    private FragmentSendSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root plus the four id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDone = (AppCompatImageView) bindings[3];
        this.btnFavorite = (AppCompatImageView) bindings[4];
        this.container = (LinearLayout) bindings[2];
        this.ivCheck = (AppCompatImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 marks the single pending pass, which executeBindings clears.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The superclass was given 0 observed fields, so no change is ever handled.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentSendSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag, including one with a null tag, gets a RuntimeException
        // instead of a binding.
        if ("layout/fragment_send_success_0".equals(view.getTag())) {
            return new FragmentSendSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
