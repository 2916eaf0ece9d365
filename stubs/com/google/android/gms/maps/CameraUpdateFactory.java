// Stands in for com.google.android.gms.maps.CameraUpdateFactory of Google Maps (play-services-maps, which
// needs Google Play services at run time, absent on this host).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
