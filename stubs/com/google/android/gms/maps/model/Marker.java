// Stands in for com.google.android.gms.maps.model.Marker of Google Maps (play-services-maps, which needs
// Google Play services at run time, absent on this host): a marker of the GoogleMap stand-in, which shows
// it as a plain view and listens to it for taps.
package com.google.android.gms.maps.model;

public final class Marker {
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.icon = options.getIcon();
    }

    /**
     * Only stores the icon, so nothing on screen changes, unlike Google Maps.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
