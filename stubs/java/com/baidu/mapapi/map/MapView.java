// Stand-in for Baidu's map SDK MapView (a renderer). A FrameLayout that can be inflated from XML;
// its children are, in order, the map surface, the logo, the zoom buttons and the scale bar (an
// InfoWindow's view is added after them). The surface draws its BaiduMap in Web Mercator: the named
// places of the place list (see com.baidu.mapapi.search.core.PlaceList) as the base map, the
// markers, and "my location". A drag pans the map; a tap reports onMapPoiClick when it lands on a
// named place, otherwise onMapClick with the point tapped.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Shows a BaiduMap inside a FrameLayout whose surface projects each point with Web Mercator, at
 * 256 × 2^zoom pixels for the world, around the map's centre, through toScreen and fromScreen.
 * BaiduMap calls refresh and showInfoWindow whenever its state changes. refresh updates the scale
 * bar even while paused, but it redraws only when not paused. onLayout places the info window's
 * view at its point. A tap within 20dp of named places reports the nearest one.
 */
public final class MapView extends FrameLayout {

    private static final double TILE_SIZE = 256;
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;
    private static final double MAX_LATITUDE = 85.05112878;

    private final BaiduMap map;
    private final float density;
    private final Surface surface;
    private final LinearLayout zoomControls;
    private final TextView scaleBar;
    private List<PoiInfo> basePlaces;
    private View infoView;
    private boolean paused;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("call SDKInitializer.initialize(context) before making a MapView");
        }
        map = new BaiduMap(this);
        density = getResources().getDisplayMetrics().density;

        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView logo = new TextView(context);
        logo.setText("百度地图");
        logo.setTextSize(10);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT));

        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        Button zoomIn = new Button(context);
        zoomIn.setText("+");
        zoomIn.setOnClickListener(v -> map.zoomBy(1));
        Button zoomOut = new Button(context);
        zoomOut.setText("-");
        zoomOut.setOnClickListener(v -> map.zoomBy(-1));
        zoomControls.addView(zoomIn);
        zoomControls.addView(zoomOut);
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));

        scaleBar = new TextView(context);
        scaleBar.setTextSize(10);
        LayoutParams scaleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT);
        scaleParams.bottomMargin = Math.round(20 * density);
        addView(scaleBar, scaleParams);
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showScaleControl(boolean show) {
        scaleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Stops redrawing until onResume. */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        refresh();
    }

    /** The map draws nothing and takes no taps after this. */
    public void onDestroy() {
        destroyed = true;
        surface.invalidate();
    }

    void showInfoWindow(InfoWindow window) {
        if (infoView != null) {
            removeView(infoView);
            infoView = null;
        }
        if (window != null) {
            ViewParent parent = window.view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(window.view);
            }
            addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            infoView = window.view;
        }
    }

    void refresh() {
        scaleBar.setText(scaleText());
        if (paused) {
            return;
        }
        surface.invalidate();
        if (infoView != null) {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (infoView != null && window != null) {
            PointF point = toScreen(window.position);
            int width = infoView.getMeasuredWidth();
            int height = infoView.getMeasuredHeight();
            int x = Math.round(point.x - width / 2f);
            int y = Math.round(point.y + window.yOffset - height);
            infoView.layout(x, y, x + width, y + height);
        }
    }

    private List<PoiInfo> basePlaces() {
        if (basePlaces == null) {
            basePlaces = PlaceList.all();
        }
        return basePlaces;
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, map.zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng point) {
        double world = worldSize();
        return new PointF(
                (float) (getWidth() / 2.0 + (mercatorX(point.longitude) - mercatorX(map.target.longitude)) * world),
                (float) (getHeight() / 2.0 + (mercatorY(point.latitude) - mercatorY(map.target.latitude)) * world));
    }

    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double mx = mercatorX(map.target.longitude) + (x - getWidth() / 2.0) / world;
        double my = mercatorY(map.target.latitude) + (y - getHeight() / 2.0) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, mx * 360 - 180);
    }

    private double metersPerPixel() {
        return EARTH_CIRCUMFERENCE_METERS * Math.cos(Math.toRadians(map.target.latitude)) / worldSize();
    }

    // The largest 1, 2 or 5 times a power of ten that fits in about 80dp of the map.
    private String scaleText() {
        double meters = metersPerPixel() * 80 * density;
        double power = Math.pow(10, Math.floor(Math.log10(meters)));
        double digit = meters / power;
        long length = Math.round((digit >= 5 ? 5 : digit >= 2 ? 2 : 1) * power);
        if (length >= 1000) {
            return length % 1000 == 0 ? (length / 1000) + "公里" : (length / 1000.0) + "公里";
        }
        return Math.max(1, length) + "米";
    }

    private final class Surface extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        Surface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (destroyed) {
                return;
            }
            // In this stub the surface paints a flat colour, then dots and names from the place
            // list, where Baidu's MapView draws map tiles.
            canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_NORMAL ? 0xFFF3F1EC : 0xFFDDDDDD);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
            for (PoiInfo place : basePlaces()) {
                PointF p = toScreen(place.location);
                if (p.x < -getWidth() || p.x > 2 * getWidth() || p.y < -getHeight() || p.y > 2 * getHeight()) {
                    continue;
                }
                paint.setColor(0xFF888888);
                canvas.drawCircle(p.x, p.y, 3 * density, paint);
                paint.setColor(0xFF555555);
                canvas.drawText(place.name, p.x + 5 * density, p.y + 4 * density, paint);
            }

            for (Overlay overlay : map.overlays) {
                if (!(overlay instanceof Marker)) {
                    continue;
                }
                Marker marker = (Marker) overlay;
                PointF p = toScreen(marker.position);
                Bitmap icon = marker.icon != null ? marker.icon.bitmap(getResources()) : null;
                if (icon != null) {
                    canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), paint);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y - 8 * density, 8 * density, paint);
                }
            }

            MyLocationData me = map.myLocationData;
            if (map.myLocationEnabled && me != null) {
                PointF p = toScreen(new LatLng(me.latitude, me.longitude));
                paint.setColor(0x332A7FFF);
                canvas.drawCircle(p.x, p.y, (float) (me.accuracy / metersPerPixel()), paint);
                paint.setColor(0xFF2A7FFF);
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (destroyed) {
                return false;
            }
            // Only one-finger drags and taps are handled here, so there is no pinch zoom, unlike
            // Baidu's MapView.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                        dragging = true;
                    }
                    if (dragging) {
                        map.panTo(fromScreen(getWidth() / 2f - (event.getX() - lastX), getHeight() / 2f - (event.getY() - lastY)));
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        performClick();
                        tap(event.getX(), event.getY());
                    }
                    return true;
                default:
                    return true;
            }
        }

        private void tap(float x, float y) {
            BaiduMap.OnMapClickListener listener = map.clickListener;
            if (listener == null) {
                return;
            }
            PoiInfo hit = null;
            double hitDistance = 20 * density;
            for (PoiInfo place : basePlaces()) {
                PointF p = toScreen(place.location);
                double d = Math.hypot(p.x - x, p.y - y);
                if (d <= hitDistance) {
                    hit = place;
                    hitDistance = d;
                }
            }
            if (hit != null) {
                listener.onMapPoiClick(new MapPoi(hit.name, hit.location));
            } else {
                listener.onMapClick(fromScreen(x, y));
            }
        }
    }
}
