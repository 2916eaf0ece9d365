package app.ui.handlers;

import app.timescale.SimpleUnitAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.n_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.map.details.LocationDetailsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import helpers.ExpandHelper;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import xd.Location;

import widgets.TextViewBinder;

/**
 * One observer type for two screens (the app half of what was app.ui2.CctTransportBackend): kind
 * decides how target and data are cast. A mismatched kind throws ClassCastException.
 */
public final class ChildrenObserver implements Observer
{
    // Selects which observer body runs: 1 for location details, anything else for timescale details
    public final int kind;
    public final Object target;

    public ChildrenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        switch (kind) {
            case 1: {
                final LocationDetailsFragment fragment = (LocationDetailsFragment) target;
                final Location location = (Location) data;

                // A null location leaves every view as it was.
                if (location != null) {
                    fragment.setItem(location);

                    RequestBuilder<Drawable> loader = Glide
                            .with(fragment)
                            .load(location.imageUrl)
                            .placeholder(R.drawable.waterfall_mountain_landscape)
                            .error(R.drawable.waterfall_mountain_landscape);

                    loader.into(fragment.binding.itemImage);

                    fragment.binding.itemName.setText(location.name);

                    TextViewBinder.bindText(fragment.binding.cardDetailsFactsLocation.shortDescription, location.shortDescription);

                    // Facts
                    final Double lat = location.lat;
                    // A null latitude clears the value. Zero counts as north; only negative values
                    // get S.
                    fragment.binding.cardDetailsFactsLocation.latitude.setFactTextOrHide(lat == null ? null
                            : fragment.latLongFormat(lat.doubleValue()) + " " + (lat.doubleValue() >= 0.0 ? "N" : "S"));

                    final Double lng = location.lng;
                    // A null longitude clears the value. Zero counts as east; only negative values
                    // get W.
                    fragment.binding.cardDetailsFactsLocation.longitude.setFactTextOrHide(lng != null
                            ? fragment.latLongFormat(lng.doubleValue()) + " " + (lng.doubleValue() >= 0.0 ? "E" : "W")
                            : null);

                    // Strips a trailing ", " from the formatted text; the second argument is true
                    // only when namedAfter is null.
                    fragment.binding.cardDetailsFactsLocation.nameMeaning.setFactTextWithFlag(
                            Pattern
                                    .compile(", $")
                                    .matcher(fragment.getString(
                                            R.string.name_meaning_template,
                                            location.namedAfter,
                                            location.namedAfterShortDescription))
                                    .replaceAll(""),
                            location.namedAfter == null
                    );

                    // Description
                    n_2.f((CardView) fragment.binding.cardDetailsDescription.getRoot(),
                            location.description == null ||
                                    StringsKt.isBlank(location.description));

                    ((ExpandableTextView) fragment.binding.cardDetailsDescription.description).setText(location.description);

                    ExpandHelper.bindExpandButton(
                            (AppCompatButton) fragment.binding.cardDetailsDescription.descriptionExpandButton,
                            (ExpandableTextView) fragment.binding.cardDetailsDescription.description
                    );

                    // List
                    fragment.binding.animalsSection.title.setText(
                            fragment.getString(
                                    R.string.location_list_of_animals_title,
                                    location.name));

                    // Refer
                    n_2.g(fragment.binding.cardDetailsReferencesLocation.getRoot(),
                            location.wikipediaLink);

                    ExpandHelper.bindLinkButton(
                            fragment.binding.cardDetailsReferencesLocation.wikipediaButton,
                            fragment.requireContext(),
                            1,
                            location.wikipediaLink
                    );
                }
                break;
            }
            default: {
                final TimescaleDetailsFragment fragment = (TimescaleDetailsFragment) target;
                final List list = (List) data;

                // Null and empty lists are treated alike. Otherwise a new adapter is built on
                // every update and stored on the fragment before it is attached.
                if (list == null || list.isEmpty()) {
                    n_2.e(fragment.binding.cardDetailsChildren.getRoot());
                } else {
                    n_2.m(fragment.binding.cardDetailsChildren.getRoot());
                    Context context = fragment.requireContext();
                    SimpleUnitAdapter adapter = new SimpleUnitAdapter(context);
                    fragment.childrenAdapter = adapter;
                    adapter.units = list;
                    adapter.notifyDataSetChanged();
                    fragment.binding.cardDetailsChildren.childrenList.setAdapter(fragment.childrenAdapter);
                    RecyclerView childrenList = fragment.binding.cardDetailsChildren.childrenList;
                    childrenList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                }
                break;
            }
        }
    }
}
