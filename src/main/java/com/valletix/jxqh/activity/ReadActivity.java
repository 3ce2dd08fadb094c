/*
 * Lists the saved articles: init sets up a vertical list and binds a ReadAdapter over
 * SaveUtils.getReadList(), which draws a title and content for each entry. The list is read once,
 * when the screen is created.
 */
package com.valletix.jxqh.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.R;
import com.valletix.jxqh.adapter.ReadAdapter;
import com.valletix.jxqh.base.BaseActivity;
import com.valletix.jxqh.utils.SaveUtils;

/**
 * 热门资讯列表
 */
public class ReadActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_read;
    }

    @Override
    protected void init() {
        RecyclerView rvRead = findViewById(R.id.rv_read);
        rvRead.setLayoutManager(new LinearLayoutManager(this));
        rvRead.setAdapter(new ReadAdapter(this, R.layout.item_read, SaveUtils.getReadList()));
    }
}
