/*
 * Holds typed references to the PIN entry screen: four PIN box images, a title, a fingerprint logo
 * and a custom PinEntryKeypad under a LinearLayout root. bind() checks the root's layout tag, and
 * then the constructor maps eight slots from the view tree and casts each slot to its field type.
 * No variables are bound, so the dirty flags only record the invalidate-all that the constructor
 * sets and executeBindings clears.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.customviews.PinEntryKeypad;

public final class FragmentPinEntryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final AppCompatImageView fingerprintLogo;
  @NonNull
  public final PinEntryKeypad keyboard;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ImageView pinBox0;
  @NonNull
  public final ImageView pinBox1;
  @NonNull
  public final ImageView pinBox2;
  @NonNull
  public final ImageView pinBox3;
  @NonNull
  public final TextView titleBox;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The PIN boxes take slots 1 to 4 in order, so pinBox0 is slot 1 and pinBox3 is slot 4; the
    // title, logo and keypad follow at 5, 6 and 7.
    sViewsWithIds.put(R.id.pinBox0, 1);
    sViewsWithIds.put(R.id.pinBox1, 2);
    sViewsWithIds.put(R.id.pinBox2, 3);
    sViewsWithIds.put(R.id.pinBox3, 4);
    sViewsWithIds.put(R.id.titleBox, 5);
    sViewsWithIds.put(R.id.fingerprint_logo, 6);
    sViewsWithIds.put(R.id.keyboard, 7);
  }

  private FragmentPinEntryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Eight slots cover the root plus seven id views, with the keypad at index 7.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.fingerprintLogo = (AppCompatImageView) bindings[6];
    // This cast requires the keyboard element in the layout to be a PinEntryKeypad; any other view
    // type throws a ClassCastException here.
    this.keyboard = (PinEntryKeypad) bindings[7];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag now that it has been checked.
    this.rootLayout.setTag(null);
    this.pinBox0 = (ImageView) bindings[1];
    this.pinBox1 = (ImageView) bindings[2];
    this.pinBox2 = (ImageView) bindings[3];
    this.pinBox3 = (ImageView) bindings[4];
    this.titleBox = (TextView) bindings[5];
    setRootTag(root);
    synchronized(this) {
        // One invalidate-all flag drives the first rebind.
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
        // There are no expressions, so executing bindings only zeroes the flags.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentPinEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged for this layout is accepted; otherwise a RuntimeException is thrown
    // before any cast.
    if (!"layout/fragment_pin_entry_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPinEntryBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
