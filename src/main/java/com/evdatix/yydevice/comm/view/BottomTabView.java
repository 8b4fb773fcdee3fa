/*
 * Builds a bottom tab bar and keeps it in step with a ViewPager. setTabItemViews must run first:
 * it stores the list, lays out each tab at equal width and selects tab 0. setUpWithViewPager then
 * links each tab's click to its page and listens for page changes. select repaints every tab, so
 * only the tab at the given position looks selected.
 */
package com.evdatix.yydevice.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Bottom navigation: one TabItemView per page. Tapping a tab shows its page, and paging marks the
 * tab of the shown page selected.
 */
public class BottomTabView extends LinearLayout {

    private List<TabItemView> tabItemViews;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        removeAllViews();
        for (TabItemView item : tabItemViews) {
            // Width 0 with weight 1 splits the row evenly; with four tabs, for example, each takes
            // a quarter.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        // Tab i opens page i, so tabs and pages pair by index.
        for (int i = 0; i < tabItemViews.size(); i++) {
            final int position = i;
            // false jumps to the page without the smooth-scroll animation.
            tabItemViews.get(i).setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Matches the tabs to the pager's current page, which may not be 0 when this is called.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            // A position outside the list leaves every tab unselected.
            tabItemViews.get(i).setStatus(i == position);
        }
    }

    /**
     * A tab: icon over title, each in its unselected or selected look.
     */
    public static class TabItemView extends LinearLayout {
        private final int colorNormal, colorSelected, iconNormal, iconSelected;
        private final ImageView icon;
        private final TextView title;

        public TabItemView(Context context, String title, int colorNormal, int colorSelected, int iconNormal, int iconSelected) {
            super(context);
            this.colorNormal = colorNormal;
            this.colorSelected = colorSelected;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // 6dp in pixels. At density 3 this is 18px, and the icon below is 4 times that, 72px,
            // or 24dp square.
            int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            icon = new ImageView(context);
            addView(icon, new LayoutParams(padding * 4, padding * 4));
            this.title = new TextView(context);
            this.title.setText(title);
            this.title.setGravity(Gravity.CENTER);
            addView(this.title);
            // Each tab starts unselected until BottomTabView.select picks one.
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            setSelected(selected);
            icon.setImageResource(selected ? iconSelected : iconNormal);
            // The colors are resource ids resolved here, not color values.
            title.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorNormal));
        }
    }
}
