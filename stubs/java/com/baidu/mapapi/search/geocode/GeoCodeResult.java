// Stand-in for Baidu's search SDK GeoCodeResult: the answer to an address-to-point question, which
// this stand-in never asks, so none is ever made.
package com.baidu.mapapi.search.geocode;

public final class GeoCodeResult {

    private GeoCodeResult() {
    }
}
