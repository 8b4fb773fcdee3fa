/*
 * Tests the evaluation video tab on the main screen. setUp points DBUtil at the app session and
 * empties BiliUtil's static map, so each test starts with it empty. One test taps the first video
 * and checks that a VideoView joins that row's container and plays the page url. That player must
 * be detached and stopped when the pager leaves the tab, and play again in the same container on
 * return. The other test replaces the video site's reply to check that a refused or malformed
 * reply only shows an error toast.
 */
package com.evdatix.yydevice;

import static com.evdatix.yydevice.FeedbackTest.idle;
import static com.evdatix.yydevice.FeedbackTest.toast;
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
import com.zsxf.framework.request.bilibili.BilibiliCallBackListener;
import com.zsxf.framework.request.bilibili.RequestBilibili;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The evaluation video tab lists the asset's videos and plays the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * The page url the first listed video is expected to play.
     */
    private static final String URL = "https://www.bilibili.com/video/BV1Xa411d7Km";

    @Before
    public void setUp() {
        DBUtil.daoSession = App.getDaoSession();
        // map is a static field that outlives each test, so it is emptied here through reflection.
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
        // The tab lists four videos; row 0's title is checked to confirm the order.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("2026年显示器选购指南：刷新率与面板怎么选",
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ViewGroup player = list.getChildAt(0).findViewById(R.id.player_container);
        player.performClick();
        // Right after the click the container holds one view; the player is read as its last child
        // once the looper has run.
        assertEquals(1, player.getChildCount());
        looper.idle();
        VideoView video = (VideoView) player.getChildAt(player.getChildCount() - 1);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(URL, shadow.getVideoURIString());
        assertTrue(video.isPlaying());

        pager.setCurrentItem(2);
        looper.idle();
        // Leaving the tab removes the player from its row and stops it.
        assertNull(video.getParent());
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());

        pager.setCurrentItem(1);
        looper.idle();
        player.performClick();
        assertTrue(video.isPlaying());
        // Returning and tapping again puts the same VideoView back in the same container.
        assertEquals(player, video.getParent());
    }

    /** The video site answering with the reply given. */
    @Implements(RequestBilibili.class)
    public static class PlayUrlReply {
        /**
         * Set by the test before each tap; static because the shadowed method is static.
         */
        static String reply;

        @Implementation
        protected static void getPlayUrl(String pageUrl, BilibiliCallBackListener listener) {
            // Answers through the success callback even for error bodies, so the app's own parsing
            // must turn them away.
            listener.success(reply);
        }
    }

    @Test
    @Config(shadows = PlayUrlReply.class, instrumentedPackages = "com.zsxf.framework.request.bilibili")
    public void refusedOrMalformedPlayUrlShowsAnError() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        ViewGroup player = ((RecyclerView) main.findViewById(R.id.video_list)).getChildAt(0)
                .findViewById(R.id.player_container);
        // A JSON error code and a body that is not JSON both give the same toast.
        for (String reply : new String[]{"{\"code\":\"-404\",\"msg\":\"none\"}", "<html>"}) {
            PlayUrlReply.reply = reply;
            player.performClick();
            assertEquals("数据异常、请联系客服", toast());
            // After the looper has run, the container still has a single child, so no player was
            // added.
            assertEquals(1, player.getChildCount());
        }
    }
}
