/*
 * Connects the views of the fragment_mine layout to typed fields. A static table gives each view
 * that has an id a slot number. The constructor maps the inflated tree into a 20-slot array, hands
 * those views to the superclass and marks the binding dirty. The layout has no variables and no
 * observed fields, so a rebind only clears the dirty flags and never changes a view.
 */
package com.evdatix.yydevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdatix.yydevice.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 19 and slot 0 is kept for the root LinearLayout, which is why
        // mapBindings below is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_vip, 1);
        sViewsWithIds.put(R.id.my_topbar, 2);
        sViewsWithIds.put(R.id.mine_login, 3);
        sViewsWithIds.put(R.id.h_img, 4);
        sViewsWithIds.put(R.id.user_head, 5);
        sViewsWithIds.put(R.id.user_info, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_vip, 8);
        sViewsWithIds.put(R.id.user_vip_tip, 9);
        sViewsWithIds.put(R.id.mine_member, 10);
        sViewsWithIds.put(R.id.mine_customer, 11);
        sViewsWithIds.put(R.id.mine_question, 12);
        sViewsWithIds.put(R.id.mine_feedback, 13);
        sViewsWithIds.put(R.id.mine_privacy, 14);
        sViewsWithIds.put(R.id.mine_user_agreement, 15);
        sViewsWithIds.put(R.id.mine_setting, 16);
        sViewsWithIds.put(R.id.btn_qq, 17);
        sViewsWithIds.put(R.id.mine_qq, 18);
        sViewsWithIds.put(R.id.mine_us, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object array of the given size,
        // placing each view whose id is in sViewsWithIds at its slot; for example, the view with
        // R.id.btn_qq lands in slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order, so
        // slot 17 comes first; each cast must match the view class in the layout or construction
        // fails with ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit, instead of clearing the flags, keeps hasPendingBindings
                // true until executeBindings runs after requestRebind schedules it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a concurrent invalidateAll from being
        // lost; no expressions are bound, so nothing else runs afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
