/*
 * Binds the activity_main layout with a drawer, app bar, content frame, navigation view and bottom
 * navigation, and contains no variables of its own. The toolbar_general include is held as a
 * nested binding. Invalidation, pending checks and execution are forwarded to it, so the toolbar
 * is bound whenever this binding runs.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.elrabex.wallet.R;

public final class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbarLayout;
    public final AHBottomNavigation bottomNavigation;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final NavigationView nvView;
    private final ToolbarGeneralBinding toolbarGeneral;
    private long mDirtyFlags = -1L;

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, since the layout declares no variables.
        super(bindingComponent, root, 0);
        Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appbarLayout = (AppBarLayout) bindings[1];
        // Tags are cleared only on the drawer and app bar, which were found by binding tag; slots
        // 3 to 5 come from sViewsWithIds.
        this.appbarLayout.setTag(null);
        this.bottomNavigation = (AHBottomNavigation) bindings[4];
        this.contentFrame = (FrameLayout) bindings[3];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        // The include sits in slot 2 and is registered as contained, so its rebinds are driven
        // through this binding.
        this.toolbarGeneral = (ToolbarGeneralBinding) bindings[2];
        this.setContainedBinding(this.toolbarGeneral);
        this.nvView = (NavigationView) bindings[5];
        this.setRootTag(root);
        // Invalidate
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        // The include is invalidated too, so the first rebind also fills the toolbar.
        this.toolbarGeneral.invalidateAll();
        this.requestRebind();
    }

    static {
        // toolbar_general is included inside the app bar, parent slot 1, and fills slot 2 of the
        // six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"toolbar_general"}, new int[] {2},
                new int[] {R.layout.toolbar_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.nvView, 5);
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
     * Throws a RuntimeException unless the view carries the activity_main layout tag.
     */
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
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
