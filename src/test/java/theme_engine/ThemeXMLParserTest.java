/*
 * Tests that ThemeXMLParser turns a theme XML file into a ThemeModel tree and registers its global
 * variables and script functions with a ScriptEngine, and that the engine's built-in providers
 * answer their commands. Each test starts from a new engine and parser. The load helper writes the
 * XML constant to a temporary file, parses it and records the listener callbacks in order.
 * Functions are then run through engine.callFunction, and providers are called directly through
 * the function registry.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.elbelix.host.EngineExample;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
    /**
     * The root model holds one child, clock, with two functions. classify(6,5) sums to 11 > limit
     * 10 and gives 'big'. classify(5,5) gives 'equal'. classify(1,2) sums to 3, takes the ELSE
     * branch and calls double(3), which returns max(3,0)*2 = 6. The inner quotes in 'big' make it
     * a string, which the tests read from mSValue. &gt; is the XML escape for >.
     */
    private static final String XML = "<Theme name='root' version='2'>"
            + "<GlobalVar name='limit' type='float' value='10'/>"
            + "<GlobalVar name='math' type='ref' value='Math'/>"
            + "<Model name='clock' x='5'><Script>"
            + "<Function action='classify' args='a,b'>"
            + "  <Var name='sum' type='float' value='0'/>"
            + "  <Command action='Calculate.add' args='a,b' target='sum'/>"
            + "  <IF judge='sum &gt; limit'/><Return value=\"'big'\"/>"
            + "  <ELSEIF judge='sum == limit'/><Return value=\"'equal'\"/>"
            + "  <ELSE/><CallFunc action='double' args='sum' target='sum'/>"
            + "  <ENDIF/>"
            + "  <Return value='sum'/>"
            + "</Function>"
            + "<Function action='double' args='v'>"
            + "  <Command action='math.max' args='v,0' target='v'/>"
            + "  <Command action='Calculate.mul' args='v,2' target='r'/>"
            + "  <Return value='r'/>"
            + "</Function>"
            + "</Script></Model></Theme>";

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so theme.xml never
     * already exists when newFile is called.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ScriptEngine engine;
    private ThemeXMLParser parser;

    @Before
    public void setUp() {
        // A new engine per test keeps globals and functions registered by one test out of the
        // next.
        engine = new ScriptEngine();
        parser = new ThemeXMLParser(engine, EngineExample.MODEL_CONFIG);
    }

    /**
     * Returns the parsed root and appends each callback to events as a string, such as "pop
     * clock".
     */
    private ThemeModel load(final List<String> events) throws Exception {
        File theme = folder.newFile("theme.xml");
        Files.write(theme.toPath(), XML.getBytes(StandardCharsets.UTF_8));
        // Strips the 4 characters of ".xml", so …/theme.xml is passed as …/theme, because
        // loadModel is handed the path without its extension.
        String path = theme.getPath().substring(0, theme.getPath().length() - 4);
        return parser.loadModel(path, new ThemeXMLParser.ParserListener() {
            @Override public void onPush() { events.add("push"); }
            @Override public void onPop(ThemeModel model) { events.add("pop " + model.getName()); }
            @Override public void onAttach(ThemeModel model) { events.add("attach " + model.getName()); }
            @Override public void onFinish() { events.add("finish"); }
        });
    }

    @Test
    public void loadModelBuildsTheTreeAndRegistersGlobalsAndFunctions() throws Exception {
        List<String> events = new ArrayList<>();
        ThemeModel root = load(events);

        // There is one push before any attach. A parent is attached before its child, children pop
        // before their parent, and finish comes last.
        assertEquals(List.of("push", "attach root", "attach clock", "pop clock", "pop root", "finish"), events);
        assertEquals("root", root.getName());
        assertNull(root.getParent());
        assertEquals("2", root.getAttrs().get("version"));
        ThemeModel clock = root.getChildren().get(0);
        assertEquals("5", clock.getAttrs().get("x"));
        assertSame(root, clock.getParent());
        assertEquals(10f, engine.getGlobalVar("limit").mFValue, 0f);
        // double(3) gives max(3,0) = 3, and 3*2 = 6.
        assertEquals(6f, engine.callFunction("clock", "double", new ParameterObject(3f)).mFValue, 0f);
        // A path with no file gives null, and a null listener is accepted in that case.
        assertNull(parser.loadModel(folder.getRoot() + "/missing", null));
    }

    @Test
    public void functionsRunTheirBranchesCallsAndReturns() throws Exception {
        load(new ArrayList<String>());
        assertEquals("big", engine.callFunction("clock", "classify", new ParameterObject(6f), new ParameterObject(5f)).mSValue);
        assertEquals("equal", engine.callFunction("clock", "classify", new ParameterObject(5f), new ParameterObject(5f)).mSValue);
        assertEquals(6f, engine.callFunction("clock", "classify", new ParameterObject(1f), new ParameterObject(2f)).mFValue, 0f);
        // max(-4,0) clamps to 0, so 0*2 = 0.
        assertEquals(0f, engine.callFunction("clock", "double", new ParameterObject(-4f)).mFValue, 0f);
        // A function name the model does not define gives null, not an exception.
        assertNull(engine.callFunction("clock", "missing"));
    }

    /**
     * Calls a provider by its registered name, bypassing any script.
     */
    private ParameterObject call(String provider, String command, ParameterObject... args) {
        return engine.getFunctionRegistry().get(provider).executeCommand(command, args);
    }

    private static ParameterObject f(float value) {
        return new ParameterObject(value);
    }

    @Test
    public void builtInProvidersAnswerTheirCommands() {
        assertEquals(1f, call("Math", "sin", f((float) (Math.PI / 2))).mFValue, 1e-6f);
        assertEquals(3f, call("Math", "abs", f(-3)).mFValue, 0f);
        assertEquals(2f, call("Math", "min", f(2), f(5)).mFValue, 0f);
        assertEquals(4f, call("Math", "sqrt", f(16)).mFValue, 0f);
        // random is expected in [0,1], written as 0.5 with a delta of 0.5.
        float random = call("Math", "random").mFValue;
        assertEquals(0.5f, random, 0.5f);
        assertEquals(-3f, call("Calculate", "sub", f(2), f(5)).mFValue, 0f);
        assertEquals(2.5f, call("Calculate", "div", f(5), f(2)).mFValue, 0f);

        assertEquals(2f, call("ThemeCommonUtils", "getFloatFromArray", new ParameterObject(new float[] {1, 2}), f(1)).mFValue, 0f);
        // Index 2 is past the end of a two-element array, and the expected result is 0.
        assertEquals(0f, call("ThemeCommonUtils", "getFloatFromArray", new ParameterObject(new float[] {1, 2}), f(2)).mFValue, 0f);
        android.util.DisplayMetrics screen = android.content.res.Resources.getSystem().getDisplayMetrics();
        // The expected point is computed from the test display. On a 480x800 screen, (60,40) would
        // map to (-180,360).
        assertArrayEquals(new float[] {60 - screen.widthPixels / 2f, screen.heightPixels / 2f - 40},
                call("ThemeCommonUtils", "conversionCoordinatesSG", f(60), f(40)).mFAValue, 0f);
        String time = call("ThemeCommonUtils", "getTimeString").mSValue;
        assertEquals(true, time.matches("\\d{1,2}:\\d{1,2} \\d{1,2}"));
        int[] digits = call("ThemeCommonUtils", "getTimeArray").mIAValue;
        assertEquals(true, digits.length == 5 || digits.length == 6);

        java.util.Calendar now = java.util.Calendar.getInstance();
        assertEquals(now.get(java.util.Calendar.YEAR), (int) call("TimeDate", "getYear").mFValue);
        // Calendar.MONTH is zero-based, so the command is expected to return 0 for January.
        assertEquals(now.get(java.util.Calendar.MONTH), (int) call("TimeDate", "getMonth").mFValue);

        // Gravity entirely along z gives no tilt, and gravity along x gives 90 in the first
        // component.
        assertArrayEquals(new float[] {0f, 0f}, call("SensorConverter", "getTilt", f(0), f(0), f(9.8f)).mFAValue, 1e-4f);
        assertArrayEquals(new float[] {90f, 0f}, call("SensorConverter", "getTilt", f(9.8f), f(0), f(0)).mFAValue, 1e-4f);

        // An unset key gives null.
        assertNull(call("Settings", "get", new ParameterObject("speed")));
        call("Settings", "set", new ParameterObject("speed"), f(7));
        assertEquals(7f, call("Settings", "get", new ParameterObject("speed")).mFValue, 0f);

        call("Product", "setEnabled", new ParameterObject(true));
        assertEquals(true, com.elbelix.host.LauncherThemeHost.isEnabled());
        assertEquals(true, call("Product", "isEnabled").mBValue);
        // The enabled flag is static host state, so it is set back to false to keep it from
        // leaking into other tests.
        call("Product", "setEnabled", new ParameterObject(false));
    }
}
