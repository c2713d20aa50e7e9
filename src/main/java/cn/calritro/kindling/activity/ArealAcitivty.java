/*
 * Lists areas in a pinned-section list. onCreate sets the layout and header title, then builds the
 * view and wires the base back button. Finally it hands the list to AreaListPresenter and asks it
 * to load the areas.
 */
package cn.calritro.kindling.activity;

import android.os.Bundle;

import cn.calritro.aframework.view.listview.PinnedSectionListView;
import cn.calritro.kindling.R;
import cn.calritro.kindling.presenter.AreaListPresenter;

public class ArealAcitivty extends BaseActivity {
    private PinnedSectionListView listView;
    private AreaListPresenter areaPresenter;

    @Override
    protected final void initView() {
        listView = (PinnedSectionListView) this.findViewById(R.id.listview);
        // The list is set up before the base initView hook runs.
        listView.setup();
        super.initView();
    }

    @Override
    protected final void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        areaPresenter = new AreaListPresenter(this);
        setTitle(R.string.arealisting);
        initView();
        // Calls BaseActivity's initListener directly, which wires the back button; the override
        // above adds nothing to it.
        super.initListener();
        // The list is handed to the presenter only after initView has found it, and before
        // loadAreas runs.
        areaPresenter.setListView(listView);
        areaPresenter.loadAreas();
    }

}
