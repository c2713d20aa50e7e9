// Part of the stand-in for Baidu's map search servers (not a class of Baidu's SDK): the small place
// list that PoiSearch, SuggestionSearch, GeoCoder and the MapView's base map answer from. It is read
// from the classpath resource "places.json" if there is one, else from the file named by the system
// property kindling.places (default "stubs/places.json"): a JSON array of
// {name, address, city, lat, lng}. The list is read afresh for every question.
package com.baidu.mapapi.search.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceList {

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private PlaceList() {
    }

    private static final class Place {
        final String name;
        final String address;
        final String city;
        final LatLng location;

        Place(String name, String address, String city, LatLng location) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.location = location;
        }

        PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.location = location;
            return info;
        }
    }

    /** Every place, in file order. */
    public static List<PoiInfo> all() {
        List<PoiInfo> result = new ArrayList<>();
        for (Place place : load()) {
            result.add(place.toPoiInfo());
        }
        return result;
    }

    /**
     * Places of the city (all cities when city is empty) whose name or address contains the
     * keyword, ignoring case. No keyword finds nothing.
     */
    public static List<PoiInfo> search(String keyword, String city) {
        List<PoiInfo> result = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return result;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (Place place : load()) {
            if (inCity(place, city) && (place.name.toLowerCase(Locale.ROOT).contains(key)
                    || place.address.toLowerCase(Locale.ROOT).contains(key))) {
                result.add(place.toPoiInfo());
            }
        }
        return result;
    }

    /**
     * Names that contain the keyword, ignoring case: places in the city before the others, and
     * within each, names that start with the keyword first. At most max names.
     */
    public static List<String> suggestions(String keyword, String city, int max) {
        List<String> result = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return result;
        }
        final String key = keyword.trim().toLowerCase(Locale.ROOT);
        final String wantedCity = city;
        List<Place> matches = new ArrayList<>();
        for (Place place : load()) {
            if (place.name.toLowerCase(Locale.ROOT).contains(key)) {
                matches.add(place);
            }
        }
        matches.sort(Comparator.comparingInt((Place p) -> inCity(p, wantedCity) ? 0 : 1)
                .thenComparingInt(p -> p.name.toLowerCase(Locale.ROOT).startsWith(key) ? 0 : 1));
        for (Place place : matches) {
            if (result.size() >= max) {
                break;
            }
            if (!result.contains(place.name)) {
                result.add(place.name);
            }
        }
        return result;
    }

    /** Every place, nearest to the point first. */
    public static List<PoiInfo> byDistance(final LatLng point) {
        List<PoiInfo> result = all();
        result.sort(Comparator.comparingDouble((PoiInfo p) -> distance(point, p.location)));
        return result;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // "青岛" and "青岛市" name the same city; an empty city matches every place.
    private static boolean inCity(Place place, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        return cityKey(city).equals(cityKey(place.city));
    }

    private static String cityKey(String city) {
        String key = city.trim();
        return key.endsWith("市") ? key.substring(0, key.length() - 1) : key;
    }

    private static List<Place> load() {
        JSONArray array = JSON.parseArray(read());
        List<Place> places = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = array.getJSONObject(i);
            places.add(new Place(o.getString("name"), o.getString("address"), o.getString("city"),
                    new LatLng(o.getDoubleValue("lat"), o.getDoubleValue("lng"))));
        }
        return places;
    }

    private static String read() {
        String path = System.getProperty("kindling.places", "stubs/places.json");
        try {
            InputStream in = PlaceList.class.getClassLoader().getResourceAsStream("places.json");
            if (in == null) {
                in = new FileInputStream(path);
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("place list not found: classpath places.json or " + path, e);
        }
    }
}
