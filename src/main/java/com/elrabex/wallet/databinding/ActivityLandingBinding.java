/*
 * Binds the activity_landing layout, which has no variables, and only exposes its logo, create,
 * login, recover-funds and settings views as fields. The constructor locates the views, sets a
 * single dirty bit and requests a rebind. executeBindings does nothing but clear that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrabex.wallet.R;

public final class ActivityLandingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView buttonSettings;
    public final Button create;
    public final Button login;
    public final ImageView logo;
    public final Button recoverFunds;
    private final RelativeLayout rootLayout;
    /**
     * Overwritten by the constructor with 0x1; afterwards, only executeBindings changes it, to 0.
     */
    private long mDirtyFlags = -1L;

    private ActivityLandingBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, which is why onFieldChange$3bf9fdbd always returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonSettings = (AppCompatImageView) bindings[5];
        this.create = (Button) bindings[2];
        this.login = (Button) bindings[3];
        this.logo = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root was found by its binding tag; the other five views come from sViewsWithIds
        // by id.
        this.rootLayout.setTag(null);
        this.recoverFunds = (Button) bindings[4];
        this.setRootTag(root);
        // Invalidate
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.create, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.recover_funds, 4);
        sViewsWithIds.put(R.id.button_settings, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws a RuntimeException unless the view carries the activity_landing layout tag.
     */
    public static ActivityLandingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_landing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLandingBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
