/*
 * Binds the PIN-entry layout, a RelativeLayout root holding an icon and a content frame found by
 * id, with no includes and no data variables. The constructor maps the three views, sets the
 * single full-rebind bit and schedules a rebind. executeBindings does no more than clear that bit,
 * so hasPendingBindings turns false after the first pass.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrabex.wallet.R;

public final class ActivityPinEntryBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView icon;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    /**
     * There are no included layouts, so mapBindings receives null for the includes.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    private ActivityPinEntryBinding(DataBindingComponent bindingComponent, View root) {


        // Zero local observable slots, which is why onFieldChange$3bf9fdbd always returns false.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the icon at 1 and the content frame at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.contentFrame = (FrameLayout) bindings[2];
        this.icon = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it marks the one full rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityPinEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's tag.
        if ("layout/activity_pin_entry_0".equals(view.getTag())) {
            return new ActivityPinEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
