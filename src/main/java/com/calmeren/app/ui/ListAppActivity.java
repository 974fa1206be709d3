/*
 * Shows a list of other apps from a stored AdsResponse and opens an item's URL when it is tapped.
 * onCreate sets the layout, initViews builds the adapter and RecyclerView, and loadMoreApps then
 * fills the adapter.
 */
package com.calmeren.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MoreAppAdapter;

import app.base.AppActivityBase;

import app.resources.IdRes;
import app.resources.LayoutRes;

import util.AppNavigator;
import app.util.ConfigLoader;

import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.data.mode.MoreAppModel;

public class ListAppActivity extends AppActivityBase {
    private MoreAppAdapter adapter;
    private RecyclerView recyclerView;

    private void openAppUrl(MoreAppModel moreAppModel, int position) {
        AppNavigator.openUrl(this, moreAppModel.url);
    }

    public void loadMoreApps() {
        // The config is looked up by the AdsResponse class name; when the result is null, the
        // adapter gets no data and the list stays as built.
        AdsResponse adsResponse = ConfigLoader.getObject(this, AdsResponse.class.getName(), AdsResponse.class);
        if (adsResponse != null) {
            this.adapter.setData(adsResponse.moreAppModels);
        }
    }

    public void initViews() {
        adapter = new MoreAppAdapter(this);
        adapter.setOnItemClickListener((moreAppModel, position) -> openAppUrl(moreAppModel, position));
        recyclerView = findViewById(IdRes.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(IdRes.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListAppActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.activity_list_app);
        initViews();
        // Must follow initViews, which creates the adapter that loadMoreApps fills.
        loadMoreApps();
    }
}
