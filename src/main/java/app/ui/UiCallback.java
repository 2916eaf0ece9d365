/*
 * Implements three callback interfaces whose behaviour depends on what target holds. As a frame
 * listener it sets a VideoFrameReleaseHelper's refresh duration and vsync offset from a Display,
 * and as a listener-set event it hands MediaMetadata to a Player.Listener. As an Observer it uses
 * type either to filter discovery locations for a MapFragment (type 2) or to fill a
 * TimescaleDetailsFragment's views from a GeochronologicalUnit. Each role casts target, so an
 * instance works only in the role its target fits.
 */
package app.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import at.blogc.android.views.ExpandableTextView;

import app.quiz.DeviceLocale;
import formatting.DateFormatter;
import com.bumptech.glide.Glide;
import app.animal.DiscoveryLocationWithAnimals;
import com.bumptech.glide.RequestBuilder;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.map.MapFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;
import eu.zalvario.dinosaurs.ui.view.FactRowView;
import widgets.TextViewBinder;
import checks.Preconditions;
import helpers.ExpandHelper;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;
import video.VideoFrameReleaseHelper;
import texts.LevelNames;
import ixlerix.GeochronologicalUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class UiCallback implements ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.FrameListener, Observer {
    /**
     * Selects the onChanged branch: 2 filters map locations, and any other value fills the
     * timescale details screen.
     */
    public final int type;
    /**
     * Cast to a different type in each role, so it must match the role the instance is used in.
     */
    public final Object target;

    public UiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void updateRefreshRate(Display display) {
        // Valid only when target is a VideoFrameReleaseHelper; the cast throws otherwise.
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        Objects.requireNonNull(videoFrameReleaseHelper);
        long vsyncOffsetNs;
        if (display != null) {
            // Frame period in nanoseconds from the display rate, truncated to a long; e.g. 60 Hz
            // gives (long) (1e9 / 60) = 16666666 ns.
            videoFrameReleaseHelper.refreshDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            // The offset is 80% of the frame period and is computed after it because it reads it;
            // e.g. 16666666 * 80 / 100 = 13333332 ns.
            vsyncOffsetNs = (videoFrameReleaseHelper.refreshDurationNs * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same sentinel, -9223372036854775807
            // (Long.MIN_VALUE + 1), instead of a computed value.
            vsyncOffsetNs = -9223372036854775807L;
            videoFrameReleaseHelper.refreshDurationNs = -9223372036854775807L;
        }
        videoFrameReleaseHelper.vsyncOffsetNs = vsyncOffsetNs;
    }

    /**
     * Here target must be a MediaMetadata and listener a Player.Listener, which is told of the
     * metadata at once.
     */
    @Override
    public final void invoke(Object listener) {
        MediaMetadata mediaMetadata = (MediaMetadata) target;
        Player.Listener playerListener = (Player.Listener) listener;
        playerListener.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
                case 2:
                    MapFragment mapFragment;
                    List<DiscoveryLocationWithAnimals> discoveryLocationWithAnimals;
                    mapFragment = (MapFragment) target;
                    // Unchecked cast: the observed value must be a list of
                    // DiscoveryLocationWithAnimals.
                    discoveryLocationWithAnimals = (List<DiscoveryLocationWithAnimals>) value;
                    Preconditions.checkNotNullParameter(mapFragment, "this$0");

                    // Throws when the observed list is null, before any filtering.
                    Preconditions.checkNotNullExpressionValue(discoveryLocationWithAnimals, "discoveryLocationWithAnimals");
                    ArrayList<DiscoveryLocationWithAnimals> locationsWithAnimals = new ArrayList<>();
                    for (DiscoveryLocationWithAnimals location : discoveryLocationWithAnimals) {
                        // Locations with an empty animal list are dropped; e.g. three locations of
                        // which one has no animals leave two.
                        if (!location.animals.isEmpty()) {
                            locationsWithAnimals.add(location);
                        }
                    }
                    // The filtered list replaces the fragment's locations before addMarkers is
                    // called.
                    mapFragment.locations = locationsWithAnimals;

                    mapFragment.addMarkers();
                    return;

                default:
                    TimescaleDetailsFragment timescaleDetailsFragment;
                    GeochronologicalUnit geologicalAge;
                    timescaleDetailsFragment = (TimescaleDetailsFragment) target;
                    geologicalAge = (GeochronologicalUnit) value;
                    int zero = TimescaleDetailsFragment.ZERO;
                    Preconditions.checkNotNullParameter(timescaleDetailsFragment, "this$0");
                    // A null value leaves the screen unchanged.
                    if (geologicalAge != null) {
                        timescaleDetailsFragment.setItem(geologicalAge);
                        TimescaleDetailsBinding timescaleDetailsBinding = timescaleDetailsFragment.binding;
                        // The binding is re-read and checked before every use; checkNotNull throws
                        // if the fragment's binding is null at that point.
                        Preconditions.checkNotNull(timescaleDetailsBinding);
                        // comment must hold a colour that parses once a leading '#' is added, e.g.
                        // 'A1B2C3' becomes '#A1B2C3'; Color.parseColor throws
                        // IllegalArgumentException otherwise.
                        timescaleDetailsBinding.headerBackground.setBackgroundColor(Color.parseColor("#" + geologicalAge.comment));
                        TimescaleDetailsBinding timescaleDetailsBinding2 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding2);
                        timescaleDetailsBinding2.itemName.setText(geologicalAge.name);
                        TimescaleDetailsBinding timescaleDetailsBinding3 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding3);
                        AppCompatTextView appCompatTextView = timescaleDetailsBinding3.itemSubtitle;
                        Preconditions.checkNotNullExpressionValue(appCompatTextView, "binding.itemSubtitle");
                        // getLevelName's result is passed to getString, so it serves as a string
                        // resource id; the same lookup is reused for the animals title below.
                        TextViewBinder.bindText(appCompatTextView, timescaleDetailsFragment.getString(LevelNames.getLevelName(geologicalAge.level)));
                        TimescaleDetailsBinding timescaleDetailsBinding4 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding4);
                        AppCompatTextView appCompatTextView2 = timescaleDetailsBinding4.factsSection.shortDescription;
                        Preconditions.checkNotNullExpressionValue(appCompatTextView2, "binding.cardDetailsFactsTimescale.shortDescription");
                        TextViewBinder.bindText(appCompatTextView2, geologicalAge.abbreviation);
                        // The same clock drawable shows while the image loads and when loading
                        // fails; centerCrop fills the image view.
                        RequestBuilder crossFade = Glide.with(timescaleDetailsFragment).load(geologicalAge.label).centerCrop().placeholder(R.drawable.ic_timeline_clock_outline).error(R.drawable.ic_timeline_clock_outline);
                        TimescaleDetailsBinding timescaleDetailsBinding5 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding5);
                        crossFade.into(timescaleDetailsBinding5.itemImage);
                        TimescaleDetailsBinding timescaleDetailsBinding6 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding6);
                        // deviceLocale must already hold a value, since getValue() is cast and
                        // getLocale() is called on it directly.
                        timescaleDetailsBinding6.factsSection.startAgeFact.setFactTextOrHide(DateFormatter.format(geologicalAge.startAge, ((DeviceLocale) timescaleDetailsFragment.deviceLocale.getValue()).getLocale()));
                        // A unit without an end age shows the localized 'today' string instead of
                        // a formatted age.
                        if (geologicalAge.endAge == null) {
                            TimescaleDetailsBinding timescaleDetailsBinding7 = timescaleDetailsFragment.binding;
                            Preconditions.checkNotNull(timescaleDetailsBinding7);
                            timescaleDetailsBinding7.factsSection.endAgeFact.setFactText(timescaleDetailsFragment.getString(R.string.today));
                        } else {
                            TimescaleDetailsBinding timescaleDetailsBinding7 = timescaleDetailsFragment.binding;
                            Preconditions.checkNotNull(timescaleDetailsBinding7);
                            timescaleDetailsBinding7.factsSection.endAgeFact.setFactText(DateFormatter.format(geologicalAge.endAge, ((DeviceLocale) timescaleDetailsFragment.deviceLocale.getValue()).getLocale()));
                        }
                        TimescaleDetailsBinding timescaleDetailsBinding8 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding8);
                        FactRowView factRowView = timescaleDetailsBinding8.factsSection.nameFact;
                        // The template is filled with reference and status, in that order.
                        String string = timescaleDetailsFragment.getString(R.string.name_meaning_template, geologicalAge.reference, geologicalAge.status);
                        Preconditions.checkNotNullExpressionValue(string, "getString(\n             …ion\n                    )");
                        // Drops a trailing ', ' left by the template, e.g. 'A, B, ' becomes 'A,
                        // B'; the pattern is anchored at the end, so inner commas stay.
                        Pattern compile = Pattern.compile(", $");
                        Preconditions.checkNotNullExpressionValue(compile, "compile(pattern)");
                        String replaceAll = compile.matcher(string).replaceAll("");
                        Preconditions.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                        // The flag passed is true exactly when reference is null.
                        factRowView.setFactTextWithFlag(replaceAll, geologicalAge.reference == null);
                        TimescaleDetailsBinding timescaleDetailsBinding9 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding9);
                        timescaleDetailsBinding9.factsSection.sourceFact.setFactTextOrHide(geologicalAge.url);
                        TimescaleDetailsBinding timescaleDetailsBinding10 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding10);
                        androidx.appcompat.widget.n_2.g((CardView) timescaleDetailsBinding10.descriptionSection.cardView, geologicalAge.source);
                        TimescaleDetailsBinding timescaleDetailsBinding11 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding11);
                        ((ExpandableTextView) timescaleDetailsBinding11.descriptionSection.description).setText(geologicalAge.source);
                        TimescaleDetailsBinding timescaleDetailsBinding12 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding12);
                        AppCompatButton appCompatButton = (AppCompatButton) timescaleDetailsBinding12.descriptionSection.expandButton;
                        Preconditions.checkNotNullExpressionValue(appCompatButton, "binding.cardDetailsDescr…n.descriptionExpandButton");
                        TimescaleDetailsBinding timescaleDetailsBinding13 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding13);
                        ExpandableTextView expandableTextView = (ExpandableTextView) timescaleDetailsBinding13.descriptionSection.description;
                        Preconditions.checkNotNullExpressionValue(expandableTextView, "binding.cardDetailsDescription.description");
                        // The expand button is bound to the description view after that view's
                        // text has been set from source.
                        ExpandHelper.bindExpandButton(appCompatButton, expandableTextView);
                        TimescaleDetailsBinding timescaleDetailsBinding14 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding14);
                        // Animals title built from the unit's name and its level name.
                        timescaleDetailsBinding14.animalsSection.title.setText(timescaleDetailsFragment.getString(R.string.timescale_list_of_animals_title, geologicalAge.name, timescaleDetailsFragment.getString(LevelNames.getLevelName(geologicalAge.level))));
                        TimescaleDetailsBinding timescaleDetailsBinding15 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding15);
                        androidx.appcompat.widget.n_2.g(timescaleDetailsBinding15.referencesSection.referencesCard, geologicalAge.note);
                        TimescaleDetailsBinding timescaleDetailsBinding16 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding16);
                        AppCompatButton appCompatButton2 = timescaleDetailsBinding16.referencesSection.wikipediaButton;
                        Preconditions.checkNotNullExpressionValue(appCompatButton2, "binding.cardDetailsRefer…Timescale.wikipediaButton");
                        // Each link button takes requireContext(), which throws if the fragment is
                        // not attached; the wikipedia button uses note and the britannica button
                        // uses provenance.
                        ExpandHelper.bindLinkButton(appCompatButton2, timescaleDetailsFragment.requireContext(), 1, geologicalAge.note);
                        TimescaleDetailsBinding timescaleDetailsBinding17 = timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding17);
                        AppCompatButton appCompatButton3 = timescaleDetailsBinding17.referencesSection.britannicaButton;
                        Preconditions.checkNotNullExpressionValue(appCompatButton3, "binding.cardDetailsRefer…clopaediaBritannicaButton");
                        ExpandHelper.bindLinkButton(appCompatButton3, timescaleDetailsFragment.requireContext(), 4, geologicalAge.provenance);
                    }
            }
    }
}
