package com.elbelix.layout;

/**
 * A theme resource, by its name.
 */
public class ResourceItem {
    public String name;
}
