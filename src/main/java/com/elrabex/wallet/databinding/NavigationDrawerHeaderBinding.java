/*
 * Binds the navigation drawer header: a RelativeLayout root, navigationHeader, containing navLogo
 * and an addressRow LinearLayout that holds the navAddress text. All four views are public.
 * executeBindings writes nothing to them and only clears mDirtyFlags. The constructor marks the
 * binding dirty with 1 and requests a rebind.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class NavigationDrawerHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout addressRow;
    public final TextView navAddress;
    public final ImageView navLogo;
    public final RelativeLayout navigationHeader;

    private long mDirtyFlags = -1;

    static {
        // navAddress is nested inside addressRow, yet each id gets its own flat slot in the
        // binding array.
        sViewsWithIds.put(R.id.nav_logo, 1);
        sViewsWithIds.put(R.id.address_row, 2);
        sViewsWithIds.put(R.id.nav_address, 3);
    }

    private NavigationDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addressRow = (LinearLayout) bindings[2];
        this.navAddress = (TextView) bindings[3];
        this.navLogo = (ImageView) bindings[1];
        this.navigationHeader = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, so calling bind on this view again would throw.
        this.navigationHeader.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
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

    public static NavigationDrawerHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag string passes. A view inflated from another layout, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/navigation_drawer_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationDrawerHeaderBinding(bindingComponent, view);
    }
}
