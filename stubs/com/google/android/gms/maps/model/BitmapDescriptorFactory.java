// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory of Google Maps (play-services-maps,
// which needs Google Play services at run time, absent on this host).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
