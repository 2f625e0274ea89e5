package com.evlara.android;

/**
 * One ad of the store: an app with its title, a line about it and the link that opens it.
 */
public class StoreAd {
    private final String id;
    private final String title;
    private final String description;
    private final String url;

    public StoreAd(String id, String title, String description, String url) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
