/*
 * Builds a ThemeModel tree from a theme XML file with a pull parser, while registering script
 * globals and functions with the script engine. Tags in the configured model key set create child
 * models by reflection and descend into them. Other tags become commands or script metadata, and
 * each closing Function tag registers the commands collected since its start. A ParseState tracks
 * the current and parent models plus the pending function's owner, action and args. An optional
 * ParserListener is told of push, attach, pop and finish in that order.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ThemeModel;
import theme_engine.model.ThemeRootModel;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.stream.ScriptStreamWrapper;

public class ThemeXMLParser extends AbsParserDelegate {
    /**
     * Only gates the Log.d calls. Parsing behaves the same either way.
     */
    private static boolean debugEnabled = false;
    private static String TAG = "ThemeXMLParser";

    /**
     * Assigned after super(engine) returns, so it is still null while the base constructor
     * registers script functions.
     */
    private ModelConfig modelConfig;

    public ThemeXMLParser(ScriptEngine engine, ModelConfig modelConfig) {
        super(engine);
        this.modelConfig = modelConfig;
    }

    private String lookupCommandName(String commandTagName){
        // Gives the simple class name that handleCommandStart resolves under
        // theme_engine.script.CommandParser.
        return commandClassNames.get(commandTagName);
    }


    //region inner implements of parse and interact......
    private class ParseState{
        /**
         * Only two levels are kept. Deeper ancestors are recovered through getParent when a model
         * is popped.
         */
        ThemeModel currentModel = null;
        ThemeModel parentModel = null;

        /**
         * modelName is set at a Script start tag, and action and args at a Function start tag.
         * They stay until overwritten.
         */
        String modelName = null;
        String action = null;
        String args = null;

        public ParseState(ThemeModel rootRef) {
            currentModel = rootRef;
        }
    }

    /**
     * xml parse delegate for upper-level to notify
     */
    public interface ParserListener{
        void onPush();
        void onPop(ThemeModel model);
        void onAttach(ThemeModel model);
        void onFinish();

    }
    private ThemeModel pushModel(ParseState state, ParserListener listener){
        // Called only at START_DOCUMENT. The new root becomes current, and the previous current,
        // null from parseModel, becomes parent.
        ThemeModel model = new ThemeRootModel(); //create new mRootModel
        state.parentModel = state.currentModel;
        state.currentModel = model;
        if (null != listener){
            listener.onPush();
        }
        return model;
    }


    /**
     * get model from xml file of path, and notify upper-level through {@link ParserListener}
     */
    public ThemeModel loadModel(String path , ParserListener listener){
        // The suffix is appended to the path. A missing file returns null before any listener
        // call.
        String xmlFullPath =  path + modelConfig.getPathSuffix();
        File path_xml = new File(xmlFullPath);
        if (!path_xml.exists()) {
            return null;
        }
        InputStream inputStream = null;
        ThemeModel themeModel = null;

        try {
            inputStream = new FileInputStream(path_xml);
            // The wrapper receives the path without the suffix. The stream closed in finally is
            // the wrapped one.
            inputStream = ScriptStreamWrapper.wrap(inputStream , path);
            themeModel = parseModel(inputStream , listener);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return themeModel;
    }

    private ThemeModel parseModel(InputStream parseStream, ParserListener listener) throws IOException,
        ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(parseStream, "UTF-8");
        int eventType = parser.getEventType();

        // No root exists yet; the START_DOCUMENT event installs one through pushModel.
        ParseState state = new ParseState(null);

        // This single list is reused across all Function elements in the document.
        List<Command> commandList = new ArrayList<>();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    pushModel(state , listener);
                    break;

                case XmlPullParser.START_TAG:
                    // The same key-set test is applied at END_TAG. A model's start and end tags
                    // therefore pair as push and pop.
                    if (modelConfig.getModelKeySet().contains(parser.getName())) {
                        //set new model as current model node , parse attributes
                        handleModelStart(parser, state, listener);
                    }
                    else {
                        handleCommandStart(parser, state , commandList);

                    }
                    break;

                case XmlPullParser.END_TAG:
                    if (modelConfig.getModelKeySet().contains(parser.getName())) {
                        popModel(listener, state);
                    }
                    else{
                        // Only a closing Function tag does anything there; other non-model end
                        // tags are ignored.
                        registerFunction( parser ,  state , commandList);
                    }

                    break;

                default:
                    break;
            }
            eventType = parser.next();
        }
        return finishParsing(state , listener);
    }

    private void handleCommandStart(XmlPullParser parser , ParseState state , List<Command> commandList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (commandTagNames.contains(parser.getName())) {
            // Reflection calls a static create(XmlPullParser, int) on the named class. The int is
            // the command's position in the current function, so the third command gets 2.
            Command commandVal = (Command) Class.forName("theme_engine.script.CommandParser." + lookupCommandName(parser.getName()))
                    .getMethod("create",
                            XmlPullParser.class,
                            int.class).invoke(null, parser, commandList.size());
            commandList.add(commandVal);
        }
        else if(ThemeTags.SCRIPT.equals(parser.getName())){
            //遇到Script时，把当前最新的model.name记为script所属的modelName
            state.modelName = state.currentModel.getName();
            if (debugEnabled) {
                Log.d(TAG, "set model name:" + state.modelName);
            }
        }
        else if(ThemeTags.GLOBAL_VAR.equals(parser.getName())){
            //初始化globalVar，并添加到scriptEngine
            String key = parser.getAttributeValue(null , ThemeTags.NAME_ATTR);
            // Type and value are passed as raw attribute strings.
            ParameterObject value = new ParameterObject(parser.getAttributeValue(null , ThemeTags.TYPE_ATTR) ,
                    parser.getAttributeValue(null , ThemeTags.VALUE));
            if (debugEnabled) {
                Log.d(TAG, "engine add global (name:" + key + " ,type:" + parser.getAttributeValue(null , ThemeTags.TYPE_ATTR)
                        + " ,value:" + parser.getAttributeValue(null , ThemeTags.VALUE) + ")");
            }
            // Globals go to the engine immediately, independent of the commandList.
            scriptEngine.addGlobalVar(key , value);
        }
        else if(ThemeTags.FUNCTION.equals(parser.getName())){
            // Commands gathered before this start tag are dropped. Only commands between a
            // Function's start and end tags are registered with it.
            commandList.clear();
            //获得各属性
            state.action = parser.getAttributeValue(null , ThemeTags.ACTION_ATTR);
            state.args = parser.getAttributeValue(null , ThemeTags.ARGS_ATTR);
        }
    }

    private void handleModelStart(XmlPullParser parser , ParseState state ,ParserListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class name is the configured prefix joined directly to the tag name, e.g. prefix +
        // "Group". Its static create(XmlPullParser, ThemeModel) receives the current model as
        // parent.
        ThemeModel childModel = (ThemeModel) Class.forName(modelConfig.getEntityFullClassnamePrefix() + parser.getName())
                .getMethod("create", XmlPullParser.class, ThemeModel.class)
                .invoke(null, parser, state.currentModel);
        if (null != listener) {
            // The listener sees the child before the state moves down to it.
            listener.onAttach(childModel);
        }
        // after model created and attached, swap currentModel and parentModel
        state.parentModel = state.currentModel;
        state.currentModel = childModel;
    }

    private void popModel(ParserListener listener , ParseState state) {
        if (null != listener) {
            // The listener receives the model being closed before the state moves back up.
            listener.onPop(state.currentModel);
        }
        state.currentModel = state.parentModel;
        // The grandparent comes from the model tree, since ParseState keeps only two levels.
        state.parentModel = state.currentModel.getParent();
    }

    private ThemeModel finishParsing(ParseState state , ParserListener listener){
        //the first child of the root model is the parsed model
        ThemeModel parseModel = state.currentModel.getChildren().get(0);
        // Detaching the model from the synthetic root makes the returned model a top-level node.
        parseModel.setParent(null);
        if (null != listener) {
            listener.onFinish();
        }
        return parseModel;
    }

    private void registerFunction(XmlPullParser parser , ParseState state , List<Command> commandList){
        if (ThemeTags.FUNCTION.equals(parser.getName())) {
            // A copy is needed because commandList is cleared at the next Function start, which
            // would otherwise empty the registered body.
            List<Command> commands = new ArrayList<>();
            commands.addAll(commandList);
            if (debugEnabled) {
                Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action
                        + " ,command count:" + commands.size() + ")");
            }
            // The function is keyed by the last Script's model name and this Function's action.
            scriptEngine.registerFunction(state.modelName, state.action, state.args, commands);
        }
    }

    //endregion
}
