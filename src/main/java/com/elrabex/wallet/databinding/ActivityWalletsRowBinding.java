/*
 * Gives typed access to the views of one wallet row: the card, its inner layouts, the icon and the
 * name and address texts, all looked up once when bind runs. Nothing here is bound to data, so a
 * rebind only clears the single dirty bit set by the constructor.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ActivityWalletsRowBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 5 of the bindings array, while slot 0 is the root card.
     */
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout cardLayout;
    public final CardView cardView;
    public final RelativeLayout iconLayout;
    public final ImageView myAccountRowIcon;
    public final TextView myWalletAddress;
    public final TextView myWalletName;
    private long mDirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_layout, 1);
        viewsWithIds.put(R.id.icon_layout, 2);
        viewsWithIds.put(R.id.my_account_row_icon, 3);
        viewsWithIds.put(R.id.my_wallet_name, 4);
        viewsWithIds.put(R.id.my_wallet_address, 5);
    }

    private ActivityWalletsRowBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable slots because this layout watches no object.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.cardLayout = (LinearLayout) bindings[1];
        this.cardView = (CardView) bindings[0];
        // Only the root's binding tag is cleared; the other views are found by id.
        this.cardView.setTag(null);
        this.iconLayout = (RelativeLayout) bindings[2];
        this.myAccountRowIcon = (ImageView) bindings[3];
        this.myWalletAddress = (TextView) bindings[5];
        this.myWalletName = (TextView) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // One bit makes hasPendingBindings return true until the first executeBindings pass
            // clears it.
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
     * No fields are registered, so no change ever asks for a rebind.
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
     * A root with any other tag, null included, throws a RuntimeException that names the tag.
     */
    public static ActivityWalletsRowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_wallets_row_0".equals(view.getTag())) {
            return new ActivityWalletsRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
