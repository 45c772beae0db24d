/*
 * Binds a transaction row layout whose FrameLayout root and seven child views are exposed as
 * public fields. bind checks the root tag, then the constructor calls mapBindings with
 * sViewsWithIds to fill an eight-slot array and casts each slot to its field. The constructor then
 * sets the dirty flag to 1 and requests a rebind. No variables are bound, so executeBindings only
 * clears the flag that hasPendingBindings reads.
 */
package com.elrabex.wallet.databinding;

import android.view.View;

import com.elrabex.wallet.R;

public final class TxsLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot in the bindings array where mapBindings places that view; slot
        // 0 is the root, so the ids use slots 1 to 7, which gives the size 8 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_seperator, 1);
        sViewsWithIds.put(R.id.tx_touch_view, 2);
        sViewsWithIds.put(R.id.ts, 3);
        sViewsWithIds.put(R.id.counter_party, 4);
        sViewsWithIds.put(R.id.favorite, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.units, 7);
    }
    public final com.elrabex.wallet.ui.customviews.AutoResizeTextView counterParty;
    public final android.support.v7.widget.AppCompatImageView favorite;
    public final android.widget.TextView result;
    public final android.view.View topSeperator;
    public final android.widget.TextView ts;
    public final android.widget.FrameLayout txRow;
    public final android.view.View txTouchView;
    public final android.widget.TextView units;

    /**
     * Starts at -1 so all bits read as dirty until the constructor sets it to 0x1L.
     */
    private long mDirtyFlags = -1;

    private TxsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the slot set in the static block; for example, R.id.counter_party
        // was put at 4, so bindings[4] is the AutoResizeTextView.
        this.counterParty = (com.elrabex.wallet.ui.customviews.AutoResizeTextView) bindings[4];
        this.favorite = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.result = (android.widget.TextView) bindings[6];
        this.topSeperator = (android.view.View) bindings[1];
        this.ts = (android.widget.TextView) bindings[3];
        this.txRow = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here; it carries the layout tag that bind checked.
        this.txRow.setTag(null);
        this.txTouchView = (android.view.View) bindings[2];
        this.units = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // This does the same work as an invalidate: the flag is set to 1, and requestRebind
        // schedules executeBindings, which resets it to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    public static TxsLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not "layout/txs_layout_0", including a null tag, with a
        // RuntimeException.
        if (!"layout/txs_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TxsLayoutBinding(bindingComponent, view);
    }

}
