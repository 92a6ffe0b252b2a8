/*
 * Parser settings: model file suffix, tag names parsed as models, and class-name prefix for
 * loading model classes by reflection.
 */
package theme_engine;

import java.util.Set;

public interface ModelConfig {

    String getPathSuffix();

    Set<String> getModelKeySet();

    String getEntityFullClassnamePrefix();
}
