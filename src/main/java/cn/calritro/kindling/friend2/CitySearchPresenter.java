/*
 * Builds a searchable list of cities from AppConfig.cities and runs keyword searches as background
 * tasks that report matches to the activity. The activity must implement CityListView, because the
 * constructor casts it to that type. The cities list is shared with SearchCitiesRunnable, which
 * clears and refills it on each search.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.aframework.util.PinyinConverter;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

import java.util.ArrayList;
import java.util.List;

public final class CitySearchPresenter extends BasePresenter {
    List<CityEntry> cities;
    CityListView view;
    UserRepository repository;

    public CitySearchPresenter(Activity activity) {
        super(activity);
        this.cities = new ArrayList();
        this.repository = new UserRepository(activity);
        this.view = (CityListView)activity;
    }

    /**
     * Appends one entry for each non-null city whose province id is not "000000". The list is not
     * cleared first, so a second call without clearing adds every city again.
     */
    public void loadCities() {
        for (CityBean city : AppConfig.cities) {
            if (city != null) {
                if (!city.getProvinceId().equals("000000")) {
                    String pinyinShort = PinyinConverter.toPinyin(this.activity, city.getCityName(), false);
                    String pinyinLong = PinyinConverter.toPinyin(this.activity, city.getCityName(), true);

                    CityEntry entry = new CityEntry();
                    // The long pinyin form goes into name and the short form into pinyin. Search
                    // checks both fields.
                    entry.name = pinyinLong;
                    entry.pinyin = pinyinShort;
                    entry.city = city;
                    this.cities.add(entry);
                }
            }
        }
    }

    public void searchCities(String keyword) {
        this.runInBackground(new SearchCitiesRunnable(this, keyword));
    }
}
