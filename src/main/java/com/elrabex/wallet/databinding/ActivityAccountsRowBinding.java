/*
 * Binds one account row of a list: a CardView root wrapping a layout, an icon area and four
 * TextViews for label, tag, amount and address. bind accepts only a view tagged for this row
 * layout. The constructor casts each mapped slot to its widget type, associates the binding with
 * the root and schedules a rebind. With no variables or observed fields, the dirty flag only
 * tracks whether the first bind pass has run.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ActivityAccountsRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id lists its slot in the bindings array; this numbering decides which constructor
        // cast receives which view.
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.icon_layout, 2);
        sViewsWithIds.put(R.id.my_account_row_label, 3);
        sViewsWithIds.put(R.id.my_account_row_tag, 4);
        sViewsWithIds.put(R.id.my_account_row_amount, 5);
        sViewsWithIds.put(R.id.my_account_row_address, 6);
    }

    public final LinearLayout cardLayout;
    public final CardView cardView;
    public final RelativeLayout iconLayout;
    public final TextView myAccountRowAddress;
    public final TextView myAccountRowAmount;
    public final TextView myAccountRowLabel;
    public final TextView myAccountRowTag;

    private ActivityAccountsRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the CardView root at 0 and the six ids above at 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardLayout = (LinearLayout) bindings[1];
        // The root is the CardView itself, so row holders can reach the card and its children
        // through these fields.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconLayout = (RelativeLayout) bindings[2];
        this.myAccountRowAddress = (TextView) bindings[6];
        this.myAccountRowAmount = (TextView) bindings[5];
        this.myAccountRowLabel = (TextView) bindings[3];
        this.myAccountRowTag = (TextView) bindings[4];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // No observed fields are registered (zero is passed to super), so no field change marks
        // this row dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAccountsRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Row views inflated from another layout fail here with a RuntimeException showing their
        // tag.
        if ("layout/activity_accounts_row_0".equals(view.getTag())) {
            return new ActivityAccountsRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
