/*
 * Video is a Serializable holder for one scraped result: title, thumbnail address, link, duration
 * text and a view type. Splashdd fills it through the setters, a list of them is passed between
 * activities as an intent extra, and VideoAdapter reads title, duration and thumbnail.
 */
package com.ralvatia.yotubevideo;

import java.io.Serializable;

public class Video implements Serializable{

    String judulVideo;
    String imageVideo;
    String urlVideo;
    String durasi;
    int ViewType;

    public Video() {
    }

    /**
     * Leaves durasi null and ViewType 0; Splashdd uses the no-argument constructor and setters
     * instead.
     */
    public Video(String judulVideo, String imageVideo, String urlVideo) {
        this.judulVideo = judulVideo;
        this.imageVideo = imageVideo;
        this.urlVideo = urlVideo;
    }

    public String getDurasi() {
        return durasi;
    }

    public void setDurasi(String durasi) {

        this.durasi = durasi;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public String getJudulVideo() {
        return judulVideo;
    }

    public void setJudulVideo(String judulVideo) {
        this.judulVideo = judulVideo;
    }

    public String getImageVideo() {
        return imageVideo;
    }

    public void setImageVideo(String imageVideo) {
        this.imageVideo = imageVideo;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }
}
