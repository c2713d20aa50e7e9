// Stand-in for Baidu's search SDK SuggestionSearchOption: the typed text and the city it favours.
package com.baidu.mapapi.search.sug;

public final class SuggestionSearchOption {

    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
