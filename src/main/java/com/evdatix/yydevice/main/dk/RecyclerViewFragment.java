/*
 * Loads the video list from a bundled JSON asset with Gson and shows it through VideoListAdapter.
 * One video plays at a time, in a single VideoView that moves into the tapped row's player
 * container. A tap first resolves a playable address asynchronously through BiliUtil. Playback is
 * registered with VideoViewManager under Tag.LIST, and that tag is released when the playing row
 * detaches, before each new play, and when the view is destroyed.
 */
package com.evdatix.yydevice.main.dk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.utils.BiliUtil;
import com.evdatix.yydevice.comm.utils.GetJsonDataUitls;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Evaluation tab: the videos listed in video.json; a tapped row gets its play address from
 * BiliUtil and plays it in that row, in the one player registered under Tag.LIST.
 */
public class RecyclerViewFragment extends Fragment implements OnItemChildClickListener {

    /**
     * Parsed once in onCreateView; the adapter holds the same list, so one position indexes both.
     */
    private List<VideoListAdapter.Video> videos;
    private RecyclerView recyclerView;
    /**
     * One shared player for all rows, created in onCreateView.
     */
    private VideoView videoView;

    public static RecyclerViewFragment newInstance() {
        return new RecyclerViewFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar), getActivity());
        // The TypeToken subclass keeps the generic element type, which a plain List.class would
        // lose, so each element becomes a Video.
        videos = new Gson().fromJson(GetJsonDataUitls.getJson(getContext(), "video.json"),
                new TypeToken<List<VideoListAdapter.Video>>() {
                }.getType());
        videoView = new VideoView(getContext());
        recyclerView = view.findViewById(R.id.video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        VideoListAdapter adapter = new VideoListAdapter(videos);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
            }

            // Compares the player's parent with the detached row's container, so rows that hold no
            // player detach without effect.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                // the playing row scrolled away
                if (videoView.getParent() == child.findViewById(R.id.player_container)) {
                    VideoViewManager.instance().releaseByTag(Tag.LIST);
                }
            }
        });
        return view;
    }

    @Override
    public void onItemChildClick(int position) {
        VideoListAdapter.Video video = videos.get(position);
        // The position is captured at tap time and reused when the asynchronous result arrives.
        BiliUtil.getUrl(video.id, video.url, new BiliUtil.BiliListener() {
            @Override
            public void success(String url) {
                play(position, url);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void play(int position, String url) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // Null when the row is not laid out, for example if it scrolled off before the address
        // came back; then nothing plays.
        if (holder == null) {
            return;
        }
        // Releases any earlier playback registered under Tag.LIST before the player is placed in
        // the new row.
        VideoViewManager.instance().releaseByTag(Tag.LIST);
        FrameLayout container = holder.itemView.findViewById(R.id.player_container);
        container.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setUrl(url);
        // Registering under Tag.LIST is what lets the detach listener and onDestroyView release
        // this player.
        VideoViewManager.instance().add(videoView, Tag.LIST);
        videoView.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player registered under Tag.LIST together with the list's view.
        VideoViewManager.instance().releaseByTag(Tag.LIST);
    }
}
