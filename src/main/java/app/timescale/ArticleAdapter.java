/*
 * Supplies a list of Article items to a RecyclerView, using the same small square avatar row as
 * the animal list, and colors the fast-scroller popup. items is empty until replaced from outside,
 * and every callback indexes into it, so positions must be below its current size. Binding sets
 * the name and short description, shows a fallback image and loads the article's image URL with
 * Glide, then wires an ArticleClickListener. onUpdate blends the two theme colors by scroll
 * position and applies the result to the popup background and the shared placeholder.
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

import checks.Preconditions;

import kotlin.collections.CollectionsKt;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import androidx.core.content.ContextCompat;

import eu.zalvario.dinosaurs.R;

import java.util.List;
import java.util.Locale;


import xd.Article;

import animals.AnimalTextUtils;

import com.bumptech.glide.Glide;

public final class ArticleAdapter
        extends RecyclerView.Adapter
        implements RecyclerViewFastScroller.OnPopupViewUpdate
{
    /**
     * The dark and light ends of the popup blend, read once from color resources when the adapter
     * is built.
     */
    public final int darkColor;
    public final Context context;
    public final LayoutInflater inflater;
    public final int lightColor;
    /**
     * The color filter that onUpdate sets on this drawable changes the object itself, so every
     * place drawing this same instance picks up the tint.
     */
    public final Drawable placeholder;
    /**
     * Swapped as a whole by the caller. The empty starting list makes the item count 0 until data
     * is supplied.
     */
    public List<Article> items;

    public ArticleAdapter(Context context, Drawable drawable)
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
        int size = items.size();

        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // inserts the row itself.
        View view = inflater.inflate(R.layout.item_avatar_square_small, viewGroup, false);
        Preconditions.checkNotNullExpressionValue(view, "itemView");

        ArticleViewHolder articleViewHolder = new ArticleViewHolder(view);
        return articleViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        Article article = items.get(i);
        Article currentArticle = article;
        holder.nameView.setText(currentArticle.name);
        holder.shortDescriptionView.setText(currentArticle.shortDescription);
        // An earlier item's request on this recycled row is dropped, so its image cannot come back.
        Glide.with(context).clear(holder.imageView);
        // Shown immediately, and left in place as the final image when the article has no image
        // URL.
        holder.imageView.setImageResource(AnimalTextUtils.fallbackImageFor(currentArticle));

        String url = currentArticle.imageUrl;
        boolean isIsEmpty;

        // Both a null URL and an empty URL leave the fallback in place and start no load.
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
            // Crops the image to fill the square, and shows the fallback until the loaded image
            // replaces it.
            Glide.with(context)
                            .load(currentArticle.imageUrl)
                            .centerCrop()
                            .placeholder(AnimalTextUtils.fallbackImageFor(currentArticle))
                            .into(holder.imageView);
        }

        // Rebuilt on every bind around the current holder and article, so a recycled row navigates
        // to the article it now shows.
        holder.itemLayout.setOnClickListener(new ArticleClickListener(holder, currentArticle));
    }

    @Override
    public final void onUpdate(int i, TextView textView)
    {
        Preconditions.checkNotNullParameter(textView, "popupTextView");

        int color;

        List list = items;
        // ratio runs from 0 at the first position toward 1 at the end. For position 10 of 40 it is
        // 0.25, weighting dark by 0.75 and light by 0.25.
        float ratio = (float) i / list.size();
        float percentage = 1 - ratio;

        // Shifting and masking pull the 0-255 red, green and blue channels out of the packed ARGB
        // ints.
        int lightRed = lightColor >> 16 & 255;
        int lightGreen = lightColor >> 8 & 255;
        int lightBlue = lightColor & 255;

        int darkRed = darkColor >> 16 & 255;
        int darkGreen = darkColor >> 8 & 255;
        int darkBlue = darkColor & 255;

        // opaque
        int alpha = 255;

        // The int cast truncates the weighted sum. Dark 100 and light 200 at ratio 0.25 give 125.
        int red = (int) (darkRed * percentage + lightRed * ratio);
        int green = (int) (darkGreen * percentage + lightGreen * ratio);
        int blue = (int) (darkBlue * percentage + lightBlue * ratio);

        color = Color.argb(alpha, red, green, blue);

        // SRC_IN paints the blend only where the drawable already has alpha, keeping its shape.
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

        // The popup letter is the first character of the name, upper-cased in the root locale. A
        // null name reaches setText as the string "null" through String.valueOf.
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
     * Caches the row's four views when the holder is created. item must be a RelativeLayout and
     * item_image an ImageView, or the casts fail.
     */
    public static final class ArticleViewHolder
            extends RecyclerView.ViewHolder
    {

        public final RelativeLayout itemLayout;
        public final ImageView imageView;
        public final TextView nameView;
        public final TextView shortDescriptionView;

        public ArticleViewHolder(View view)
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
