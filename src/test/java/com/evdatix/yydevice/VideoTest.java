package com.evdatix.yydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.evdatix.yydevice.comm.utils.BiliUtil;
import com.evdatix.yydevice.comm.utils.DBUtil;
import com.evdatix.yydevice.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Issue 5: the evaluation video tab lists the asset's videos and plays the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static final String URL = "https://www.bilibili.com/video/BV1Xa411d7Km";

    @Before
    public void setUp() {
        DBUtil.daoSession = App.getDaoSession();
        ReflectionHelpers.<Map<?, ?>>getStaticField(BiliUtil.class, "map").clear();
    }

    @Test
    public void tappedVideoPlaysFromCacheAndStopsOnTabChange() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        looper.idle();
        RecyclerView list = main.findViewById(R.id.video_list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("2026年显示器选购指南：刷新率与面板怎么选",
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ViewGroup player = list.getChildAt(0).findViewById(R.id.player_container);
        player.performClick();
        assertEquals(1, player.getChildCount());
        looper.idle();
        VideoView video = (VideoView) player.getChildAt(player.getChildCount() - 1);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(URL, shadow.getVideoURIString());
        assertTrue(video.isPlaying());

        pager.setCurrentItem(2);
        looper.idle();
        assertNull(video.getParent());
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());

        pager.setCurrentItem(1);
        looper.idle();
        player.performClick();
        assertTrue(video.isPlaying());
        assertEquals(player, video.getParent());
    }
}
