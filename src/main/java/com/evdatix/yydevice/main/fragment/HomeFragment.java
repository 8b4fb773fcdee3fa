/*
 * Builds the device tab's view: a three-image banner tied to the fragment's lifecycle, four
 * category buttons that open InsertOrUpdateActivity with a type extra, and a list of records that
 * opens the same activity with an id extra. The list is refilled from DBUtil.findAll(-1) each time
 * the fragment resumes or becomes visible to the user.
 */
package com.evdatix.yydevice.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.utils.DBUtil;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.main.activity.InsertOrUpdateActivity;
import com.evdatix.yydevice.main.adapter.HomeAdapter;
import com.evdatix.yydevice.main.banner.DataBean;
import com.evdatix.yydevice.main.banner.ImageAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Device tab: banner, the four device categories (types 0..3) and the saved records.
 */
public class HomeFragment extends Fragment {

    /**
     * The index in this array is the type sent: monitor 0, mouse 1, keyboard 2, card 3.
     */
    private static final int[] TYPE_IDS = {R.id.type_monitor, R.id.type_mouse, R.id.type_keyboard, R.id.type_card};
    private HomeAdapter adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar), getActivity());

        List<DataBean> banners = new ArrayList<>();
        banners.add(new DataBean(R.drawable.banner1));
        banners.add(new DataBean(R.drawable.banner2));
        banners.add(new DataBean(R.drawable.banner3));
        Banner<DataBean, ImageAdapter> banner = view.findViewById(R.id.banner);
        banner.setAdapter(new ImageAdapter(banners)).addBannerLifecycleObserver(this);

        for (int i = 0; i < TYPE_IDS.length; i++) {
            // Effectively final copy of i for the lambda; tapping type_keyboard (i = 2) starts the
            // activity with type 2.
            int type = i;
            view.findViewById(TYPE_IDS[i]).setOnClickListener(v -> startActivity(
                    new Intent(getActivity(), InsertOrUpdateActivity.class).putExtra("type", type)));
        }

        RecyclerView list = view.findViewById(R.id.home_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeAdapter(R.layout.item_home, new ArrayList<>());
        // The cast selects the long overload of putExtra, so the id travels as a primitive long
        // extra.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getActivity(),
                InsertOrUpdateActivity.class).putExtra("id", (long) adapter.getItem(position).getId())));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has built the adapter, hence the null check.
        if (isVisibleToUser && adapter != null) {
            load();
        }
    }

    private void load() {
        // setList replaces the adapter's data with the query result.
        adapter.setList(DBUtil.findAll(-1));
    }
}
