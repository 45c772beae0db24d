/*
 * Binds the scan layout: a FrameLayout root with an included general toolbar, plus a SurfaceView
 * and a ViewfinderView found by id. There are no data variables and no observable slots.
 * executeBindings therefore only clears the full-rebind bit set by the constructor and forwards
 * the rebind to the toolbar binding. hasPendingBindings stays true while either this binding or
 * the toolbar has work.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.zxing.ViewfinderView;

public final class ActivityScanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * This field holds the toolbar's binding from index 1; the root FrameLayout is mboundView01.
     */
    private final ToolbarGeneralBinding mboundView0;
    private final FrameLayout mboundView01;
    public final SurfaceView previewView;
    public final ViewfinderView viewfinderView;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The toolbar is included directly in the root view at index 0, and its binding goes to
        // index 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_general"}, new int[]{1}, new int[]{R.layout.toolbar_general});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.viewfinder_view, 3);
    }

    private ActivityScanBinding(DataBindingComponent bindingComponent, View root) {


        // Zero observable slots, so onFieldChange$3bf9fdbd has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ToolbarGeneralBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.previewView = (SurfaceView) bindings[2];
        this.viewfinderView = (ViewfinderView) bindings[3];
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the only flag here and marks the single full rebind.
            this.mDirtyFlags = 1L;
        }
        // The toolbar is invalidated along with this binding, so the first pass refreshes it too.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's flags are clear, the answer depends only on the toolbar.
        return this.mboundView0.hasPendingBindings();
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
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's tag.
        if ("layout/activity_scan_0".equals(view.getTag())) {
            return new ActivityScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
