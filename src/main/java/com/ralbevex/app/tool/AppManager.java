/*
 * Keeps one static stack of activities: addActivity pushes an activity after pruning those already
 * finishing, getActivity returns the first of a given class or null, and AppExit finishes them all
 * and empties the stack.
 */
package com.ralbevex.app.tool;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity stack of the app
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // The iterator's remove lets finishing activities be pruned during the loop without a
        // ConcurrentModificationException.
        for (Iterator<Activity> it = activityStack.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) it.remove();
        }
        activityStack.add(activity);
    }

    public static Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) return activity;
        }
        return null;
    }

    public void AppExit() {
        for (Activity activity : activityStack) activity.finish();
        activityStack.clear();
    }
}
