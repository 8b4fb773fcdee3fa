/*
 * Lists the stored records, reloaded from DBUtil.findAll(-1) on every resume or when the tab
 * becomes visible, and shows an empty-state text when the result is empty. Taps open
 * InsertOrUpdateActivity with the record id. Single and bulk deletes both go through one
 * confirmation dialog that runs the delete and then reloads.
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

import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.db.entity.Records;
import com.evdatix.yydevice.comm.utils.DBUtil;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.FragmentRecordBinding;
import com.evdatix.yydevice.main.activity.InsertOrUpdateActivity;
import com.evdatix.yydevice.main.adapter.RecordAdapter;
import com.kongzue.dialog.v2.SelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Records tab: every record, newest first; a tap edits, a long press or the delete button deletes.
 */
public class RecordFragment extends Fragment {

    private FragmentRecordBinding binding;
    private RecordAdapter adapter;

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        StatusBarUtil.setMyBarHeight(binding.myTopbar, getActivity());
        binding.recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(R.layout.item_record, new ArrayList<>());
        // The long cast makes putExtra store a primitive long id.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getActivity(),
                InsertOrUpdateActivity.class).putExtra("id", (long) adapter.getItem(position).getId())));
        adapter.setOnItemLongClickListener((a, v, position) -> {
            // The id is read now, before the dialog, so the delete targets the pressed row.
            Long id = adapter.getItem(position).getId();
            confirm("确定删除这条记录吗？", () -> DBUtil.del(id));
            // Returning true consumes the long press.
            return true;
        });
        binding.recordList.setAdapter(adapter);
        // DBUtil::del resolves to its no-argument form to fit Runnable.
        binding.btnDel.setOnClickListener(v -> confirm("确定删除全部记录吗？", DBUtil::del));
        return binding.getRoot();
    }

    /**
     * The delete runs only when the confirm button is pressed, and load follows it so the list and
     * empty text match the database; the cancel button does nothing.
     */
    private void confirm(String message, Runnable delete) {
        SelectDialog.show(getActivity(), "温馨提示", message, "确定", (dialog, which) -> {
            delete.run();
            load();
        }, "取消", (dialog, which) -> {
        }).setCanCancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can come before onCreateView sets adapter and binding, so a null adapter means
        // the reload is skipped.
        if (isVisibleToUser && adapter != null) {
            load();
        }
    }

    private void load() {
        List<Records> list = DBUtil.findAll(-1);
        adapter.setList(list);
        binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
