/*
 * Holds one animal record for a card: identifier, display text, taxonomy ranks, time range,
 * discovery details, measurements and external identifiers, all kept as public fields. The
 * constructor requires only id and givenName, and stores every other argument as given. The four
 * getters give the Card supertype its id, name, short description and image URL. equals, hashCode
 * and toString each walk every field in declaration order, so two records are equal only when all
 * fields match.
 */
package app.animal;

import xd.Card;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import checks.Preconditions;


import java.util.Date;
import java.util.UUID;

/**
 * Declared final, so the instanceof test in equals only ever admits an Animal and never a
 * subclass, which keeps equality symmetric.
 */
public final class Animal extends Card {

    /**
     * Fields are public and not final, so outside code can reassign them. equals and hashCode read
     * whatever values are current, so a record changed after being put in a hash-based collection
     * no longer hashes as it did when inserted.
     */
    public UUID id;
    public String name;
    /**
     * Together with id, the only field passed to Preconditions.checkNotNull in the constructor.
     * hashCode calls givenName.hashCode() with no null guard, unlike name, which is never checked.
     */
    public String givenName;
    public String wikidataEntityId;
    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;
    public String commonName;
    public String taxonName;
    public String taxonAuthor;
    /**
     * Boxed Integer, so an unknown year can be held as null; hashCode maps a null here to 0 like
     * every other nullable field.
     */
    public Integer taxonNamePublicationYear;
    public String nameMeaning;
    public String diet;
    /**
     * Compared with != in equals rather than through areEqual, so two records match only when they
     * hold the same AnimalCategory reference or both hold null.
     */
    public AnimalCategory animalCategory;
    public String namedAfter;
    public String namedAfterShortDescription;
    /**
     * startYear and endYear are boxed Long values, so either bound may be null independently of
     * the other.
     */
    public Long startYear;
    public Long endYear;
    public String period;
    public String countriesFoundIn;
    public String discoveryCountry;
    /**
     * hashCode uses Date.hashCode, which is derived from the date's millisecond value.
     */
    public Date discoveryDate;
    public String taxonRangeMapImage;
    public String taxonPhylum;
    public String taxonSubphylum;
    public String taxonSuperclass;
    public String taxonGrade;
    public String taxonClass;
    public String taxonOrder;
    public String taxonSuborder;
    public String taxonInfraorder;
    public String taxonFamily;
    public String taxonGenus;
    public String taxonRank;
    public String parentTaxon;
    /**
     * Measurements are held as free-form strings, not numbers, so this class applies no unit or
     * numeric handling to them.
     */
    public String height;
    public String length;
    public String weight;
    public String sizeComparisonDiagram;
    /**
     * External identifiers are opaque strings; none of them is required by the constructor and
     * none is parsed here.
     */
    public String wolframLanguageEntityCode;
    public String encyclopediaOfLifeId;
    public String fossilworksTaxonId;
    public String ncbiTaxonomyId;
    public String globalBiodiversityInformationFacilityId;
    public String encyclopaediaBritannicaOnlineId;

    /**
     * Parameters follow field declaration order and are assigned one to one. Adding a field means
     * adding a parameter at the matching position and extending equals, hashCode and toString by
     * hand as well.
     */
    public Animal(UUID id, String name, String givenName, String wikidataEntityId, String shortDescription, String wikipediaLink, String imageUrl,
            String description, String commonName, String taxonName, String taxonAuthor, Integer taxonNamePublicationYear, String nameMeaning, String diet,
            AnimalCategory animalCategory, String namedAfter, String namedAfterShortDescription, Long startYear, Long endYear, String period, String countriesFoundIn,
            String discoveryCountry, Date discoveryDate, String taxonRangeMapImage, String taxonPhylum, String taxonSubphylum, String taxonSuperclass,
            String taxonGrade, String taxonClass, String taxonOrder, String taxonSuborder, String taxonInfraorder, String taxonFamily, String taxonGenus,
            String taxonRank, String parentTaxon, String height, String length, String weight, String sizeComparisonDiagram, String wolframLanguageEntityCode,
            String encyclopediaOfLifeId, String fossilworksTaxonId, String ncbiTaxonomyId, String globalBiodiversityInformationFacilityId, String encyclopaediaBritannicaOnlineId) {
        // Only id and givenName go through checkNotNull; every other argument, name included, is
        // stored even when null.
        Preconditions.checkNotNull(id, "id");
        Preconditions.checkNotNull(givenName, "givenName");
        // Values are stored by reference, so the Date field is the very object the caller passed
        // in.
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.wikidataEntityId = wikidataEntityId;
        this.shortDescription = shortDescription;
        this.wikipediaLink = wikipediaLink;
        this.imageUrl = imageUrl;
        this.description = description;
        this.commonName = commonName;
        this.taxonName = taxonName;
        this.taxonAuthor = taxonAuthor;
        this.taxonNamePublicationYear = taxonNamePublicationYear;
        this.nameMeaning = nameMeaning;
        this.diet = diet;
        this.animalCategory = animalCategory;
        this.namedAfter = namedAfter;
        this.namedAfterShortDescription = namedAfterShortDescription;
        this.startYear = startYear;
        this.endYear = endYear;
        this.period = period;
        this.countriesFoundIn = countriesFoundIn;
        this.discoveryCountry = discoveryCountry;
        this.discoveryDate = discoveryDate;
        this.taxonRangeMapImage = taxonRangeMapImage;
        this.taxonPhylum = taxonPhylum;
        this.taxonSubphylum = taxonSubphylum;
        this.taxonSuperclass = taxonSuperclass;
        this.taxonGrade = taxonGrade;
        this.taxonClass = taxonClass;
        this.taxonOrder = taxonOrder;
        this.taxonSuborder = taxonSuborder;
        this.taxonInfraorder = taxonInfraorder;
        this.taxonFamily = taxonFamily;
        this.taxonGenus = taxonGenus;
        this.taxonRank = taxonRank;
        this.parentTaxon = parentTaxon;
        this.height = height;
        this.length = length;
        this.weight = weight;
        this.sizeComparisonDiagram = sizeComparisonDiagram;
        this.wolframLanguageEntityCode = wolframLanguageEntityCode;
        this.encyclopediaOfLifeId = encyclopediaOfLifeId;
        this.fossilworksTaxonId = fossilworksTaxonId;
        this.ncbiTaxonomyId = ncbiTaxonomyId;
        this.globalBiodiversityInformationFacilityId = globalBiodiversityInformationFacilityId;
        this.encyclopaediaBritannicaOnlineId = encyclopaediaBritannicaOnlineId;
    }

    /**
     * The four getters serve the Card supertype and return the fields directly, so getName can
     * return null because name is never checked.
     */
    @Override
    public final UUID getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getShortDescription() {
        return this.shortDescription;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Returns false at the first field that differs. The last field's comparison result is
     * returned directly, so true needs every field to match.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity shortcut returns at once when both references are the same object, skipping
        // all the field comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof Animal)) {
            return false;
        } else {
            Animal that = (Animal)other;
            // Each field pair is compared with Preconditions.areEqual. Any field added to the
            // class must be added both here and in hashCode, so that equal records keep hashing
            // alike.
            if (!Preconditions.areEqual(this.id, that.id)) {
                return false;
            } else if (!Preconditions.areEqual(this.name, that.name)) {
                return false;
            } else if (!Preconditions.areEqual(this.givenName, that.givenName)) {
                return false;
            } else if (!Preconditions.areEqual(this.wikidataEntityId, that.wikidataEntityId)) {
                return false;
            } else if (!Preconditions.areEqual(this.shortDescription, that.shortDescription)) {
                return false;
            } else if (!Preconditions.areEqual(this.wikipediaLink, that.wikipediaLink)) {
                return false;
            } else if (!Preconditions.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Preconditions.areEqual(this.description, that.description)) {
                return false;
            } else if (!Preconditions.areEqual(this.commonName, that.commonName)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonName, that.taxonName)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonAuthor, that.taxonAuthor)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonNamePublicationYear, that.taxonNamePublicationYear)) {
                return false;
            } else if (!Preconditions.areEqual(this.nameMeaning, that.nameMeaning)) {
                return false;
            } else if (!Preconditions.areEqual(this.diet, that.diet)) {
                return false;
            } else if (this.animalCategory != that.animalCategory) {
                return false;
            } else if (!Preconditions.areEqual(this.namedAfter, that.namedAfter)) {
                return false;
            } else if (!Preconditions.areEqual(this.namedAfterShortDescription, that.namedAfterShortDescription)) {
                return false;
            } else if (!Preconditions.areEqual(this.startYear, that.startYear)) {
                return false;
            } else if (!Preconditions.areEqual(this.endYear, that.endYear)) {
                return false;
            } else if (!Preconditions.areEqual(this.period, that.period)) {
                return false;
            } else if (!Preconditions.areEqual(this.countriesFoundIn, that.countriesFoundIn)) {
                return false;
            } else if (!Preconditions.areEqual(this.discoveryCountry, that.discoveryCountry)) {
                return false;
            } else if (!Preconditions.areEqual(this.discoveryDate, that.discoveryDate)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonRangeMapImage, that.taxonRangeMapImage)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonPhylum, that.taxonPhylum)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonSubphylum, that.taxonSubphylum)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonSuperclass, that.taxonSuperclass)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonGrade, that.taxonGrade)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonClass, that.taxonClass)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonOrder, that.taxonOrder)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonSuborder, that.taxonSuborder)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonInfraorder, that.taxonInfraorder)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonFamily, that.taxonFamily)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonGenus, that.taxonGenus)) {
                return false;
            } else if (!Preconditions.areEqual(this.taxonRank, that.taxonRank)) {
                return false;
            } else if (!Preconditions.areEqual(this.parentTaxon, that.parentTaxon)) {
                return false;
            } else if (!Preconditions.areEqual(this.height, that.height)) {
                return false;
            } else if (!Preconditions.areEqual(this.length, that.length)) {
                return false;
            } else if (!Preconditions.areEqual(this.weight, that.weight)) {
                return false;
            } else if (!Preconditions.areEqual(this.sizeComparisonDiagram, that.sizeComparisonDiagram)) {
                return false;
            } else if (!Preconditions.areEqual(this.wolframLanguageEntityCode, that.wolframLanguageEntityCode)) {
                return false;
            } else if (!Preconditions.areEqual(this.encyclopediaOfLifeId, that.encyclopediaOfLifeId)) {
                return false;
            } else if (!Preconditions.areEqual(this.fossilworksTaxonId, that.fossilworksTaxonId)) {
                return false;
            } else if (!Preconditions.areEqual(this.ncbiTaxonomyId, that.ncbiTaxonomyId)) {
                return false;
            } else if (!Preconditions.areEqual(this.globalBiodiversityInformationFacilityId, that.globalBiodiversityInformationFacilityId)) {
                return false;
            } else {
                return Preconditions.areEqual(this.encyclopaediaBritannicaOnlineId, that.encyclopaediaBritannicaOnlineId);
            }
        }
    }

    /**
     * Uses the usual multiply-by-31 fold: each field's hash is added to a running int, which is
     * then multiplied by 31, with a null field contributing 0. The int arithmetic wraps silently
     * on overflow.
     */
    @Override
    public final int hashCode() {
        // folds givenName into the running hash
        int result = ((this.id.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.givenName.hashCode()) * 31;
        // Example: id hash 1, name null and givenName hash 2 give ((1*31+0)*31+2)*31 = 29853. If
        // wikidataEntityId is null it adds 0, and the result becomes 29853*31 = 925443.
        int hash = this.wikidataEntityId == null ? 0 : this.wikidataEntityId.hashCode();
        result = (result + hash) * 31;
        hash = this.shortDescription == null ? 0 : this.shortDescription.hashCode();
        result = (result + hash) * 31;
        hash = this.wikipediaLink == null ? 0 : this.wikipediaLink.hashCode();
        result = (result + hash) * 31;
        hash = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        result = (result + hash) * 31;
        hash = this.description == null ? 0 : this.description.hashCode();
        result = (result + hash) * 31;
        hash = this.commonName == null ? 0 : this.commonName.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonName == null ? 0 : this.taxonName.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonAuthor == null ? 0 : this.taxonAuthor.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonNamePublicationYear == null ? 0 : this.taxonNamePublicationYear.hashCode();
        result = (result + hash) * 31;
        hash = this.nameMeaning == null ? 0 : this.nameMeaning.hashCode();
        result = (result + hash) * 31;
        hash = this.diet == null ? 0 : this.diet.hashCode();
        result = (result + hash) * 31;
        // This branch hashes the category through its own hashCode. Identical references always
        // hash identically, so the reference test in equals stays consistent with it.
        hash = this.animalCategory == null ? 0 : this.animalCategory.hashCode();
        result = (result + hash) * 31;
        hash = this.namedAfter == null ? 0 : this.namedAfter.hashCode();
        result = (result + hash) * 31;
        hash = this.namedAfterShortDescription == null ? 0 : this.namedAfterShortDescription.hashCode();
        result = (result + hash) * 31;
        hash = this.startYear == null ? 0 : this.startYear.hashCode();
        result = (result + hash) * 31;
        hash = this.endYear == null ? 0 : this.endYear.hashCode();
        result = (result + hash) * 31;
        hash = this.period == null ? 0 : this.period.hashCode();
        result = (result + hash) * 31;
        hash = this.countriesFoundIn == null ? 0 : this.countriesFoundIn.hashCode();
        result = (result + hash) * 31;
        hash = this.discoveryCountry == null ? 0 : this.discoveryCountry.hashCode();
        result = (result + hash) * 31;
        hash = this.discoveryDate == null ? 0 : this.discoveryDate.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonRangeMapImage == null ? 0 : this.taxonRangeMapImage.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonPhylum == null ? 0 : this.taxonPhylum.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonSubphylum == null ? 0 : this.taxonSubphylum.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonSuperclass == null ? 0 : this.taxonSuperclass.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonGrade == null ? 0 : this.taxonGrade.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonClass == null ? 0 : this.taxonClass.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonOrder == null ? 0 : this.taxonOrder.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonSuborder == null ? 0 : this.taxonSuborder.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonInfraorder == null ? 0 : this.taxonInfraorder.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonFamily == null ? 0 : this.taxonFamily.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonGenus == null ? 0 : this.taxonGenus.hashCode();
        result = (result + hash) * 31;
        hash = this.taxonRank == null ? 0 : this.taxonRank.hashCode();
        result = (result + hash) * 31;
        hash = this.parentTaxon == null ? 0 : this.parentTaxon.hashCode();
        result = (result + hash) * 31;
        hash = this.height == null ? 0 : this.height.hashCode();
        result = (result + hash) * 31;
        hash = this.length == null ? 0 : this.length.hashCode();
        result = (result + hash) * 31;
        hash = this.weight == null ? 0 : this.weight.hashCode();
        result = (result + hash) * 31;
        hash = this.sizeComparisonDiagram == null ? 0 : this.sizeComparisonDiagram.hashCode();
        result = (result + hash) * 31;
        hash = this.wolframLanguageEntityCode == null ? 0 : this.wolframLanguageEntityCode.hashCode();
        result = (result + hash) * 31;
        hash = this.encyclopediaOfLifeId == null ? 0 : this.encyclopediaOfLifeId.hashCode();
        result = (result + hash) * 31;
        hash = this.fossilworksTaxonId == null ? 0 : this.fossilworksTaxonId.hashCode();
        result = (result + hash) * 31;
        hash = this.ncbiTaxonomyId == null ? 0 : this.ncbiTaxonomyId.hashCode();
        result = (result + hash) * 31;
        hash = this.globalBiodiversityInformationFacilityId == null ? 0 : this.globalBiodiversityInformationFacilityId.hashCode();
        result = (result + hash) * 31;
        hash = this.encyclopaediaBritannicaOnlineId == null ? 0 : this.encyclopaediaBritannicaOnlineId.hashCode();
        // The last field is added without a further multiply, since each earlier step already
        // multiplied after adding.
        return result + hash;
    }

    /**
     * Copies each field into a local, then concatenates them in declaration order. String
     * concatenation prints null fields as the text null, and animalCategory and discoveryDate use
     * their own toString.
     */
    @Override
    public final String toString() {
        UUID id = this.id;
        String name = this.name;
        String givenName = this.givenName;
        String wikidataEntityId = this.wikidataEntityId;
        String shortDescription = this.shortDescription;
        String wikipediaLink = this.wikipediaLink;
        String imageUrl = this.imageUrl;
        String description = this.description;
        String commonName = this.commonName;
        String taxonName = this.taxonName;
        String taxonAuthor = this.taxonAuthor;
        Integer taxonNamePublicationYear = this.taxonNamePublicationYear;
        String nameMeaning = this.nameMeaning;
        String diet = this.diet;
        AnimalCategory animalCategory = this.animalCategory;
        String namedAfter = this.namedAfter;
        String namedAfterShortDescription = this.namedAfterShortDescription;
        Long startYear = this.startYear;
        Long endYear = this.endYear;
        String period = this.period;
        String countriesFoundIn = this.countriesFoundIn;
        String discoveryCountry = this.discoveryCountry;
        Date discoveryDate = this.discoveryDate;
        String taxonRangeMapImage = this.taxonRangeMapImage;
        String taxonPhylum = this.taxonPhylum;
        String taxonSubphylum = this.taxonSubphylum;
        String taxonSuperclass = this.taxonSuperclass;
        String taxonGrade = this.taxonGrade;
        String taxonClass = this.taxonClass;
        String taxonOrder = this.taxonOrder;
        String taxonSuborder = this.taxonSuborder;
        String taxonInfraorder = this.taxonInfraorder;
        String taxonFamily = this.taxonFamily;
        String taxonGenus = this.taxonGenus;
        String taxonRank = this.taxonRank;
        String parentTaxon = this.parentTaxon;
        String height = this.height;
        String length = this.length;
        String weight = this.weight;
        String sizeComparisonDiagram = this.sizeComparisonDiagram;
        String wolframLanguageEntityCode = this.wolframLanguageEntityCode;
        String encyclopediaOfLifeId = this.encyclopediaOfLifeId;
        String fossilworksTaxonId = this.fossilworksTaxonId;
        String ncbiTaxonomyId = this.ncbiTaxonomyId;
        String globalBiodiversityInformationFacilityId = this.globalBiodiversityInformationFacilityId;
        String encyclopaediaBritannicaOnlineId = this.encyclopaediaBritannicaOnlineId;
        // The output takes the form Animal(id=..., name=..., ...), and this field list must be
        // kept in step with the declared fields by hand.
        return "Animal(id=" + id + ", name=" + name + ", givenName=" + givenName + ", wikidataEntityId=" + wikidataEntityId + ", shortDescription=" + shortDescription + ", wikipediaLink=" + wikipediaLink + ", imageUrl=" + imageUrl + ", description=" + description + ", commonName=" + commonName + ", taxonName=" + taxonName + ", taxonAuthor=" + taxonAuthor + ", taxonNamePublicationYear=" + taxonNamePublicationYear + ", nameMeaning=" + nameMeaning + ", diet=" + diet + ", animalCategory=" + animalCategory + ", namedAfter=" + namedAfter + ", namedAfterShortDescription=" + namedAfterShortDescription + ", startYear=" + startYear + ", endYear=" + endYear + ", period=" + period + ", countriesFoundIn=" + countriesFoundIn + ", discoveryCountry=" + discoveryCountry + ", discoveryDate=" + discoveryDate + ", taxonRangeMapImage=" + taxonRangeMapImage + ", taxonPhylum=" + taxonPhylum + ", taxonSubphylum=" + taxonSubphylum + ", taxonSuperclass=" + taxonSuperclass + ", taxonGrade=" + taxonGrade + ", taxonClass=" + taxonClass + ", taxonOrder=" + taxonOrder + ", taxonSuborder=" + taxonSuborder + ", taxonInfraorder=" + taxonInfraorder + ", taxonFamily=" + taxonFamily + ", taxonGenus=" + taxonGenus + ", taxonRank=" + taxonRank + ", parentTaxon=" + parentTaxon + ", height=" + height + ", length=" + length + ", weight=" + weight + ", sizeComparisonDiagram=" + sizeComparisonDiagram + ", wolframLanguageEntityCode=" + wolframLanguageEntityCode + ", encyclopediaOfLifeId=" + encyclopediaOfLifeId + ", fossilworksTaxonId=" + fossilworksTaxonId + ", ncbiTaxonomyId=" + ncbiTaxonomyId + ", globalBiodiversityInformationFacilityId=" + globalBiodiversityInformationFacilityId + ", encyclopaediaBritannicaOnlineId=" + encyclopaediaBritannicaOnlineId + ")";
    }
}
