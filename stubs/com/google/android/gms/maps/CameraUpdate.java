// Stands in for com.google.android.gms.maps.CameraUpdate of Google Maps (play-services-maps, which needs
// Google Play services at run time, absent on this host): it holds the camera target.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
