/*
 * Editor for a Records entry stored through DBUtil. initData loads the record whose id came in the
 * intent, and the save button either updates that record or inserts a new one. For a new entry,
 * the intent's type (0 to 3) picks a category name that is kept in the title field and written as
 * the record's title. The text the user types into the title box is stored as desc, and the body
 * is stored as content.
 */
package com.evdatix.yydevice.main.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.db.entity.Records;
import com.evdatix.yydevice.comm.utils.DBUtil;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.ActivityInsertOrUpdateBinding;

import java.util.Date;

public class InsertOrUpdateActivity extends BaseActivity {

    private ActivityInsertOrUpdateBinding binding;
    private Records records;
    private int type = 0;
    private String title = "";

    @Override
    protected void getBinding() {
        binding = (ActivityInsertOrUpdateBinding) dataBinding;
    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(v -> supportFinishAfterTransition());

        binding.btnSave.setOnClickListener(v -> {
            String title = binding.title.getText().toString();
            if (StringUtils.isEmpty(title)) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            String content = binding.cotent.getText().toString();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            // records is non-null only when initData found an entry for the intent id; in that
            // case only desc and content change, and the stored title and type stay as they were.
            if (records != null) {
                records.setDesc(title);
                records.setContent(content);
                DBUtil.update(records);
                supportFinishAfterTransition();
            } else {
                // This local hides the records field, and the title local above holds the typed
                // text, so the category name must be read through
                // InsertOrUpdateActivity.this.title.
                Records records = new Records();
                records.setTitle(InsertOrUpdateActivity.this.title);
                records.setType(InsertOrUpdateActivity.this.type);
                records.setDesc(title);
                records.setContent(content);
                records.setModify(new Date());
                DBUtil.insert(records);
                supportFinishAfterTransition();
            }
        });
    }

    @Override
    protected void initData() {
        // Without an id extra the lookup uses 0; a null result from DBUtil.findId puts the screen
        // into insert mode.
        long id = getIntent().getLongExtra("id", 0L);
        records = DBUtil.findId(id);
        if (records != null) {
            binding.title.setText(records.getDesc());
            binding.cotent.setText(records.getContent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            // A type outside 0 to 3 leaves the category name empty, so the box shows only the
            // fixed prefix and the new record gets an empty title.
            switch (type) {
                case 0:
                    title = "显示器";
                    break;
                case 1:
                    title = "鼠标";
                    break;
                case 2:
                    title = "键盘";
                    break;
                case 3:
                    title = "显卡";
                    break;
            }
            binding.title.setText("我的" + title);
        }


    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insert_or_update;
    }

    @Override
    protected void initView() {

    }
}
