/*
 * Shows LessonItem entries as cards with an image, a name and a price, loading each image with
 * Glide and tinting it once it has loaded. The image URL is the domain of the user cached when the
 * adapter is created, followed by the item's title_img. The adapter remembers the RecyclerView it
 * is attached to, so tapping a card can smooth-scroll the list to that card.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.neworder.data.OrderPageData.LessonItem;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;

import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder> {
    private List<LessonItem> items;
    /**
     * Set in onAttachedToRecyclerView; the view holders' click handler reads it, so clicks rely on
     * the adapter having been attached first.
     */
    private RecyclerView recyclerView;

    /**
     * Loaded once when the adapter is constructed; this instance does not pick up a later change
     * of user.
     */
    User user = ModelCacheUtils.loadUser();

    public ForecastAdapter(List<LessonItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ForecastViewHolder holder, int position) {
        LessonItem forecastItem = items.get(position);

        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary);


        String url = "";

        // The domain prefix is applied only when a cached user exists and its domain is not blank;
        // otherwise the request is made with url still at its initial value.
        if (user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            url = user.getDomain() + forecastItem.getTitle_img();
        }

        RequestBuilder<Drawable> thumbnailRequest = Glide.with(holder.itemView.getContext())
                .load(url);

        // A new listener is made on each bind and carries this row's ImageView and color, so a
        // recycled holder is tinted through its own view.
        thumbnailRequest.listener(new ImageColorListener(holder.imageView, color));
        thumbnailRequest.into(holder.imageView);

        holder.nameText.setText(forecastItem.getName());
        // Prefixes the price string with a currency sign and shows the price as delivered, without
        // formatting.
        holder.priceText.setText("\u00A5" + forecastItem.getPrice());


    }

    @NonNull
    @Override
    public ForecastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forecast, parent, false);
        return new ForecastViewHolder(item);
    }


    // Tints the image with the given color once it has loaded
    private static class ImageColorListener implements RequestListener<Drawable> {

        private ImageView imageView;
        private int color;

        public ImageColorListener(ImageView imageView, int color) {
            this.imageView = imageView;
            this.color = color;
        }

        /**
         * Returning false lets Glide carry on and set the drawable into the target, and the tint
         * is applied to the ImageView itself.
         */
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            imageView.setColorFilter(color);
            return false;

        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }
    }


    /**
     * Non-static so that onClick can reach the adapter's recyclerView field.
     */
    class ForecastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        TextView nameText;
        TextView priceText;


        public ForecastViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.nameText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);

            // Clicks are taken on the inner container view rather than on the whole itemView.
            itemView.findViewById(R.id.container).setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the holder's current position in the adapter at the moment
            // of the click.
            recyclerView.smoothScrollToPosition(getAdapterPosition());
        }
    }
}
