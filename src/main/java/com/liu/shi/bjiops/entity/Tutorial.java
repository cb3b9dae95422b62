/*
 * Both fields are final and set only in the constructor, so a Tutorial never changes once built.
 */
package com.liu.shi.bjiops.entity;

/**
 * A tutorial: its title and the address of its video.
 */
public class Tutorial {

    private final String title;
    private final String content;

    public Tutorial(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
