/*
 * Represents one unit of the geologic time scale as a Card. It holds identifiers, descriptive
 * text, age bounds and a parent link, and it assembles flat records into a tree. A unit starts
 * with an empty name and no children. setName fills the display name, and buildChildren, called
 * with the full list of units, gathers the direct children by matching parentId to id and then
 * recurses into each child. equals and hashCode cover every field, including the child list, so
 * both walk the whole subtree.
 */
package ixlerix;

import kotlin.collections.EmptyList;

import checks.Preconditions;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import xd.Card;

public final class GeochronologicalUnit extends Card {
    public UUID id;
    public String name;
    public String givenName;
    public String code;
    public String abbreviation;
    public String note;
    public String label;
    public String source;
    public UUID parentId;
    public GeologicTimeLevel level;
    public Long startAge;
    public Long endAge;
    public Double ageUncertainty;
    public String url;
    public String comment;
    public String reference;
    public String status;
    public String provenance;
    /**
     * Holds the shared empty list from construction until buildChildren assigns a new list.
     */
    public List<GeochronologicalUnit> children;

    // Collects the units whose parent is this unit and builds their subtrees recursively.
    public final void buildChildren(List<GeochronologicalUnit> items) {
        Preconditions.checkNotNullParameter(items, "items");
        // A fresh list replaces any earlier children rather than adding to them, so calling again
        // with the same items rebuilds the same set of children.
        ArrayList list = new ArrayList();
        Iterator<GeochronologicalUnit> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element;
            Object copy = element = iterator.next();
            // A unit is taken as a child when its parentId equals this id; every element of items
            // is checked, so the whole list is scanned once for each node in the subtree.
            if (Preconditions.areEqual(((GeochronologicalUnit) element).parentId, id)) {
                list.add(copy);
            }
        }
        children = list;
        // Passing the full list down lets each child find its own children; the recursion ends
        // only when the parent links form no cycle, because a unit whose parentId chain leads back
        // to itself would be visited again.
        for (GeochronologicalUnit child : (ArrayList<GeochronologicalUnit>) list) {
            child.buildChildren(items);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeochronologicalUnit)) {
            return false;
        }
        GeochronologicalUnit unit = (GeochronologicalUnit) other;
        if (!Preconditions.areEqual(id, unit.id)) {
            return false;
        }
        if (!Preconditions.areEqual(name, unit.name)) {
            return false;
        }
        if (!Preconditions.areEqual(givenName, unit.givenName)) {
            return false;
        }
        if (!Preconditions.areEqual(code, unit.code)) {
            return false;
        }
        if (!Preconditions.areEqual(abbreviation, unit.abbreviation)) {
            return false;
        }
        if (!Preconditions.areEqual(note, unit.note)) {
            return false;
        }
        if (!Preconditions.areEqual(label, unit.label)) {
            return false;
        }
        if (!Preconditions.areEqual(source, unit.source)) {
            return false;
        }
        if (!Preconditions.areEqual(parentId, unit.parentId)) {
            return false;
        }
        if (level != unit.level) {
            return false;
        }
        if (!Preconditions.areEqual(startAge, unit.startAge)) {
            return false;
        }
        if (!Preconditions.areEqual(endAge, unit.endAge)) {
            return false;
        }
        if (!Preconditions.areEqual(ageUncertainty, unit.ageUncertainty)) {
            return false;
        }
        if (!Preconditions.areEqual(url, unit.url)) {
            return false;
        }
        if (!Preconditions.areEqual(comment, unit.comment)) {
            return false;
        }
        if (!Preconditions.areEqual(reference, unit.reference)) {
            return false;
        }
        if (!Preconditions.areEqual(status, unit.status)) {
            return false;
        }
        if (!Preconditions.areEqual(provenance, unit.provenance)) {
            return false;
        }
        // The child lists are compared element by element through each child's own equals, so
        // equality descends through the whole subtree.
        if (!Preconditions.areEqual(children, unit.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, and null fields count as 0. For
        // example, with an id hash of 1 and a null name, hash2 is (31 + 0) * 31 = 961. id,
        // givenName and children are used without a null check, which relies on the constructor
        // having set them to non-null values.
        int hash = id.hashCode() * 31;
        String nameValue = name;
        int zero = 0;
        int hash2 = (hash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        int hash3 = (hash2 + givenName.hashCode()) * 31;
        String code = this.code;
        int hash4 = (hash3 + (code == null ? 0 : code.hashCode())) * 31;
        String abbreviation = this.abbreviation;
        int hash5 = (hash4 + (abbreviation == null ? 0 : abbreviation.hashCode())) * 31;
        String note = this.note;
        int hash6 = (hash5 + (note == null ? 0 : note.hashCode())) * 31;
        String label = this.label;
        int hash7 = (hash6 + (label == null ? 0 : label.hashCode())) * 31;
        String source = this.source;
        int hash8 = (hash7 + (source == null ? 0 : source.hashCode())) * 31;
        UUID parentId = this.parentId;
        int hash9 = (hash8 + (parentId == null ? 0 : parentId.hashCode())) * 31;
        GeologicTimeLevel level = this.level;
        int hash10 = (hash9 + (level == null ? 0 : level.hashCode())) * 31;
        Long startAge = this.startAge;
        int hash11 = (hash10 + (startAge == null ? 0 : startAge.hashCode())) * 31;
        Long endAgeValue = endAge;
        int hash12 = (hash11 + (endAgeValue == null ? 0 : endAgeValue.hashCode())) * 31;
        Double ageUncertainty = this.ageUncertainty;
        int hash13 = (hash12 + (ageUncertainty == null ? 0 : ageUncertainty.hashCode())) * 31;
        String url = this.url;
        int hash14 = (hash13 + (url == null ? 0 : url.hashCode())) * 31;
        String comment = this.comment;
        int hash15 = (hash14 + (comment == null ? 0 : comment.hashCode())) * 31;
        String reference = this.reference;
        int hash16 = (hash15 + (reference == null ? 0 : reference.hashCode())) * 31;
        String status = this.status;
        int hash17 = (hash16 + (status == null ? 0 : status.hashCode())) * 31;
        String provenance = this.provenance;
        int hash18 = (hash17 + (provenance != null ? provenance.hashCode() : zero)) * 31;
        // The children hash is added last, with no further multiply. Because name and children are
        // included, calling setName or buildChildren changes the hash of a unit that is already
        // stored in a hash-based collection.
        return children.hashCode() + hash18;
    }

    @Override
    public final String toString() {
        String nameValue = name;
        GeologicTimeLevel level = this.level;
        UUID idValue = id;
        // Children and most fields are left out, so the text stays short whatever the size of the
        // subtree.
        return "GeochronologicalUnit(name=" + nameValue + ", level= " + level + ", id=" + idValue + ")";
    }

    public GeochronologicalUnit(UUID id, String givenName, String code, String abbreviation, String note, String label, String source, UUID parentId, GeologicTimeLevel level, Long startAge,
            Long endAge, Double ageUncertainty, String url, String comment, String reference, String status, String provenance) {
        super();
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(givenName, "givenName");
        // Kotlin's shared empty list is the starting value for children, so children is never null
        // before buildChildren runs.
        EmptyList y = EmptyList.INSTANCE;
        this.id = id;
        // name starts empty and is filled later through setName, separately from givenName.
        this.name = "";
        this.givenName = givenName;
        this.code = code;
        this.abbreviation = abbreviation;
        this.note = note;
        this.label = label;
        this.source = source;
        this.parentId = parentId;
        this.level = level;
        this.startAge = startAge;
        this.endAge = endAge;
        this.ageUncertainty = ageUncertainty;
        this.url = url;
        this.comment = comment;
        this.reference = reference;
        this.status = status;
        this.provenance = provenance;
        this.children = y;
    }

    @Override
    public final UUID getId() {
        return id;
    }

    @Override
    public final String getImageUrl() {
        // The Card image URL is taken from the label field.
        return label;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final String getShortDescription() {
        // The Card short description is taken from abbreviation.
        return abbreviation;
    }
}
