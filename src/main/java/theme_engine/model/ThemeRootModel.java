package theme_engine.model;

/**
 * The synthetic root the parser starts from; the parsed model is its first child.
 */
public class ThemeRootModel extends ThemeModel {
}
