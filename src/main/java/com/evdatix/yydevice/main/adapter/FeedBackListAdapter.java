/*
 * Adapts a list of feedback entries to rows showing a masked phone number, the creation time, the
 * opinion text and, only when present, the reply. The adapter holds the caller's list object
 * itself, so updateData and addData change that same list before asking for a full redraw. Rows
 * are bound by position straight from that list, and getItemCount reads its current size.
 */
package com.evdatix.yydevice.main.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatix.yydevice.R;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.component.JustifyTextView;
import com.zsxf.framework.util.EmptyUtils;

import java.util.List;

public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.RecyclerViewHolder> {

    private String TAG="FeedBackListAdapter";
    private Activity mActivity;
    private List<FeedBackBean> mList;
    private int currentPosition=-1;

    public FeedBackListAdapter(Activity activity, List<FeedBackBean> list) {
        // Reads list.size(), so a null list fails here with a NullPointerException before anything
        // is stored.
        Log.d("TAG--",""+list.size());
        this.mActivity = activity;
        this.mList = list;
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        public void onItemClick(int position);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView phone_txt;
        private TextView create_time_txt;
        private JustifyTextView opinion_txt;
        private JustifyTextView reply_txt;
        private LinearLayout opinion_container;
        private LinearLayout reply_container;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            opinion_container = itemView.findViewById(R.id.opinion_container);
            reply_container = itemView.findViewById(R.id.reply_container);
            phone_txt = itemView.findViewById(R.id.phone_txt);
            create_time_txt = itemView.findViewById(R.id.create_time_txt);
            opinion_txt = itemView.findViewById(R.id.opinion_txt);
            reply_txt = itemView.findViewById(R.id.reply_txt);
        }
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_list,null);
        return new RecyclerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackListAdapter.RecyclerViewHolder holder, int position) {
        try {
            FeedBackBean bean = mList.get(position);
            holder.phone_txt.setText(getPhoneString(bean.getPhone()));
            holder.create_time_txt.setText(bean.getCreateTime());
            holder.opinion_txt.setText(bean.getOpinion());

            // Visibility is set in both branches because recycled holders keep the state of the
            // row they showed before.
            if (EmptyUtils.isNotEmpty(bean.getReply())){
                holder.reply_container.setVisibility(View.VISIBLE);
                holder.reply_txt.setText(bean.getReply());
            }
            else {
                holder.reply_container.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure while binding is only printed; fields set before it keep their new values
            // and the rest keep their old ones.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears before copying, so passing the adapter's own list would leave it empty.
     */
    public void updateData(List<FeedBackBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws every row, not only the new ones.
     */
    public void addData(List<FeedBackBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the first three and last two characters with six stars between them: "12345678901"
     * becomes "123******01". Null, empty or shorter-than-six values are returned unchanged.
     */
    private String getPhoneString(String phone) {
        if (EmptyUtils.isNotEmpty(phone) && phone.length() >= 6) {
            String prefix = phone.substring(0, 3);
            String suffix = phone.substring(phone.length() - 2);
            return prefix + "******" + suffix;
        }
        return phone;
    }
}
