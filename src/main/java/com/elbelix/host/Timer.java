/*
 * Drives a repeating call into the script engine on the main thread. start records the interval,
 * model and action, then posts tick. Each tick calls the named function and posts itself again
 * while running is true. stop clears the flag and removes any pending tick. tick uses
 * scriptContext directly, so setScriptContext must come before the first tick fires.
 */
package com.elbelix.host;

import android.os.Handler;
import android.os.Looper;

import com.elbelix.engine.host.AnimationHost;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Calls a registered script function on the main thread every interval: "start interval model
 * action" starts it (again), "stop" stops it.
 */
public class Timer implements ScriptFunctionProvider {
    private static final String START_COMMAND = "start";
    private static final String STOP_COMMAND = "stop";

    /**
     * Bound to the main looper, so ticks run on the main thread whichever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnimationHost host;
    private ScriptEngine scriptContext;
    private long interval;
    private String model;
    private String action;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Checking the flag keeps a tick that was already taken off the queue from posting
            // again after stop.
            if (running) {
                scriptContext.callFunction(model, action);
                // It posts again only after the script call returns, so the real period is the
                // interval plus the time the function takes.
                handler.postDelayed(this, interval);
            }
        }
    };

    public void setHost(AnimationHost host) {
        this.host = host;
    }

    public void setScriptContext(ScriptEngine scriptContext) {
        this.scriptContext = scriptContext;
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        if (START_COMMAND.equals(commandName)) {
            // The interval is the first parameter's float truncated by the cast, e.g. 16.9 becomes
            // 16 ms; the second and third parameters give model and action.
            start((long) params[0].mFValue, params[1].mSValue, params[2].mSValue);
        } else if (STOP_COMMAND.equals(commandName)) {
            stop();
        }
        return null;
    }

    public void start(long intervalMillis, String modelName, String actionName) {
        // Stopping first removes any pending tick, so a restart never leaves two chains running.
        stop();
        interval = intervalMillis;
        model = modelName;
        action = actionName;
        running = true;
        // The first call comes one interval after start, not at once.
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
