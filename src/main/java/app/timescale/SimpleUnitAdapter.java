/*
 * Shows a flat list of geochronological units in a RecyclerView. Each row gets the unit's name,
 * its start age formatted for the device locale, a left-to-right gradient starting at the unit's
 * colour, a today-label flag for highlighted names and a listener that opens the unit's details.
 * The locale comes from Koin through a lazy value that is resolved on the first bind.
 */
package app.timescale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.DeviceLocale;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.timescale.TimescaleFragment;

import formatting.DateFormatter;

import ixlerix.GeochronologicalUnit;

import java.util.Collections;
import java.util.List;

public final class SimpleUnitAdapter extends RecyclerView.Adapter implements KoinComponent {

    /**
     * Starts empty, so no rows show until a caller assigns units; assigning the field does not
     * notify the adapter by itself.
     */
    public List<GeochronologicalUnit> units = Collections.emptyList();

    public final Context context;
    public final Lazy formatterProvider;
    public final LayoutInflater inflater;

    public SimpleUnitAdapter(Context context) {
        super();
        this.context = context;
        // Lazy, so the Koin lookup in SimpleAdapterLazy runs on the first bind rather than at
        // construction.
        this.formatterProvider = LazyKt.lazy(new SimpleAdapterLazy(this));
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        this.inflater = layoutInflater;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
        GeochronologicalUnit unit = this.units.get(position);

        // Show the today label for highlighted units
        LinearLayout todayLabel = holder.todayLabel;
        // The flag is true only when the unit's name appears in HIGHLIGHTED_UNIT_NAMES.
        n_2.n((View) todayLabel, TimescaleFragment.HIGHLIGHTED_UNIT_NAMES.contains(unit.name));

        // Set the basic information
        holder.nameView.setText(unit.name);
        holder.yearsView.setText(DateFormatter.format(unit.startAge,
                ((DeviceLocale) this.formatterProvider.getValue()).getLocale()));

        // Set the background color
        int backgroundColor = ContextCompat.getColor(this.context, R.color.background_color);
        // The comment field is read as a colour in hex digits without a '#'; null falls back to
        // the background colour, which makes the gradient flat.
        CharSequence unitColor = unit.comment;
        int startColor;
        if (unitColor == null) {
            startColor = backgroundColor;
        } else {
            // For example "FFAA00" becomes "#FFAA00"; text that Color.parseColor cannot read
            // throws IllegalArgumentException and fails the bind.
            String color = "#" + unitColor;
            startColor = Color.parseColor(color);
        }

        // The gradient fades from the unit colour on the left into the screen background on the
        // right.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] { startColor, backgroundColor });
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setCornerRadius((float) 0);
        holder.itemLayout.setBackground(gradient);

        // Set the click listener
        holder.itemLayout.setOnClickListener(new UnitClickListener(holder, unit));
    }

    @Override
    public int getItemCount() {
        return this.units.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent still supplies the layout parameters.
        View view = this.inflater.inflate(R.layout.item_geochronological_unit_simple, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        View itemView = view;
        return new SimpleViewHolder(itemView);
    }

    @Override
    public Koin getKoin() {
        // Uses the default KoinComponent implementation, which returns the globally started Koin
        // instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout itemLayout;
        public final TextView nameView;
        public final LinearLayout todayLabel;
        public final TextView yearsView;

        /**
         * Looks up the four row views once per holder; each check throws if the inflated layout
         * lacks that id.
         */
        public SimpleViewHolder(View itemView) {
            super(itemView);
            View child = itemView.findViewById(R.id.item);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item)");
            this.itemLayout = (RelativeLayout) child;
            child = itemView.findViewById(R.id.item_name);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item_name)");
            this.nameView = (TextView) child;
            child = itemView.findViewById(R.id.today_label);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.today_label)");
            this.todayLabel = (LinearLayout) child;
            child = itemView.findViewById(R.id.item_years);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.item_years)");
            this.yearsView = (TextView) child;
        }
    }
}
