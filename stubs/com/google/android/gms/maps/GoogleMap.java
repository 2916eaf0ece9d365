// Stands in for com.google.android.gms.maps.GoogleMap of Google Maps (play-services-maps, which needs
// Google Play services at run time, absent on this host). It draws no map: it shows the markers it is
// given, each as a plain child view of the map view titled by its content description; tapping a
// marker's view calls the info-window listener, tapping the map view calls the map click listener with
// the camera target.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final FrameLayout mapView;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private LatLng cameraTarget = new LatLng(0.0, 0.0);

    GoogleMap(FrameLayout mapView) {
        this.mapView = mapView;
        mapView.setOnClickListener(view -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(cameraTarget);
            }
        });
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public Marker addMarker(MarkerOptions options) {
        // One plain view per marker, with no position, so the options' position, zIndex and icon
        // are never drawn.
        View markerView = new View(mapView.getContext());
        markerView.setContentDescription(options.getTitle());
        Marker marker = new Marker(options);
        markerView.setOnClickListener(view -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        mapView.addView(markerView);
        return marker;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /**
     * Applies nothing and always returns true, where Google Maps returns false when the style
     * cannot be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public void setContentDescription(String description) {
        mapView.setContentDescription(description);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }
}
