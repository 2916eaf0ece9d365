/*
 * Supplies a list of Animal items to a RecyclerView as small square avatar rows and drives the
 * fast-scroller popup. items starts empty and is replaced from outside, and getItemCount,
 * onBindViewHolder and onUpdate all index into it, so positions must stay within its current size.
 * onBindViewHolder fills the text, loads the image with Glide over a per-animal fallback, and
 * attaches an AnimalClickListener. onUpdate tints the popup and the shared placeholder with a
 * color blended from two theme colors by scroll position.
 */
package app.timescale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.animal.Animal;

import checks.Preconditions;

import kotlin.collections.CollectionsKt;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import androidx.core.content.ContextCompat;

import eu.zalvario.dinosaurs.R;

import java.util.List;
import java.util.Locale;


import animals.AnimalTextUtils;

import com.bumptech.glide.Glide;

public final class AnimalAdapter
        extends RecyclerView.Adapter
        implements RecyclerViewFastScroller.OnPopupViewUpdate
{
    /**
     * darkColor and lightColor are the two ends of the popup color blend. Both are resolved once
     * from theme color resources in the constructor.
     */
    public final int darkColor;
    public final Context context;
    public final LayoutInflater inflater;
    public final int lightColor;
    /**
     * onUpdate changes this drawable's color filter, so anything that draws this same drawable
     * object shows the new tint.
     */
    public final Drawable placeholder;
    /**
     * Replaced as a whole rather than edited in place. It starts as an empty list, so getItemCount
     * returns 0 before data arrives.
     */
    public List<Animal> items;

    public AnimalAdapter(Context context, Drawable drawable)
    {
        this.context = context;
        placeholder = drawable;

        LayoutInflater inflater = LayoutInflater.from(context);
        Preconditions.checkNotNullExpressionValue(inflater, "from(context)");

        this.inflater = inflater;
        items = CollectionsKt.emptyList();

        int color = ContextCompat.getColor(context, R.color.primaryLightColor);
        lightColor = color;

        color = ContextCompat.getColor(context, R.color.primaryDarkColor);
        darkColor = color;
    }

    @Override
    public final int getItemCount()
    {
        List list = items;
        int size = list.size();

        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout params are resolved.
        View view = inflater.inflate(R.layout.item_avatar_square_small, viewGroup, false);
        Preconditions.checkNotNullExpressionValue(view, "itemView");

        AnimalViewHolder viewHolder = new AnimalViewHolder(view);

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        AnimalViewHolder holder = (AnimalViewHolder) viewHolder;
        Animal animal = items.get(i);
        Animal currentAnimal = animal;
        holder.nameView.setText(currentAnimal.name);
        holder.shortDescriptionView.setText(currentAnimal.shortDescription);
        // An earlier item's request on this recycled row is dropped, so its image cannot come back.
        Glide.with(context).clear(holder.imageView);
        // The fallback shows at once and stays as the final image when the animal has no URL.
        holder.imageView.setImageResource(AnimalTextUtils.fallbackImageFor(currentAnimal));

        String url = currentAnimal.imageUrl;
        boolean isIsEmpty;

        // A null URL and an empty URL both skip the network load, leaving the fallback set above.
        if(url != null && url.length() != 0)
        {
            isIsEmpty = false;
        }
        else
        {
            isIsEmpty = true;
        }

        if(!isIsEmpty)
        {
            // centerCrop fills the square cell, and the fallback also serves as Glide's
            // placeholder while the load runs.
            Glide.with(context)
                            .load(currentAnimal.imageUrl)
                            .centerCrop()
                            .placeholder(AnimalTextUtils.fallbackImageFor(currentAnimal))
                            .into(holder.imageView);
        }

        // A new listener is made on each bind and captures this holder and animal, so a recycled
        // row opens the animal it was bound to most recently.
        holder.itemLayout.setOnClickListener(new AnimalClickListener(holder, currentAnimal));
    }

    @Override
    public final void onUpdate(int i, TextView textView)
    {
        Preconditions.checkNotNullParameter(textView, "popupTextView");

        int color;

        List list = items;
        // ratio is the position's share of the list, starting at 0 at the top. Position 25 of 100
        // gives 0.25, so the blend is 75% dark and 25% light.
        float ratio = (float) i / list.size();
        float percentage = 1 - ratio;

        int lightRed = lightColor >> 16 & 255;
        int lightGreen = lightColor >> 8 & 255;
        int lightBlue = lightColor & 255;

        int darkRed = darkColor >> 16 & 255;
        int darkGreen = darkColor >> 8 & 255;
        int darkBlue = darkColor & 255;

        // opaque
        int alpha = 255;

        // Each channel is blended linearly and the int cast truncates. With dark red 0 and light
        // red 200 at ratio 0.25, red is 50.
        int red = (int) (darkRed * percentage + lightRed * ratio);
        int green = (int) (darkGreen * percentage + lightGreen * ratio);
        int blue = (int) (darkBlue * percentage + lightBlue * ratio);

        color = Color.argb(alpha, red, green, blue);

        // SRC_IN keeps the drawable's alpha shape and replaces its color with the blend.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);

        Drawable background = textView.getBackground();
        background.setColorFilter(porterDuffColorFilter);

        Drawable mode = placeholder;

        if(mode != null)
        {
            PorterDuff.Mode mode1 = PorterDuff.Mode.SRC_IN;
            PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(color, mode1);

            mode.setColorFilter(porterDuffColorFilter2);
        }

        // The popup shows the first character of the name, upper-cased with the root locale. A
        // null name leaves upperCase null, and String.valueOf turns that into the text "null".
        String itemChar = items.get(i).name;
        String upperCase = null;
        if(itemChar != null)
        {
            String str2 = itemChar.substring(0, 1);
            Preconditions.checkNotNullExpressionValue(str2, "this as java.lang.String\u2026ing(startIndex, endIndex)");

            Locale locale = Locale.ROOT;
            upperCase = str2.toUpperCase(locale);
            Preconditions.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }

        textView.setText(String.valueOf(upperCase));
    }

    /**
     * Looks up the row's four views once when the holder is created, so binding avoids repeated
     * findViewById calls. The casts require item to be a RelativeLayout and item_image to be an
     * ImageView.
     */
    public static final class AnimalViewHolder
            extends RecyclerView.ViewHolder
    {
        public final RelativeLayout itemLayout;
        public final ImageView imageView;
        public final TextView nameView;
        public final TextView shortDescriptionView;

        public AnimalViewHolder(View view)
        {
            super(view);
            View find = view.findViewById(R.id.item);
            Preconditions.checkNotNullExpressionValue(find, "itemView.findViewById(R.id.item)");

            itemLayout = (RelativeLayout) find;
            find = view.findViewById(R.id.item_name);
            Preconditions.checkNotNullExpressionValue(find, "itemView.findViewById(R.id.item_name)");

            nameView = (TextView) find;
            find = view.findViewById(R.id.item_short_description);
            Preconditions.checkNotNullExpressionValue(find, "itemView.findViewById(R.id.item_short_description)");

            shortDescriptionView = (TextView) find;
            find = view.findViewById(R.id.item_image);
            Preconditions.checkNotNullExpressionValue(find, "itemView.findViewById(R.id.item_image)");

            imageView = (ImageView) find;
        }
    }
}
