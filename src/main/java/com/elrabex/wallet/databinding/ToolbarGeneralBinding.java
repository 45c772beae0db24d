/*
 * Binds a layout whose only view, a Toolbar, is exposed as toolbarGeneral; the layout has no
 * variables or observables, so binding state is a single dirty flag. The static bind method checks
 * the root's tag before constructing. The constructor maps the view, clears its tag and calls
 * invalidateAll, which sets the flag and asks for a rebind. executeBindings later clears the flag,
 * and hasPendingBindings reports whether that has happened yet.
 */
package com.elrabex.wallet.databinding;

import android.view.View;

public final class ToolbarGeneralBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.support.v7.widget.Toolbar toolbarGeneral;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1;

    private ToolbarGeneralBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 1 is the size of the bindings array; with sViewsWithIds null, slot 0 holds the
        // root Toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbarGeneral = (android.support.v7.widget.Toolbar) bindings[0];
        // The layout tag checked in bind is removed from the view once the view has been found.
        this.toolbarGeneral.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with executeBindings and hasPendingBindings, which reset and read
                // the same flag.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields
    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static ToolbarGeneralBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/toolbar_general_0" is accepted; calling equals on the literal
        // means a null tag also fails here and throws a RuntimeException instead of a
        // NullPointerException.
        if (!"layout/toolbar_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarGeneralBinding(bindingComponent, view);
    }

}
