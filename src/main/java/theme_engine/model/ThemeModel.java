package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.ThemeTags;

/**
 * A node of a theme's model tree: its name, attributes, parent and children.
 */
public class ThemeModel extends ThemeModelBase {
    private String name;
    private ThemeModel parent;
    private final List<ThemeModel> children = new ArrayList<>();
    private final Map<String, String> attrs = new HashMap<>();

    /**
     * Reads the current tag's attributes into a new model, named by its name attribute, and joins
     * it to parent.
     */
    public static ThemeModel create(XmlPullParser parser, ThemeModel parent) {
        ThemeModel model = new ThemeModel();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            model.attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        model.name = model.attrs.get(ThemeTags.NAME_ATTR);
        model.setParent(parent);
        if (parent != null) {
            parent.children.add(model);
        }
        return model;
    }

    public String getName() {
        return name;
    }

    public ThemeModel getParent() {
        return parent;
    }

    public void setParent(ThemeModel parent) {
        this.parent = parent;
    }

    public List<ThemeModel> getChildren() {
        return children;
    }

    public Map<String, String> getAttrs() {
        return attrs;
    }
}
