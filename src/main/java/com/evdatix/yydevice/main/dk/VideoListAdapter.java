/*
 * Binds Video entries to RecyclerView rows. Each new holder inflates item_video and caches its
 * title and player container. Each bind sets the title and a click handler on the container, and
 * that handler forwards the row's position to the one registered OnItemChildClickListener. The
 * list is kept by reference, so getItemCount reflects its current size.
 */
package com.evdatix.yydevice.main.dk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatix.yydevice.R;

import java.util.List;

/**
 * Evaluation video rows: a title over a player area; a tap on the area is passed on as a child click.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {

    /** One entry of the video list asset. */
    public static class Video {
        /**
         * Field names match the JSON keys, which Gson maps by name.
         */
        public String id;
        public String title;
        public String url;
    }

    private final List<Video> videos;
    /**
     * Null until setOnItemChildClickListener runs; taps made before that are dropped.
     */
    private OnItemChildClickListener listener;

    public VideoListAdapter(List<Video> videos) {
        this.videos = videos;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(videos.get(position).title);
        holder.player.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so it follows the row if items shift after
                // binding.
                listener.onItemChildClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final View player;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            player = view.findViewById(R.id.player_container);
        }
    }
}
