/*
 * Exercises the device records feature through the main screen's home and records lists and the
 * editor activity. Each test points DBUtil at the app's DAO session. save taps a view, builds the
 * editor from the intent it started, saves, then pauses and resumes the main activity so both
 * lists reload. texts lays a list out at a fixed size to read its rows, and confirm answers the
 * latest dialog's positive button. The tests cover two saves, one edit, two deletions and a
 * refused save.
 */
package com.evdatix.yydevice;

import static com.evdatix.yydevice.FeedbackTest.idle;
import static com.evdatix.yydevice.FeedbackTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatix.yydevice.comm.utils.DBUtil;
import com.evdatix.yydevice.main.activity.InsertOrUpdateActivity;
import com.evdatix.yydevice.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Device records added, edited and deleted through the home and records tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * The main activity; pausing and resuming it makes its lists reload from the database.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Sets the static session DBUtil queries through, so its reads and writes reach the app
        // database.
        DBUtil.daoSession = App.getDaoSession();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    /** Taps view in the main screen and fills the editor it opens; title null keeps the given one. */
    private InsertOrUpdateActivity save(View view, String title, String content) {
        view.performClick();
        // The intent the tapped view started tells the editor what to open, such as a type for an
        // add button or the record for a row.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        InsertOrUpdateActivity edit = Robolectric.buildActivity(InsertOrUpdateActivity.class, intent).setup().get();
        // A null title keeps the default the editor fills in for the type, for example 我的显示器 for
        // the monitor button.
        if (title != null) {
            ((EditText) edit.findViewById(R.id.title)).setText(title);
        }
        ((EditText) edit.findViewById(R.id.cotent)).setText(content);
        edit.findViewById(R.id.btn_save).performClick();
        // Pause and resume make the main activity reload both lists from the database.
        main.pause().resume();
        idle();
        return edit;
    }

    private List<String> texts(int listId, int textId) {
        RecyclerView list = main.get().findViewById(listId);
        // The list has no window size here, so it is measured and laid out at 480 by 1600 to
        // create its child rows; only rows that fit are read, which covers the two rows these
        // tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private void confirm(View view, boolean longPress) {
        if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        // Both deletions ask first; the positive button confirms, and idle lets the list refresh.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addEditAndDeleteRecords() throws Exception {
        InsertOrUpdateActivity first = save(main.get().findViewById(R.id.type_monitor), null, "27寸 4K");
        // A successful save finishes the editor.
        assertTrue(first.isFinishing());
        assertEquals("保存成功", toast());
        // Spacing the saves keeps the keyboard record strictly newer, which the newest-first order
        // asserted next relies on.
        Thread.sleep(5);
        save(main.get().findViewById(R.id.type_keyboard), null, "机械键盘");

        // The home list shows record titles; the records list shows type names.
        assertEquals(List.of("我的键盘", "我的显示器"), texts(R.id.home_list, R.id.title));
        assertEquals(List.of("键盘", "显示器"), texts(R.id.record_list, R.id.title));
        // findAll takes a type: 0 gives the monitor, 2 the keyboard, 1 the mouse (none saved) and
        // -1 every type.
        assertEquals("我的显示器", DBUtil.findAll(0).get(0).getDesc());
        assertEquals(1, DBUtil.findAll(2).size());
        assertTrue(DBUtil.findAll(1).isEmpty());

        RecyclerView records = main.get().findViewById(R.id.record_list);
        // Row 1 of the records list is the monitor. Tapping it reopens the editor on that record,
        // and saving updates it rather than adding one, as findAll(-1) still counts two.
        save(records.getChildAt(1), "办公显示器", "27寸 2K");
        assertEquals(List.of("我的键盘", "办公显示器"), texts(R.id.home_list, R.id.title));
        assertEquals(List.of("机械键盘", "27寸 2K"), texts(R.id.home_list, R.id.content));
        assertEquals(2, DBUtil.findAll(-1).size());

        // Long-pressing row 0, the keyboard, deletes it once confirmed.
        confirm(records.getChildAt(0), true);
        assertEquals(List.of("显示器"), texts(R.id.record_list, R.id.title));
        TextView empty = main.get().findViewById(R.id.tv_empty);
        assertEquals(View.GONE, empty.getVisibility());

        // The delete button removes what is left, here the single monitor record, and the empty
        // view then shows.
        confirm(main.get().findViewById(R.id.btn_del), false);
        assertTrue(texts(R.id.record_list, R.id.title).isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The home list only reloads on resume.
        main.pause().resume();
        assertTrue(texts(R.id.home_list, R.id.title).isEmpty());
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        // Type 1 opens the editor with that type's default title already filled in.
        Intent intent = new Intent().putExtra("type", 1);
        InsertOrUpdateActivity edit = Robolectric.buildActivity(InsertOrUpdateActivity.class, intent).setup().get();
        EditText title = edit.findViewById(R.id.title);
        assertEquals("我的鼠标", title.getText().toString());
        title.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入标题", toast());
        title.setText("罗技");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入内容", toast());
        // Neither refused save finished the editor or stored anything.
        assertFalse(edit.isFinishing());
        assertTrue(DBUtil.findAll(-1).isEmpty());
    }
}
