/*
 * Each time the observed AnimalWithImages value changes, this fills the animal details screen from
 * it; a null value is ignored. Otherwise the fragment is given the Animal, and then the cards are
 * filled one after another from the Animal's fields and the images list. Pictures load through
 * Glide, and names are formatted with the locale from the fragment's settings. Several views get a
 * ToastClickListener carrying a hint string. Each group of views is reached by reading
 * fragment.binding afresh, and cards and rows are handed to n_2 helpers along with the fields they
 * depend on.
 */
package animaldetails;

import com.bumptech.glide.Glide;

import app.animal.Animal;
import app.animal.AnimalWithImages;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.n_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import at.blogc.android.views.ExpandableTextView;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;
import eu.zalvario.dinosaurs.ui.fragments.animals.details.AnimalDetailsFragment;
import eu.zalvario.dinosaurs.ui.view.FactRowView;

import checks.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import eu.zalvario.dinosaurs.databinding.AnimalDetailsBinding;

import xd.Image;

import animals.AnimalTextUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import formatting.DateFormatter;

import androidx.core.content.ContextCompat;

import widgets.TextViewBinder;

import helpers.ExpandHelper;

import app.ui.details.ToastClickListener;

public final class AnimalDetailsObserver implements Observer {
    public final AnimalDetailsFragment fragment;

    public AnimalDetailsObserver(AnimalDetailsFragment animalDetailsFragment) {
        this.fragment = animalDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final AnimalDetailsFragment animalDetailsFragment = this.fragment;
        final AnimalWithImages animalWithImages = (AnimalWithImages) obj;
        Preconditions.checkParameterNotNull(animalDetailsFragment, "this$0");
        // A null value ends the update and leaves the views as they are.
        if (animalWithImages == null) {
            return;
        }
        final Animal animal = animalWithImages.animal;
        // The fragment receives the Animal before any view is filled.
        animalDetailsFragment.setItem(animal);
        RequestManager requestManager = Glide.with(animalDetailsFragment);
        AnimalCategory category = animal.animalCategory;
        String alpineSpringLandscapeWallpaperUrl;
        // Pick a background picture for the animal's category
        switch (category == null ? -1 : AnimalTextUtils.WhenMappings.$SwitchMap$eu$zalvario$dinosaurs$model$animal$AnimalCategory[category.ordinal()]) {
        // A null category gets the same picture as the mapped values 1 and 6.
        case -1:
        case 1:
        case 6:
            alpineSpringLandscapeWallpaperUrl = "https://i.ibb.co/ypZ30pR/landscape.jpg";
            break;
        case 2:
            alpineSpringLandscapeWallpaperUrl = "https://i.ibb.co/yR5WTjL/mountain.jpg";
            break;
        case 3:
        case 4:
        case 5:
        case 8:
            alpineSpringLandscapeWallpaperUrl = "https://i.ibb.co/qBnXM7p/ocean.jpg";
            break;
        case 7:
            alpineSpringLandscapeWallpaperUrl = "https://i.ibb.co/SsCfwgP/bush.jpg";
            break;
        // Any mapped value outside -1 to 8 ends in NoWhenBranchMatchedException instead of leaving
        // the URL unset.
        default:
            throw new NoWhenBranchMatchedException();
        }
        // The same local drawable is used as the placeholder while loading and as the error
        // picture when the download fails.
        RequestBuilder g = requestManager.load(alpineSpringLandscapeWallpaperUrl).centerCrop().placeholder(R.drawable.waterfall_mountain_landscape).error(R.drawable.waterfall_mountain_landscape);
        AnimalDetailsBinding animalDetailsBinding = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding);
        g.into(animalDetailsBinding.backgroundImage);
        TextView nameView = animalDetailsFragment.getNameView();
        String str = animal.name;
        // The name is formatted with the settings locale; a null name sets null text without
        // calling the formatter.
        nameView.setText(str == null ? null : AnimalTextUtils.formatText(str, animalDetailsFragment.getSettings().getLocale()));
        animalDetailsFragment.getNameView().setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_name));
        final AnimalDetailsBinding animalDetailsBinding2 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding2);
        AppCompatTextView appCompatTextView = animalDetailsBinding2.animalNameMeaning;
        Preconditions.checkExpressionNotNull(appCompatTextView, "binding.animalNameMeaning");
        String str2 = animal.nameMeaning;
        // The name meaning gets the same null handling and locale formatting as the name.
        TextViewBinder.bindText(appCompatTextView, str2 == null ? null : AnimalTextUtils.formatText(str2, animalDetailsFragment.getSettings().getLocale()));
        final AnimalDetailsBinding animalDetailsBinding3 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding3);
        AppCompatTextView appCompatTextView2 = animalDetailsBinding3.animalNameMeaning;
        Preconditions.checkExpressionNotNull(appCompatTextView2, "binding.animalNameMeaning");
        appCompatTextView2.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_name_meaning));
        // If loading fails, the main picture falls back to the drawable that
        // AnimalTextUtils.fallbackImageFor picks for this animal; no placeholder is set.
        Glide.with(animalDetailsFragment).load(animal.imageUrl).centerCrop().error(AnimalTextUtils.fallbackImageFor(animal)).into(animalDetailsFragment.getImageView());
        final AnimalDetailsBinding animalDetailsBinding4 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding4);
        AppCompatTextView appCompatTextView3 = animalDetailsBinding4.cardDetailsFactsAnimal.taxonName;
        Preconditions.checkExpressionNotNull(appCompatTextView3, "binding.cardDetailsFactsAnimal.taxonName");
        TextViewBinder.bindText(appCompatTextView3, animal.taxonName);
        final AnimalDetailsBinding animalDetailsBinding5 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding5);
        AppCompatTextView appCompatTextView4 = animalDetailsBinding5.cardDetailsFactsAnimal.taxonName;
        Preconditions.checkExpressionNotNull(appCompatTextView4, "binding.cardDetailsFactsAnimal.taxonName");
        appCompatTextView4.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_taxon_name));
        final AnimalDetailsBinding animalDetailsBinding6 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding6);
        AppCompatTextView appCompatTextView5 = animalDetailsBinding6.cardDetailsFactsAnimal.parentTaxonName;
        Preconditions.checkExpressionNotNull(appCompatTextView5, "binding.cardDetailsFactsAnimal.parentTaxonName");
        TextViewBinder.bindText(appCompatTextView5, animal.parentTaxon);
        final AnimalDetailsBinding animalDetailsBinding7 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding7);
        AppCompatTextView appCompatTextView6 = animalDetailsBinding7.cardDetailsFactsAnimal.parentTaxonName;
        Preconditions.checkExpressionNotNull(appCompatTextView6, "binding.cardDetailsFactsAnimal.parentTaxonName");
        appCompatTextView6.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_parent_taxon_name));
        final AnimalDetailsBinding animalDetailsBinding8 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding8);
        AppCompatTextView appCompatTextView7 = animalDetailsBinding8.cardDetailsFactsAnimal.shortDescription;
        Preconditions.checkExpressionNotNull(appCompatTextView7, "binding.cardDetailsFactsAnimal.shortDescription");
        TextViewBinder.bindText(appCompatTextView7, animal.shortDescription);
        final AnimalDetailsBinding animalDetailsBinding9 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding9);
        // The speak button goes to n_2.n together with whether the speech holder supports its
        // language; its click behaviour is in SpeakClickListener.
        n_2.n(animalDetailsBinding9.cardDetailsFactsAnimal.speakButton, animalDetailsFragment.getTtsHolder().isLanguageSupported());
        final AnimalDetailsBinding animalDetailsBinding10 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding10);
        animalDetailsBinding10.cardDetailsFactsAnimal.speakButton.setOnClickListener(new SpeakClickListener(animalDetailsFragment, animal));
        final AnimalDetailsBinding animalDetailsBinding11 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding11);
        animalDetailsBinding11.cardDetailsFactsAnimal.countriesFoundIn.setFactTextOrHide(animal.countriesFoundIn);
        final AnimalDetailsBinding animalDetailsBinding12 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding12);
        animalDetailsBinding12.cardDetailsDiscovery.discoveryCountry.setFactTextOrHide(animal.discoveryCountry);
        // The publication row takes one of three forms, or is passed to n_2.e when there is
        // neither a year nor a non-blank author. Examples: author "A" with year 1842 uses the
        // template with both values; a blank author with year 1842 shows "1842"; author "A" with
        // no year shows "A".
        if (animal.taxonNamePublicationYear != null || (animal.taxonAuthor != null && !StringsKt.isBlank(animal.taxonAuthor))) {
            String str3 = animal.taxonAuthor;
            // A null or blank author here means the outer test passed only because the year is
            // non-null, so String.valueOf never prints "null" in this branch.
            if (str3 == null || StringsKt.isBlank(str3)) {
                final AnimalDetailsBinding animalDetailsBinding13 = animalDetailsFragment.binding;
                Preconditions.checkNotNull(animalDetailsBinding13);
                FactRowView factRowView = animalDetailsBinding13.cardDetailsFactsAnimal.animalTaxonNamePublication;
                Preconditions.checkExpressionNotNull(factRowView, "binding.cardDetailsFacts…nimalTaxonNamePublication");
                TextView fact = animalDetailsBinding13.cardDetailsFactsAnimal.animalTaxonNamePublication.getFact();
                if (fact != null) {
                    fact.setText(String.valueOf(animal.taxonNamePublicationYear));
                }
                factRowView.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_taxon_name_publication_year));
            } else if (animal.taxonNamePublicationYear == null) {
                final AnimalDetailsBinding animalDetailsBinding14 = animalDetailsFragment.binding;
                Preconditions.checkNotNull(animalDetailsBinding14);
                FactRowView factRowView2 = animalDetailsBinding14.cardDetailsFactsAnimal.animalTaxonNamePublication;
                Preconditions.checkExpressionNotNull(factRowView2, "binding.cardDetailsFacts…nimalTaxonNamePublication");
                TextView fact2 = animalDetailsBinding14.cardDetailsFactsAnimal.animalTaxonNamePublication.getFact();
                if (fact2 != null) {
                    fact2.setText(animal.taxonAuthor);
                }
                factRowView2.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_taxon_name_author));
            } else {
                final AnimalDetailsBinding animalDetailsBinding15 = animalDetailsFragment.binding;
                Preconditions.checkNotNull(animalDetailsBinding15);
                FactRowView factRowView3 = animalDetailsBinding15.cardDetailsFactsAnimal.animalTaxonNamePublication;
                Preconditions.checkExpressionNotNull(factRowView3, "binding.cardDetailsFacts…nimalTaxonNamePublication");
                TextView fact3 = animalDetailsBinding15.cardDetailsFactsAnimal.animalTaxonNamePublication.getFact();
                if (fact3 != null) {
                    // The template receives the author first and then the year as a string.
                    fact3.setText(animalDetailsFragment.getString(R.string.taxon_name_publication_template, animal.taxonAuthor, String.valueOf(animal.taxonNamePublicationYear)));
                }
                factRowView3.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_taxon_name_author_and_publication_year));
            }
        } else {
            final AnimalDetailsBinding animalDetailsBinding16 = animalDetailsFragment.binding;
            Preconditions.checkNotNull(animalDetailsBinding16);
            n_2.e(animalDetailsBinding16.cardDetailsFactsAnimal.animalTaxonNamePublication);
        }
        final AnimalDetailsBinding animalDetailsBinding17 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding17);
        FactRowView factRowView5 = animalDetailsBinding17.cardDetailsFactsAnimal.namedAfter;
        // The template is filled with namedAfter and its short description, in that order.
        String B = animalDetailsFragment.getString(R.string.name_meaning_template, animal.namedAfter, animal.namedAfterShortDescription);
        Preconditions.checkExpressionNotNull(B, "getString(\n             …ion\n                    )");
        // Removes one ", " at the very end of the formatted text, so "A, " becomes "A"; a ", "
        // anywhere else is kept.
        Pattern compile = Pattern.compile(", $");
        Preconditions.checkExpressionNotNull(compile, "compile(pattern)");
        String replaceAll = compile.matcher(B).replaceAll("");
        Preconditions.checkExpressionNotNull(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        // The flag passed along is true exactly when namedAfter is null.
        factRowView5.setFactTextWithFlag(replaceAll, animal.namedAfter == null);
        final AnimalDetailsBinding animalDetailsBinding18 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding18);
        animalDetailsBinding18.cardDetailsFactsAnimal.diet.setFactTextOrHide(animal.diet);
        AnimalDetailsBinding animalDetailsBinding19 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding19);
        AppCompatImageView icon = animalDetailsBinding19.cardDetailsFactsAnimal.diet.getIcon();
        if (icon != null) {
            Context m0 = animalDetailsFragment.requireContext();
            String str4 = animal.diet;
            // This default icon stays for a null diet or for any diet string other than the three
            // checked below.
            int i2 = R.drawable.ic_silverware_variant;
            if (str4 != null) {
                int hashCode = str4.hashCode();
                // The hash only narrows which branch runs; equals makes the decision, so another
                // string with the same hash keeps the default icon.
                if (hashCode != 715830512) {
                    if (hashCode != 836268333) {
                        if (hashCode == 1335594275 && str4.equals("carnivorous")) {
                            i2 = R.drawable.ic_food_drumstick;
                        }
                    } else if (str4.equals("omnivorous")) {
                        i2 = R.drawable.ic_omnivore;
                    }
                } else if (str4.equals("herbivorous")) {
                    i2 = R.drawable.ic_leaf;
                }
            }
            icon.setImageDrawable(ContextCompat.getDrawable(m0, i2));
        }
        AnimalDetailsBinding animalDetailsBinding20 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding20);
        // The time-period card is passed to n_2.g with both years before its rows are filled.
        n_2.g(animalDetailsBinding20.cardDetailsTimePeriod.timePeriodCard, animal.startYear, animal.endYear);
        AnimalDetailsBinding animalDetailsBinding21 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding21);
        // Each year is formatted with the settings locale before being handed to
        // setFactTextOrHide.
        animalDetailsBinding21.cardDetailsTimePeriod.startYear.setFactTextOrHide(DateFormatter.format(animal.startYear, animalDetailsFragment.getSettings().getLocale()));
        AnimalDetailsBinding animalDetailsBinding22 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding22);
        animalDetailsBinding22.cardDetailsTimePeriod.endYear.setFactTextOrHide(DateFormatter.format(animal.endYear, animalDetailsFragment.getSettings().getLocale()));
        AnimalDetailsBinding animalDetailsBinding23 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding23);
        // The range-map card gets a flag that is true when there is no range-map image, and the
        // image is requested only when one exists.
        n_2.f((CardView) animalDetailsBinding23.cardDetailsRangeMap.rangeMapCard, animal.taxonRangeMapImage == null);
        if (animal.taxonRangeMapImage != null) {
            RequestBuilder M = Glide.with(animalDetailsFragment).load(animal.taxonRangeMapImage).centerCrop();
            AnimalDetailsBinding animalDetailsBinding24 = animalDetailsFragment.binding;
            Preconditions.checkNotNull(animalDetailsBinding24);
            M.into((AppCompatImageView) animalDetailsBinding24.cardDetailsRangeMap.rangeMapImage);
        }
        AnimalDetailsBinding animalDetailsBinding25 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding25);
        // The measurements card is passed the diagram together with all three measurements.
        n_2.g(animalDetailsBinding25.cardDetailsMeasurements.measurementsCard, animal.sizeComparisonDiagram, animal.height, animal.length, animal.weight);
        String str5 = animal.sizeComparisonDiagram;
        // z starts true and is cleared only by the facts scan further down; the measurement code
        // in between does not touch it.
        boolean z = true;
        // A null or blank diagram URL skips both n_2.m and the image load.
        if (str5 != null && !StringsKt.isBlank(str5)) {
            AnimalDetailsBinding animalDetailsBinding26 = animalDetailsFragment.binding;
            Preconditions.checkNotNull(animalDetailsBinding26);
            n_2.m(animalDetailsBinding26.cardDetailsMeasurements.animalSizeComparisonDiagram);
            RequestBuilder M2 = Glide.with(animalDetailsFragment).load(animal.sizeComparisonDiagram).centerCrop();
            AnimalDetailsBinding animalDetailsBinding27 = animalDetailsFragment.binding;
            Preconditions.checkNotNull(animalDetailsBinding27);
            M2.into(animalDetailsBinding27.cardDetailsMeasurements.animalSizeComparisonDiagram);
        }
        final AnimalDetailsBinding animalDetailsBinding28 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding28);
        View sizeComparisonView = animalDetailsBinding28.cardDetailsMeasurements.animalSizeComparisonDiagram;
        Preconditions.checkExpressionNotNull(sizeComparisonView, "binding.cardDetailsMeasu…imalSizeComparisonDiagram");
        // The hint listener is attached even when no diagram was loaded.
        sizeComparisonView.setOnClickListener(new ToastClickListener(animalDetailsFragment, R.string.hint_animal_size_comparison_diagram));
        AnimalDetailsBinding animalDetailsBinding29 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding29);
        animalDetailsBinding29.cardDetailsMeasurements.height.setFactTextOrHide(animal.height);
        AnimalDetailsBinding animalDetailsBinding30 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding30);
        animalDetailsBinding30.cardDetailsMeasurements.length.setFactTextOrHide(animal.length);
        AnimalDetailsBinding animalDetailsBinding31 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding31);
        animalDetailsBinding31.cardDetailsMeasurements.weight.setFactTextOrHide(animal.weight);
        List<Image> list = animalWithImages.images;
        AnimalDetailsBinding animalDetailsBinding32 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding32);
        // The flag is true when there are fewer than three images, the number needed to fill
        // image3.
        n_2.f((CardView) animalDetailsBinding32.cardDetailsAdditionalImages.additionalImagesCard, list.size() < 3);
        AnimalDetailsBinding animalDetailsBinding33 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding33);
        AppCompatImageView appCompatImageView = animalDetailsBinding33.cardDetailsFactsAnimal.image1;
        Preconditions.checkExpressionNotNull(appCompatImageView, "binding.cardDetailsFactsAnimal.image1");
        // Indexes 0 and 1 go to the facts card and index 2 to the additional-images card;
        // loadImage receives the whole list plus the index.
        animalDetailsFragment.loadImage(appCompatImageView, list, 0);
        AnimalDetailsBinding animalDetailsBinding34 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding34);
        AppCompatImageView appCompatImageView2 = animalDetailsBinding34.cardDetailsFactsAnimal.image2;
        Preconditions.checkExpressionNotNull(appCompatImageView2, "binding.cardDetailsFactsAnimal.image2");
        animalDetailsFragment.loadImage(appCompatImageView2, list, 1);
        AnimalDetailsBinding animalDetailsBinding35 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding35);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) animalDetailsBinding35.cardDetailsAdditionalImages.image3;
        Preconditions.checkExpressionNotNull(appCompatImageView3, "binding.cardDetailsAdditionalImages.image3");
        animalDetailsFragment.loadImage(appCompatImageView3, list, 2);
        AnimalDetailsBinding animalDetailsBinding36 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding36);
        AppCompatImageView appCompatImageView4 = animalDetailsBinding36.cardDetailsFactsAnimal.factsImage;
        // The facts image is hidden when no fact is filled in or fewer than two images exist
        List h = CollectionsKt.listOf(animal.countriesFoundIn, animal.taxonAuthor, animal.taxonNamePublicationYear, animal.diet);
        if (!h.isEmpty()) {
            Iterator it = h.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(next == null || (next instanceof String && StringsKt.isBlank((CharSequence) next)))) {
                    z = false;
                    break;
                }
            }
        }
        // The flag is true when z is still true or there are fewer than two images; one image
        // gives true no matter what the facts hold.
        n_2.f(appCompatImageView4, z || list.size() < 2);
        AnimalDetailsBinding animalDetailsBinding37 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding37);
        n_2.g((CardView) animalDetailsBinding37.cardDetailsDescription.descriptionCard, animal.description);
        AnimalDetailsBinding animalDetailsBinding38 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding38);
        ((ExpandableTextView) animalDetailsBinding38.cardDetailsDescription.description).setText(animal.description);
        final AnimalDetailsBinding animalDetailsBinding39 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding39);
        AppCompatButton appCompatButton = (AppCompatButton) animalDetailsBinding39.cardDetailsDescription.descriptionExpandButton;
        Preconditions.checkExpressionNotNull(appCompatButton, "binding.cardDetailsDescr…n.descriptionExpandButton");
        final AnimalDetailsBinding animalDetailsBinding40 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding40);
        ExpandableTextView expandableTextView = (ExpandableTextView) animalDetailsBinding40.cardDetailsDescription.description;
        Preconditions.checkExpressionNotNull(expandableTextView, "binding.cardDetailsDescription.description");
        // The expand button is wired to the description view after the text has been set on it.
        ExpandHelper.bindExpandButton(appCompatButton, expandableTextView);
        AnimalDetailsBinding animalDetailsBinding41 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding41);
        // The references card receives all seven identifiers that the buttons below use.
        n_2.g((CardView) animalDetailsBinding41.cardDetailsReferencesAnimal.referencesCard, animal.wikipediaLink, animal.wolframLanguageEntityCode, animal.encyclopediaOfLifeId, animal.encyclopaediaBritannicaOnlineId, animal.fossilworksTaxonId, animal.globalBiodiversityInformationFacilityId, animal.ncbiTaxonomyId);
        AnimalDetailsBinding animalDetailsBinding42 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding42);
        AppCompatButton appCompatButton2 = (AppCompatButton) animalDetailsBinding42.cardDetailsReferencesAnimal.wikipediaButton;
        Preconditions.checkExpressionNotNull(appCompatButton2, "binding.cardDetailsRefer…cesAnimal.wikipediaButton");
        // Each button gets its own integer code along with its link or id. The codes run from 1 to
        // 7, but Fossilworks takes 6 and GBIF takes 5, so the codes do not follow the order of the
        // calls.
        ExpandHelper.bindLinkButton(appCompatButton2, animalDetailsFragment.requireContext(), 1, animal.wikipediaLink);
        AnimalDetailsBinding animalDetailsBinding43 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding43);
        AppCompatButton appCompatButton3 = (AppCompatButton) animalDetailsBinding43.cardDetailsReferencesAnimal.wolframAlphaButton;
        Preconditions.checkExpressionNotNull(appCompatButton3, "binding.cardDetailsRefer…Animal.wolframAlphaButton");
        ExpandHelper.bindLinkButton(appCompatButton3, animalDetailsFragment.requireContext(), 2, animal.wolframLanguageEntityCode);
        AnimalDetailsBinding animalDetailsBinding44 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding44);
        AppCompatButton appCompatButton4 = (AppCompatButton) animalDetailsBinding44.cardDetailsReferencesAnimal.eolButton;
        Preconditions.checkExpressionNotNull(appCompatButton4, "binding.cardDetailsReferencesAnimal.eolButton");
        ExpandHelper.bindLinkButton(appCompatButton4, animalDetailsFragment.requireContext(), 3, animal.encyclopediaOfLifeId);
        AnimalDetailsBinding animalDetailsBinding45 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding45);
        AppCompatButton appCompatButton5 = (AppCompatButton) animalDetailsBinding45.cardDetailsReferencesAnimal.encyclopaediaBritannicaButton;
        Preconditions.checkExpressionNotNull(appCompatButton5, "binding.cardDetailsRefer…clopaediaBritannicaButton");
        ExpandHelper.bindLinkButton(appCompatButton5, animalDetailsFragment.requireContext(), 4, animal.encyclopaediaBritannicaOnlineId);
        AnimalDetailsBinding animalDetailsBinding46 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding46);
        AppCompatButton appCompatButton6 = (AppCompatButton) animalDetailsBinding46.cardDetailsReferencesAnimal.fossilworksButton;
        Preconditions.checkExpressionNotNull(appCompatButton6, "binding.cardDetailsRefer…sAnimal.fossilworksButton");
        ExpandHelper.bindLinkButton(appCompatButton6, animalDetailsFragment.requireContext(), 6, animal.fossilworksTaxonId);
        AnimalDetailsBinding animalDetailsBinding47 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding47);
        AppCompatButton appCompatButton7 = (AppCompatButton) animalDetailsBinding47.cardDetailsReferencesAnimal.gbifButton;
        Preconditions.checkExpressionNotNull(appCompatButton7, "binding.cardDetailsReferencesAnimal.gbifButton");
        ExpandHelper.bindLinkButton(appCompatButton7, animalDetailsFragment.requireContext(), 5, animal.globalBiodiversityInformationFacilityId);
        AnimalDetailsBinding animalDetailsBinding48 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding48);
        AppCompatButton appCompatButton8 = (AppCompatButton) animalDetailsBinding48.cardDetailsReferencesAnimal.ncbiButton;
        Preconditions.checkExpressionNotNull(appCompatButton8, "binding.cardDetailsReferencesAnimal.ncbiButton");
        ExpandHelper.bindLinkButton(appCompatButton8, animalDetailsFragment.requireContext(), 7, animal.ncbiTaxonomyId);
    }
}
