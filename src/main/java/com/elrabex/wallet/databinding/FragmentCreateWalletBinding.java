/*
 * Holds typed references to the create-wallet screen: a notice text and a next command inside a
 * LinearLayout root. bind() checks the layout tag and then builds the binding through mapBindings.
 * Because no variables are bound, the dirty flags only carry the first invalidate-all, which the
 * constructor sets and executeBindings clears.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class FragmentCreateWalletBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final TextView commandNext;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView tvWalletNotice;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The notice is slot 1 and the next command is slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_wallet_notice, 1);
    sViewsWithIds.put(R.id.command_next, 2);
  }

  private FragmentCreateWalletBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 3 matches the root plus the two id views.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.commandNext = (TextView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout tag from the root once bind() has matched it.
    this.rootLayout.setTag(null);
    this.tvWalletNotice = (TextView) bindings[1];
    setRootTag(root);
    synchronized(this) {
        // Schedules one full rebind; until it runs, hasPendingBindings returns true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
      default:
          return false;
    }
  }


  @Override
  protected final void executeBindings() {
    // No bound expressions exist, so executing bindings just clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentCreateWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views whose tag does not name this layout, so a wrong view fails here with a
    // RuntimeException rather than with a ClassCastException in the constructor.
    if (!"layout/fragment_create_wallet_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentCreateWalletBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
