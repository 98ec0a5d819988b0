// Stand-in for the app's share module (com.cyreto.compass.umeng): what one web share carries.
package com.cyreto.compass.umeng.share;

public class ShareBean {
    private String title, description, url, imageUrl;
    private int iconUrl;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public int getIconUrl() { return iconUrl; }
    public void setIconUrl(int iconUrl) { this.iconUrl = iconUrl; }
}
