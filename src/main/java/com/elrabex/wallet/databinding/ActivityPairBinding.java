/*
 * Binds the activity_pair layout, with a root linear layout holding the toolbar_general include
 * and a drawer with a content frame; the layout has no variables. The toolbar binding is nested
 * here. Its invalidation, pending state and execution are passed through in the same order as in
 * the main activity binding.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class ActivityPairBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final LinearLayout mainParentView;
    private final ToolbarGeneralBinding toolbarGeneral;
    private long mDirtyFlags = -1L;

    private ActivityPairBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[3];
        // The drawer and content frame are found through sViewsWithIds by id, so their tags are
        // not cleared; only the root is.
        this.drawerLayout = (DrawerLayout) bindings[2];
        this.mainParentView = (LinearLayout) bindings[0];
        this.mainParentView.setTag(null);
        // The included toolbar takes slot 1 and is registered as contained so that it rebinds with
        // this binding.
        this.toolbarGeneral = (ToolbarGeneralBinding) bindings[1];
        this.setContainedBinding(this.toolbarGeneral);
        this.setRootTag(root);
        // Invalidate
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        // Invalidating the include ensures that the first rebind also binds the toolbar.
        this.toolbarGeneral.invalidateAll();
        this.requestRebind();
    }

    static {
        // Unlike the main layout, the include sits directly under the root, parent slot 0, and
        // fills slot 1 of four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_general"}, new int[] {1},
                new int[] {R.layout.toolbar_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Throws a RuntimeException unless the view carries the activity_pair layout tag.
     */
    public static ActivityPairBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPairBinding(bindingComponent, view);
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
        ViewDataBinding.executeBindingsOn(this.toolbarGeneral);
    }
}
