// Stands in for ExoPlayer's package-private com.google.android.exoplayer2.MediaSourceInfoHolder,
// which d5.z1 (a PlaylistTimeline copy) takes its children from. Same members as the library's.
package com.google.android.exoplayer2;

public interface MediaSourceInfoHolder {

    Object getUid();

    Timeline getTimeline();
}
