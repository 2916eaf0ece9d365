// Stands in for com.google.android.gms.maps.model.BitmapDescriptor of Google Maps (play-services-maps, which
// needs Google Play services at run time, absent on this host): it holds the marker hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
