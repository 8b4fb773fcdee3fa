/*
 * Lists the feedback already sent from this device. initData sets up the RecyclerView and starts
 * fetchData, which asks RequsetFeedBack for the first page keyed by device UUID, app id and user
 * token. When the reply passes its checks and has a rows list, the data and empty-state views are
 * switched and the adapter receives the rows. The adapter is built around the initially empty
 * dataList, so it shows nothing until a response arrives.
 */
package com.evdatix.yydevice.main.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.system.DeviceUuidFactory;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.ActivityFeedbackListBinding;
import com.evdatix.yydevice.main.adapter.FeedBackListAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zsxf.framework.bean.resp.RespFeedBackListBean;
import com.zsxf.framework.request.RequsetFeedBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeedbackResultActivity extends BaseActivity {

    private ActivityFeedbackListBinding binding;
    private List<FeedBackBean> dataList = new ArrayList<>();
    private FeedBackListAdapter fbAdapter;
    private final String TAG = "FeedbackResultActivity";

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityFeedbackListBinding) dataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> supportFinishAfterTransition());
    }

    @Override
    public void initData() {
        initAdapter(binding.feedbackView);
    }

    /**
     * When isShow is true the data container is shown and the empty message hidden; false does the
     * reverse, so after any call exactly one of the two is visible.
     */
    public void hideOrShow(boolean isShow) {
        if (isShow) {
            binding.dataMessage.setVisibility(View.VISIBLE);
            binding.noMessage.setVisibility(View.GONE);
        } else {
            binding.dataMessage.setVisibility(View.GONE);
            binding.noMessage.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter(RecyclerView recyclerView) {
        // A null view skips both the adapter setup and the request.
        if (recyclerView == null) {
            return;
        }
        // fetchData only sends the request; its callback uses fbAdapter, which is assigned on the
        // lines below.
        fetchData();
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        fbAdapter = new FeedBackListAdapter(this, dataList);
        recyclerView.setAdapter(fbAdapter);
        recyclerView.setFocusable(false);
        // Turns off nested scrolling, so the list does not take part in nested scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void fetchData() {
        try {
            ReqFeedBackList reqFeedBackList = new ReqFeedBackList();
            reqFeedBackList.setImei(String.valueOf(DeviceUuidFactory.getInstance(FeedbackResultActivity.this).getDeviceUuid()));
            reqFeedBackList.setAppId("yydevice");
            // Page size and index are sent as strings, and only the first page of 30 is requested.
            reqFeedBackList.setPageSize(String.valueOf(30));
            reqFeedBackList.setPageIndex(String.valueOf(1));
            reqFeedBackList.setToken(ResponseUtils.getUserToken());
            RequsetFeedBack.getData(reqFeedBackList, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network error is only logged; the data and empty-state views keep their
                    // layout defaults.
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String result = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回:" + result);
                    // Three checks must pass before the screen changes: ResponseUtils.isSuccess on
                    // the result, a non-null bean whose code is the string "0", and a non-null
                    // rows list; if any one fails, nothing is updated.
                    boolean isSuccess = ResponseUtils.isSuccess(result);
                    if (isSuccess) {
                        RespFeedBackListBean respFeedBackListBean = new Gson().fromJson(result, RespFeedBackListBean.class);
                        if (respFeedBackListBean != null && "0".equals(respFeedBackListBean.getCode()) && respFeedBackListBean.getRows() != null) {
                            // An empty rows list shows the empty-state view, and one or more rows
                            // show the data view.
                            if (respFeedBackListBean.getRows().size() == 0) {
                                hideOrShow(false);
                            } else {
                                hideOrShow(true);
                            }
                            dataList = respFeedBackListBean.getRows();
                            fbAdapter.updateData(respFeedBackListBean.getRows());
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "fetchData: " + e);
        }
    }
}
