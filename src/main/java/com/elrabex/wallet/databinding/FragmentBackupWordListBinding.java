/*
 * Holds typed references to the word-list backup screen: the current word, a card container, a
 * press-to-reveal label and previous/next word actions under a LinearLayout root. bind() checks
 * the root's layout tag before the private constructor maps the view tree into slots and casts
 * each slot into a field. No variables are bound, so the dirty flags only track the first full
 * rebind, which the constructor requests and executeBindings clears.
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

public final class FragmentBackupWordListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout cardLayout;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView nextWordAction;
  @NonNull
  public final TextView previousWordAction;
  @NonNull
  public final TextView tvCurrentWord;
  @NonNull
  public final TextView tvPressReveal;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order follows the view ids, not the field order: the current word is slot 1 and the
    // next action is slot 5.
    sViewsWithIds.put(R.id.tv_current_word, 1);
    sViewsWithIds.put(R.id.card_layout, 2);
    sViewsWithIds.put(R.id.tv_press_reveal, 3);
    sViewsWithIds.put(R.id.previous_word_action, 4);
    sViewsWithIds.put(R.id.next_word_action, 5);
  }

  private FragmentBackupWordListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array needs 6 entries: the root at slot 0 plus five id views at slots 1 to 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.cardLayout = (LinearLayout) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag once mapping no longer needs it.
    this.rootLayout.setTag(null);
    this.nextWordAction = (TextView) bindings[5];
    this.previousWordAction = (TextView) bindings[4];
    this.tvCurrentWord = (TextView) bindings[1];
    this.tvPressReveal = (TextView) bindings[3];
    setRootTag(root);
    synchronized(this) {
        // Sets the single invalidate-all flag before requesting the rebind.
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
        // There are no expressions to evaluate, so the flags are simply reset to 0.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentBackupWordListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing tag makes equals() false too, and the exception message then shows "null".
    if (!"layout/fragment_backup_word_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBackupWordListBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
