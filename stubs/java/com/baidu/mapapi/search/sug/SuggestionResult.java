// Stand-in for Baidu's search SDK SuggestionResult: place names offered for typed text.
package com.baidu.mapapi.search.sug;

import java.util.List;

public final class SuggestionResult {

    public static final class SuggestionInfo {

        /** The place name offered. */
        public String key;

        SuggestionInfo(String key) {
            this.key = key;
        }
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    /** Empty when no place name contains the text. */
    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
