/*
 * Fills a RecyclerView with animal rows, each showing a name, a year range and an image, and opens
 * the animal's details when a row is clicked. updateAnimals swaps in a whole new list and redraws.
 * onCreateViewHolder inflates a row whose views AnimalViewHolder looks up once, and
 * onBindViewHolder fills them for one position. Years are formatted with the DeviceLocale locale,
 * which the lazy animalsService resolves from Koin through this adapter on first use.
 */
package app.timescale;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.animal.Animal;
import app.quiz.DeviceLocale;
import kotlin.Lazy;
import kotlin.LazyKt;
import formatting.DateFormatter;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import eu.zalvario.dinosaurs.R;
import checks.Preconditions;
import kotlin.text.StringsKt;
import animals.AnimalTextUtils;

import java.util.Collections;
import java.util.List;

public final class AnimalAdapter2 extends RecyclerView.Adapter implements KoinComponent {
    public final Context context;
    /**
     * Resolves DeviceLocale on the first getValue call only; later binds, for start and end years
     * alike, reuse that same instance.
     */
    public final Lazy animalsService;
    public final LayoutInflater inflater;
    /**
     * Stored as handed to updateAnimals, not copied, so getItemCount and onBindViewHolder read the
     * caller's list directly.
     */
    public List<Animal> animals;

    @Override
    public final int getItemCount() {
        return this.animals.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View itemView = this.inflater.inflate(R.layout.item_avatar_square_small, parent, false);
        Preconditions.checkExpressionValue(itemView, "itemView");
        return new AnimalAdapter2.AnimalViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AnimalViewHolder holder = (AnimalViewHolder) viewHolder;
        Animal animal = this.animals.get(i);
        RelativeLayout relativeLayout = holder.itemLayout;
        // Kind 0 of ClickActionListener navigates to this animal's details. A new listener is set
        // on every bind, so a recycled row never keeps the previous animal's click target.
        relativeLayout.setOnClickListener(new ClickActionListener(holder, animal, 0));
        holder.nameText.setText(animal.name);
        Long startYear = animal.startYear;
        // Start text falls back to "?" when the year is missing or the formatter returns null;
        // with startYear null and endYear set, the template gets "?" as its first argument.
        String startYearString = "?";
        String nowMessage;
        if (startYear != null) {
            nowMessage = DateFormatter.format(startYear, ((DeviceLocale) animalsService.getValue()).getLocale());
            if (nowMessage != null) {
                startYearString = nowMessage;
            }
        }

        Long endYear = animal.endYear;
        String endYearString = null;
        if (endYear != null) {
            endYearString = DateFormatter.format(endYear, ((DeviceLocale) animalsService.getValue()).getLocale());
        }

        // Without an end text the subtitle is just the start text, so an animal with neither year
        // shows only "?".
        if (endYearString != null) {
            nowMessage = this.context.getString(R.string.timescale_list_of_animals_subtitle_template, startYearString, endYearString);
        } else {
            nowMessage = startYearString;
        }

        holder.shortDescriptionText.setText(nowMessage);
        String imageUrl = animal.imageUrl;
        boolean flag = true;
        // flag stays true for a null, empty or whitespace-only URL, which skips the network load.
        if (!(imageUrl == null || StringsKt.isBlank(imageUrl))) {
            flag = false;
        }
        if (!flag) {
            // The fallback drawable serves both as placeholder while loading and as error image if
            // the load fails.
            Glide.with(this.context).load(animal.imageUrl).centerCrop().placeholder(AnimalTextUtils.fallbackImageFor(animal)).error(AnimalTextUtils.fallbackImageFor(animal)).into(holder.animalImage);
        } else {
            // A recycled row drops the earlier animal's request and image, and shows the placeholder.
            Glide.with(this.context).clear(holder.animalImage);
            holder.animalImage.setImageResource(AnimalTextUtils.fallbackImageFor(animal));
        }
    }

    @Override
    public final Koin getKoin() {
        // KoinComponent's default getKoin; since this adapter is not a KoinScopeComponent,
        // AnimalAdapterServiceLazy looks up DeviceLocale in this Koin's root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Replaces the whole list rather than diffing it, so every visible row is rebound.
     */
    public final void updateAnimals(List<Animal> list) {
        Preconditions.checkParameterIsNotNull(list, "animals");
        this.animals = list;
        notifyDataSetChanged();
    }

    public AnimalAdapter2(Context context) {
        super();
        this.context = context;
        // Passes this adapter as the KoinComponent; only the Lazy wrapper is built here, and no
        // lookup runs yet.
        this.animalsService = LazyKt.lazy(new AnimalAdapterServiceLazy(this));
        LayoutInflater from = LayoutInflater.from(this.context);
        Preconditions.checkExpressionValue(from, "from(context)");
        this.inflater = from;
        List emptyAnimals;
        // Starts empty, so getItemCount is 0 until updateAnimals is called.
        emptyAnimals = Collections.emptyList();
        this.animals = emptyAnimals;
    }


    public static final class AnimalViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout itemLayout;
        public final AppCompatImageView animalImage;
        public final TextView nameText;
        public final TextView shortDescriptionText;

        /**
         * Each lookup runs once per inflated row; the casts require the item layout to hold a
         * RelativeLayout, an AppCompatImageView and two TextViews under these ids.
         */
        public AnimalViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.item);
            Preconditions.checkExpressionValue(found, "itemView.findViewById(R.id.item)");
            this.itemLayout = (RelativeLayout) found;
            found = itemView.findViewById(R.id.item_image);
            Preconditions.checkExpressionValue(found, "itemView.findViewById(R.id.item_image)");
            this.animalImage = (AppCompatImageView) found;
            found = itemView.findViewById(R.id.item_name);
            Preconditions.checkExpressionValue(found, "itemView.findViewById(R.id.item_name)");
            this.nameText = (TextView) found;
            found = itemView.findViewById(R.id.item_short_description);
            Preconditions.checkExpressionValue(found, "itemView.findViewById(R.id.item_short_description)");
            this.shortDescriptionText = (TextView) found;
        }
    }
}
