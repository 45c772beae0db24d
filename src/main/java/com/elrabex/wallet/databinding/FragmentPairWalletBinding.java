/*
 * Holds typed references to the pair-wallet screen: a main layout, a first-step text, and scan and
 * manual commands under a LinearLayout root. bind() accepts a view only when its tag names this
 * layout; the private constructor then fills five slots through mapBindings and copies them into
 * fields. With no bound variables, the dirty flags only carry the initial invalidate-all, which
 * the constructor sets and executeBindings clears.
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

public final class FragmentPairWalletBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final TextView commandManual;
  @NonNull
  public final TextView commandScan;
  @NonNull
  public final LinearLayout mainLayout;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView pairingFirstStep;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The main layout is slot 1, then the first step, scan and manual commands in slots 2 to 4.
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.pairing_first_step, 2);
    sViewsWithIds.put(R.id.command_scan, 3);
    sViewsWithIds.put(R.id.command_manual, 4);
  }

  private FragmentPairWalletBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root plus four id views, with the highest index at 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.commandManual = (TextView) bindings[4];
    this.commandScan = (TextView) bindings[3];
    this.mainLayout = (LinearLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag after the match in bind().
    this.rootLayout.setTag(null);
    this.pairingFirstStep = (TextView) bindings[2];
    setRootTag(root);
    synchronized(this) {
        // Flag 0x1 means invalidate all, and hasPendingBindings reports it until executeBindings
        // clears it.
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
    synchronized(this) {
        // No expressions are evaluated, so this only clears the pending flag.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentPairWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag mismatch throws, and the message includes whatever tag the view carried.
    if (!"layout/fragment_pair_wallet_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPairWalletBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
