// Stand-in for Baidu's search SDK PoiDetailResult: the answer to a place detail question, which
// this stand-in never asks, so none is ever made.
package com.baidu.mapapi.search.poi;

public final class PoiDetailResult {

    private PoiDetailResult() {
    }
}
