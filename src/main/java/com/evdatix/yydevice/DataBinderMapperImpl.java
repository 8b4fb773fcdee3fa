/*
 * Maps each data-binding layout id to its binding class for the data-binding runtime, which
 * reaches it through androidx.databinding.DataBinderMapperImpl. LAYOUTS and NAMES are parallel
 * arrays, and the static block turns each layout id into a 1-based position. getDataBinder uses
 * that position twice: to check the root view's tag against NAMES, then to pick the binding class
 * in the switch. getLayoutId goes the other way, from a tag back to a layout id.
 */
package com.evdatix.yydevice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdatix.yydevice.databinding.ActivityFeedBackBindingImpl;
import com.evdatix.yydevice.databinding.ActivityFeedbackListBindingImpl;
import com.evdatix.yydevice.databinding.ActivityInsertOrUpdateBindingImpl;
import com.evdatix.yydevice.databinding.ActivityMainBindingImpl;
import com.evdatix.yydevice.databinding.ActivitySettingBindingImpl;
import com.evdatix.yydevice.databinding.ActivitySplashBindingImpl;
import com.evdatix.yydevice.databinding.ActivityWebviewBindingImpl;
import com.evdatix.yydevice.databinding.FragmentMineBindingImpl;
import com.evdatix.yydevice.databinding.FragmentRecordBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps each data-binding layout to its generated binding, as the data-binding plugin would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The entry at index i here and the name at index i in NAMES are the same layout, and the
     * switch cases follow this order, so reordering one means reordering the other and the cases.
     */
    private static final int[] LAYOUTS = {R.layout.activity_feed_back, R.layout.activity_feedback_list,
            R.layout.activity_insert_or_update, R.layout.activity_main, R.layout.activity_setting,
            R.layout.activity_splash, R.layout.activity_webview, R.layout.fragment_mine, R.layout.fragment_record};
    private static final String[] NAMES = {"activity_feed_back", "activity_feedback_list",
            "activity_insert_or_update", "activity_main", "activity_setting",
            "activity_splash", "activity_webview", "fragment_mine", "fragment_record"};
    /**
     * Layout id to its 1-based position. SparseIntArray.get returns 0 for a missing key, so
     * positions start at 1 to keep 0 free for "not ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

    static {
        for (int i = 0; i < LAYOUTS.length; i++) {
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id not in LAYOUTS gives 0, so this mapper returns null for it instead of
        // throwing.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The root must carry "layout/<name>_0". For example, activity_main has position 4, so
        // NAMES[3] builds "layout/activity_main_0".
        if (!tag.equals("layout/" + NAMES[localizedLayoutId - 1] + "_0")) {
            throw new IllegalArgumentException("The tag for " + NAMES[localizedLayoutId - 1] + " is invalid. Received: " + tag);
        }
        switch (localizedLayoutId) {
            case 1: return new ActivityFeedBackBindingImpl(component, view);
            case 2: return new ActivityFeedbackListBindingImpl(component, view);
            case 3: return new ActivityInsertOrUpdateBindingImpl(component, view);
            case 4: return new ActivityMainBindingImpl(component, view);
            case 5: return new ActivitySettingBindingImpl(component, view);
            case 6: return new ActivitySplashBindingImpl(component, view);
            case 7: return new ActivityWebviewBindingImpl(component, view);
            case 8: return new FragmentMineBindingImpl(component, view);
            // Only position 9, fragment_record, is left once cases 1 to 8 are taken.
            default: return new FragmentRecordBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper builds no binding from an array of root views; it returns null for any
        // layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over NAMES. A null tag skips the loop, and a tag that matches no name
        // falls through; both return 0.
        for (int i = 0; tag != null && i < NAMES.length; i++) {
            if (tag.equals("layout/" + NAMES[i] + "_0")) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // There are no binding variables, so only id 0 has a name, "_all".
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
