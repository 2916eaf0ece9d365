// Stands in for com.google.android.gms.maps.model.Marker of Google Maps (play-services-maps, which needs
// Google Play services at run time, absent on this host): a marker of the GoogleMap stand-in, shown as a
// plain view that the map listens to for taps.
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {
    private final View view;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options, View view) {
        this.icon = options.getIcon();
        this.view = view;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The plain view standing for this marker on the map view (the stand-in's own accessor). */
    public View getView() {
        return view;
    }
}
