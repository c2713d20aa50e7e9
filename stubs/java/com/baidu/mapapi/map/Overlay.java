// Stand-in for Baidu's map SDK Overlay: something drawn over the map, made by BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class Overlay {

    Overlay() {
    }
}
