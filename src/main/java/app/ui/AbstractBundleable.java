/*
 * Empty abstract base for classes implementing ExoPlayer's Bundleable.
 */
package app.ui;

import com.google.android.exoplayer2.Bundleable;

public abstract class AbstractBundleable implements Bundleable {}
