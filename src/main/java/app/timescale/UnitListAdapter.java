/*
 * Shows a list of cards in a RecyclerView, using a row layout chosen by the caller. Each row shows
 * the card's name and short description and loads its image with Glide, falling back to a drawable
 * picked for the card when loading fails. Each row also gets a click listener bound to that card.
 * setItems swaps the whole list and redraws every row.
 */
package app.timescale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import animals.AnimalTextUtils;

import xd.Card;

import eu.zalvario.dinosaurs.R;

import java.util.List;

public final class UnitListAdapter extends RecyclerView.Adapter {

    /**
     * Empty until setItems is called, so getItemCount reports 0 at first.
     */
    public List<? extends Card> items = CollectionsKt.emptyList();

    public final Context context;
    /**
     * Layout resource inflated for every row; it must contain the item, item_image, item_name and
     * item_short_description ids or UnitViewHolder throws.
     */
    public final int layoutId;
    public final LayoutInflater inflater;

    public UnitListAdapter(Context context, int layoutId) {
        super();
        this.context = context;
        this.layoutId = layoutId;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        this.inflater = layoutInflater;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UnitListAdapter.UnitViewHolder holder = (UnitListAdapter.UnitViewHolder) viewHolder;
        Card geochronologicalUnit = this.items.get(position);
        // Set basic unit information

        holder.nameView.setText(geochronologicalUnit.getName());
        holder.descriptionView.setText(geochronologicalUnit.getShortDescription());

        // Load image
        Glide.with(this.context).load(geochronologicalUnit.getImageUrl()).centerCrop()
                .error(AnimalTextUtils.fallbackImageFor(geochronologicalUnit)).into(holder.image);


        // Set up click listener
        holder.itemLayout.setOnClickListener(new ItemClickListener(holder, geochronologicalUnit));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = this.inflater.inflate(this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        View itemView = view;
        return new UnitListAdapter.UnitViewHolder(itemView);
    }

    /**
     * Stores the given list as is and calls notifyDataSetChanged, so every visible row is rebound
     * rather than only the changed ones.
     */
    public void setItems(List<? extends Card> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        notifyDataSetChanged();
    }

    public static final class UnitViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout itemLayout;
        public final AppCompatImageView image;
        public final TextView nameView;
        public final TextView descriptionView;

        /**
         * Runs once per created holder, so binding does no view lookups.
         */
        public UnitViewHolder(View itemView) {
            super(itemView);
            View child = itemView.findViewById(R.id.item);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item)");
            this.itemLayout = (RelativeLayout) child;
            child = itemView.findViewById(R.id.item_image);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item_image)");
            this.image = (AppCompatImageView) child;
            child = itemView.findViewById(R.id.item_name);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item_name)");
            this.nameView = (TextView) child;
            child = itemView.findViewById(R.id.item_short_description);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item_short_description)");
            this.descriptionView = (TextView) child;
        }
    }
}
