/*
 * VideoAdapter is a RecyclerView adapter that shows a list of Video objects as video_list_card
 * rows. For each position it sets the title and duration text and has Glide load the thumbnail
 * into the row's image. ViewHolder looks up the three child views once per inflated row, so
 * rebinding only updates their contents.
 */
package com.ralvatia.yotubevideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    Context context;

    List<Video> videoList;

    /**
     * The list is kept by reference, not copied; later changes to it appear only after the adapter
     * is notified.
     */
    public VideoAdapter(List<Video> videoList, Context context) {
        this.context = context;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_card,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Video video = videoList.get(position);
        holder.textViewDuration.setText(video.getDurasi());
        holder.textViewJudul.setText(video.getJudulVideo());
        // Shows the gallery placeholder until the image arrives, decodes in ARGB_8888 and requests
        // the original image size instead of scaling it to the view.
        Glide.with(context)
                .load(video.getImageVideo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_menu_gallery)
                        .fitCenter()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .override(Target.SIZE_ORIGINAL))
                .into(holder.imageViewGambar);

    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so a null list throws here.
        return videoList.size();
    }

    /**
     * Holds the title, duration and thumbnail views of one row so binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewJudul, textViewDuration;

        public ImageView imageViewGambar;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewJudul = itemView.findViewById(R.id.textViewJudulVideo);
            imageViewGambar = itemView.findViewById(R.id.imageViewGambarVideo);
            textViewDuration = itemView.findViewById(R.id.textDuratio);

        }

    }




}
