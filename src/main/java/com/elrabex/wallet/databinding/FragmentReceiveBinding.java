/*
 * Binds a CoordinatorLayout root that wraps one included layout, whose own binding is exposed as
 * content. The static block records the include, and the constructor uses it to get the child
 * binding from slot 1 and registers it as contained. Flag 0x1 tracks changes reported by the
 * child, and 0x2 is the invalidate-all set at construction. hasPendingBindings looks at both this
 * binding and the child, and executeBindings clears this binding's flags and then runs the child's
 * bindings.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.elrabex.wallet.R;

public final class FragmentReceiveBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final FragmentReceiveContentBinding content;
  @NonNull
  private final CoordinatorLayout rootLayout;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    // Two slots: the root at 0 and the included binding at 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits inside the slot-0 view, is inflated from fragment_receive_content and puts
    // its binding in slot 1.
    sIncludes.setIncludes(0, new String[] {"fragment_receive_content"}, new int[] {1},
        new int[] {R.layout.fragment_receive_content});
    sViewsWithIds = null;
  }

  private FragmentReceiveBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed local field; onFieldChange$3bf9fdbd sees it as localFieldId 0
    // and routes it to onChangeContent.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.content = (FragmentReceiveContentBinding) bindings[1];
    setContainedBinding(this.content);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // 0x2 is invalidate all; bit 0x1 is left free for changes from content.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so it rebinds along with this binding.
    this.content.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's flags are 0.
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent(fieldId);
      default:
          return false;
    }
  }
    /**
     * For fieldId 0 it sets bit 0x1 and returns true; for example, flags 0x0 become 0x1, and
     * hasPendingBindings then returns true. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeContent(int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
          }
        default:
          return false;
    }
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are reset first, and then the child's pending bindings run through
    // executeBindingsOn.
    executeBindingsOn(content);
  }

  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/fragment_receive_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentReceiveBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
