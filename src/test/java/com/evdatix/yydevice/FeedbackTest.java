/*
 * Robolectric tests that drive the feedback form and its history screen. submit fills both fields,
 * clicks send and drains the main looper; toast reads the newest toast's text; row binds one
 * adapter position to read a cell. The tests check that bad input only toasts and starts nothing,
 * and that accepted entries come back newest first with the contact masked. idle and toast are
 * static because the other test classes import them.
 */
package com.evdatix.yydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatix.yydevice.main.activity.FeedbackActivity;
import com.evdatix.yydevice.main.activity.FeedbackResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback form and history through the real activities and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Idles first so a toast posted by a click is shown before it is read. It reads the standard
     * message view inside the toast's view, so a toast must have been shown before this is called.
     */
    static String toast() {
        idle();
        View v = ShadowToast.getLatestToast().getView();
        return ((TextView) v.findViewById(android.R.id.message)).getText().toString();
    }

    static void idle() {
        // Runs the tasks now due on the paused main looper. Delayed tasks stay queued;
        // SettingWebTest uses idleFor for those.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(FeedbackActivity a, String contact, String text) {
        ((EditText) a.findViewById(R.id.feedback_contact)).setText(contact);
        ((EditText) a.findViewById(R.id.feedback_comment)).setText(text);
        // Idling after the click lets posted work, such as the toast or the stored entry, finish
        // before the caller asserts.
        a.findViewById(R.id.feedback_submit).performClick();
        idle();
    }

    /** Binds row pos of the list through its adapter and reads one text view. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String row(RecyclerView list, int pos, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Makes a fresh holder of view type 0 and binds it directly, so the list never has to be
        // measured or laid out to read a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, pos);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void invalidInputShowsItsToastAndSendsNothing() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        submit(a, "", "按键失灵");
        assertEquals("联系方式不能为空", toast());
        submit(a, "13812345678", "");
        assertEquals("意见描述不能为空", toast());
        // A non-empty contact that the form still rejects, which gives the third message rather
        // than the empty one.
        submit(a, "2381234567", "按键失灵");
        assertEquals("请输入正确的联系方式", toast());
        // None of the three refused submits started the history screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        // nothing was stored: the history shows its empty view
        FeedbackResultActivity r = Robolectric.buildActivity(FeedbackResultActivity.class).setup().get();
        // Lets the history load finish before its empty and data views are checked.
        idle();
        assertEquals(View.VISIBLE, r.findViewById(R.id.no_message).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.data_message).getVisibility());
    }

    @Test
    public void sentFeedbackClearsFormAndIsListedNewestFirst() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        submit(a, "13812345678", "按键失灵");
        assertEquals("反馈成功", toast());
        assertEquals("", ((EditText) a.findViewById(R.id.feedback_contact)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.feedback_comment)).getText().toString());
        // A successful submit starts the history screen; the same intent is reused below to build
        // it.
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(FeedbackResultActivity.class.getName(), history.getComponent().getClassName());
        // A second entry with an email contact, sent after the first so it should list above it.
        submit(a, "me@example.com", "希望支持蓝牙");

        FeedbackResultActivity r = Robolectric.buildActivity(FeedbackResultActivity.class, history).setup().get();
        idle();
        assertEquals(View.VISIBLE, r.findViewById(R.id.data_message).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.no_message).getVisibility());
        RecyclerView list = r.findViewById(R.id.feedback_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("me@******om", row(list, 0, R.id.phone_txt));
        assertEquals("希望支持蓝牙", row(list, 0, R.id.opinion_txt));
        assertEquals("138******78", row(list, 1, R.id.phone_txt));
        assertEquals("按键失灵", row(list, 1, R.id.opinion_txt));
    }
}
