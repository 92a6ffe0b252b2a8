/*
 * String constants for the element and attribute names in theme XML. ThemeXMLParser compares
 * parsed tag and attribute names against several of them with equals, so letter case must match
 * exactly.
 */
package theme_engine;

public interface ThemeTags {
    /**
     * Element tag names. Whether a tag becomes a model depends on ModelConfig.getModelKeySet, not
     * on this list.
     */
    public static final String THEME = "Theme";
    public static final String MODEL = "Model";
    public static final String PARALLAX_IMAGE = "ParallaxImage";
    public static final String ICON_TEXT = "IconText";
    public static final String GROUP = "Group";
    public static final String VALUE_INTERPOLATOR = "ValueInterpolator";
    public static final String PARTICLE_POINT = "ParticlePoint";
    public static final String COMMAND = "Command";
    public static final String FRAME_IMAGE = "FrameImage";
    public static final String TEXT = "Text";
    public static final String VAR = "Var";
    public static final String EFFECT = "Effect";
    public static final String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";

    /**
     * Attribute names. A GlobalVar element supplies name and type, and its value comes from VALUE
     * below.
     */
    public static final String NAME_ATTR = "name";
    public static final String TYPE_ATTR = "type";

    /**
     * A Function element reads action and args. ThemeXMLParser holds both until the closing
     * Function tag registers the function. MODEL_ATTR is not read by the shown parser.
     */
    public static final String ACTION_ATTR = "action";
    public static final String ARGS_ATTR = "args";
    public static final String MODEL_ATTR = "model";

    /**
     * A GlobalVar start tag is added to the script engine immediately as a global variable. It
     * does not wait for an enclosing Function to close.
     */
    public static final String GLOBAL_VAR = "GlobalVar";

    /**
     * A Script start tag records the current model's name. Functions registered after it are keyed
     * to that name until the next Script tag.
     */
    public static final String SCRIPT = "Script";
    /**
     * A Function start tag clears the pending command list. Its end tag hands a copy of the
     * commands collected in between to the engine.
     */
    public static final String FUNCTION = "Function";
    public static final String CALL_FUNC = "CallFunc";
    public static final String ARGS_TYPE = "argsType";
    /**
     * VALUE is an attribute name, lowercase like the other attribute constants. The element tags
     * above are capitalised.
     */
    public static final String VALUE = "value";
    /**
     * The conditional keywords are upper case, unlike the mixed-case element tags. A name written
     * as "If" would not equal IF.
     */
    public static final String IF = "IF";
    public static final String ELSE_IF = "ELSEIF";
    public static final String ELSE = "ELSE";
    public static final String END_IF = "ENDIF";
    /**
     * Attribute name, lowercase like NAME_ATTR and TYPE_ATTR. The shown parser does not read it.
     */
    public static final String JUDGE = "judge";
    public static final String RETURN = "Return";
    public static final String PARTICLE_2D = "Particle2D";
    public static final String PARTICLE_TAIL = "ParticleTail";
    public static final String PARTICLE_LINES = "ParticleLines";
    public static final String PARTICLE_EMITTER = "ParticleEmitter";
    public static final String PARTICLE_SPIRAL = "ParticleSpiral";
    public static final String SPHERE = "Sphere";
    /**
     * MODEL_REF and TARGET are lowercase like attribute names. They are not read by the shown
     * parser.
     */
    public static final String MODEL_REF = "modelRef";
    public static final String TARGET = "target";

    public static final String ROOT_GROUP = "RootGroup";
    public static final String DEBUG_MODE_ON = "DEBUG_MODE_ON";
    public static final String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
    public static final String EXPERIMENT_VAR = "ExperimentVar";
    public static final String CALL_METHOD = "CallMethod";
    public static final String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";

    public static final String METHOD = "Method";
    public static final String METHOD_ATTR = "method";

    public static final String WATER_RIPPLE = "WaterRipple";
    public static final String WALLPAPER = "Wallpaper";
    public static final String CAMERA_PREVIEW = "CameraPreview";
    public static final String LIGHT_TAIL = "LightTail";

    public static final String ELEMENT_EFFECT_CORE = "ElementEffectCore";

    public static final String TIMING_ANIMATION = "TimingAnimation";
    public static final String FOLDER = "Folder";
    public static final String APP = "App";
    public static final String ALL_APPS = "AllApps";
    public static final String TIMER = "Timer";
    public static final String FLAG = "Flag";
    public static final String PATH = "Path";
    public static final String D_VALUE_INTERPOLATOR = "DValueInterpolator";
    public static final String WAVE_INTERPOLATOR = "WaveInterpolator";
    public static final String IMAGE = "Image";
    public static final String IMAGE_SWITCH = "ImageSwitch";
    public static final String IMAGE_WIPER = "ImageWiper";
    public static final String VIDEO = "Video";
    public static final String THEME_BASIC_CONFIG = "ThemeBasicConfig";
    public static final String ICON = "Icon";
    public static final String PHYSICS_WORLD = "PhysicsWorld";
}
