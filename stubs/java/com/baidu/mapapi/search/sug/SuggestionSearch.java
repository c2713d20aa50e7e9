// Stand-in for Baidu's place suggestion service (SuggestionSearch): offers names from the small place
// list of stubs/places.json (see PlaceList) that contain the typed text, places of the given city
// first and names starting with the text before the rest; the answer reaches the listener later on
// the main Looper.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionSearch {

    private static final int MAX_SUGGESTIONS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        for (String name : PlaceList.suggestions(option.keyword, option.city, MAX_SUGGESTIONS)) {
            infos.add(new SuggestionResult.SuggestionInfo(name));
        }
        final SuggestionResult result = new SuggestionResult(infos);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    /** Drops the listener and any answer not yet delivered. */
    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
