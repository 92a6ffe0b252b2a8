/*
 * Holds an id and a resource reference string, and maps a drawable or raw reference to a PNG path
 * under res/, returning null for anything else.
 */
package com.elbelix.layout;

public class ImageResource extends ResourceItem {
    public String resourceName;

    public ImageResource(String id, String resourceName) {
        this.name = id;
        this.resourceName = resourceName;
    }

    public String getDrawablePath() {
        if (resourceName == null || resourceName.indexOf("@drawable/") == -1) {
            return null;
        }
        String trimmedName = resourceName.substring("@drawable/".length());
        return "res/drawable-xhdpi/" + trimmedName + ".png";
    }

    public String getRawPath() {
        if (resourceName == null || resourceName.indexOf("@raw/") == -1) {
            return null;
        }
        // Drops only the leading '@', so "@raw/x" maps to "res/raw/x.png".
        String trimmedName = resourceName.substring(1);
        return "res/" + trimmedName + ".png";
    }
}
