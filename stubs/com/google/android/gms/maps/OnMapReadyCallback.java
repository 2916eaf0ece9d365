// Stands in for com.google.android.gms.maps.OnMapReadyCallback of Google Maps (play-services-maps, which needs
// Google Play services at run time, absent on this host).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
