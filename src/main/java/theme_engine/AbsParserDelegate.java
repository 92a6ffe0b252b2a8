/*
 * Base class for theme parsers. It keeps the script engine and, at construction, registers
 * function providers in the engine's function registry under names such as Math, TimeDate and
 * Settings. Theme scripts can then call them by those names.
 */
package theme_engine;

import com.elbelix.host.engine.BuiltinFunctions;
import com.elbelix.host.engine.functions.CalculateFunctions;
import com.elbelix.host.LauncherThemeHost;
import com.elbelix.host.engine.functions.SensorConverter;
import com.elbelix.host.engine.functions.SettingsFunctions;
import com.elbelix.host.engine.functions.TimeDateFunctions;

import theme_engine.model.ThemeModelBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ThemeModelBase {

    private static String TAG = "AbsParserDelegate";

    //region variables......
    protected ScriptEngine scriptEngine;
    //endregion

    protected AbsParserDelegate(ScriptEngine engine) {
        // The engine must be stored first, because registerScriptFunctions reads it. Registration
        // runs before any subclass constructor body, so subclass fields are still unset at that
        // point.
        this.scriptEngine = engine;
        registerScriptFunctions();
    }

    private void registerScriptFunctions() {
        // Each call pairs a name with a provider. Every provider is a new instance here except
        // Settings, which comes from getInstance.
        scriptEngine.getFunctionRegistry().register("Math", new BuiltinFunctions.MathFunctions());
        scriptEngine.getFunctionRegistry().register("Calculate", new CalculateFunctions());
        scriptEngine.getFunctionRegistry().register("ThemeCommonUtils", new ThemeCommonUtils());
        scriptEngine.getFunctionRegistry().register("SensorConverter", new SensorConverter());
        scriptEngine.getFunctionRegistry().register("Product", new LauncherThemeHost());
        scriptEngine.getFunctionRegistry().register("TimeDate" , new TimeDateFunctions());
        scriptEngine.getFunctionRegistry().register("Settings" , SettingsFunctions.getInstance());
    }
}
